// Stand-in for the lifecycle library's MutableLiveData: a(value) sets the value and tells observers.
package a.q;

import androidx.lifecycle.LiveData;

public class p<T> extends LiveData<T> {
    public void a(T value) {
        setValue(value);
    }
}
