// Stands in for androidx.lifecycle.MutableLiveData: h is postValue, j is setValue.
package h.p;

import androidx.lifecycle.MutableLiveData;

public class q<T> extends MutableLiveData<T> {
    public void h(T value) {
        postValue(value);
    }

    public void j(T value) {
        setValue(value);
    }
}
