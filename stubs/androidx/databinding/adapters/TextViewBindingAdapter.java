// Stand-in for the data-binding library's TextViewBindingAdapter.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

public class TextViewBindingAdapter {
    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    private static final Map<TextView, TextWatcher> watchers = new WeakHashMap<>();

    // Sets the text unless the view already shows it, so a bound text does not loop.
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        String oldText = old == null ? "" : old.toString();
        String newText = text == null ? "" : text.toString();
        // Compares plain strings, so a change in spans alone is skipped, unlike the library, which
        // compares a Spanned new text with equals.
        if (!oldText.equals(newText)) {
            view.setText(text);
        }
    }

    // Replaces the watcher set here before by one that calls on.onTextChanged.
    public static void setTextWatcher(TextView view, Object before, final OnTextChanged on, Object after, Object changed) {
        TextWatcher old = watchers.remove(view);
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        // Ignores before and after, unlike the library, which attaches those callbacks too.
        if (on == null) {
            return;
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                on.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        watchers.put(view, watcher);
        view.addTextChangedListener(watcher);
    }
}
