// Stand-in for the lifecycle library's MutableLiveData: LiveData that anyone may set.
package c.m;

import androidx.lifecycle.LiveData;

public class q<T> extends LiveData<T> {
    @Override
    public void i(T value) {
        super.i(value);
    }

    @Override
    public void j(T value) {
        super.j(value);
    }
}
