// Stand-in for the data-binding library's TextViewBindingAdapter.OnTextChanged.
package a.l.k;

public interface h {
    void onTextChanged(CharSequence s, int start, int before, int count);
}
