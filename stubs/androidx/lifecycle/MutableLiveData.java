// Stand-in for the lifecycle library's MutableLiveData: setValue sets the value and tells
// observers.
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
