// Stand-in for the lifecycle library's LiveData: a value that its observers are told of.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import c.m.r;

public abstract class LiveData<T> {
    /** The value before any is set. */
    public static final Object k = new Object();
    public volatile Object e = k;
    private final List<r<? super T>> observers = new CopyOnWriteArrayList<>();

    /** Observes forever; the observer gets the current value at once when there is one. */
    @SuppressWarnings("unchecked")
    public void f(r<? super T> observer) {
        if (observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        if (observers.size() == 1) {
            g();
        }
        Object value = e;
        if (value != k) {
            observer.a((T) value);
        }
    }

    /** Whether it has observers. */
    public boolean d() {
        return !observers.isEmpty();
    }

    /** Called when the first observer comes. */
    protected void g() {
    }

    /** Sets the value and tells every observer. */
    protected void i(T value) {
        e = value;
        for (r<? super T> observer : observers) {
            observer.a(value);
        }
    }

    /** Sets the value on the main thread. */
    protected void j(final T value) {
        new Handler(Looper.getMainLooper()).post(() -> i(value));
    }
}
