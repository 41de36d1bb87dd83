// Stand-in for the lifecycle library's MediatorLiveData: its sources start when it gets an observer.
package c.m;

import androidx.lifecycle.LiveData;

public class o<T> extends q<T> {
    public final b<LiveData<?>, a<?>> l = new b<>();

    @Override
    protected void g() {
        for (a<?> source : l.values()) {
            source.start();
        }
    }

    /** A source and the observer that gets its values. */
    public static class a<V> implements r<V> {
        public final LiveData<V> a;
        public final r<? super V> b;

        public a(LiveData<V> source, r<? super V> observer) {
            a = source;
            b = observer;
        }

        void start() {
            a.f(this);
        }

        @Override
        public void a(V value) {
            b.a(value);
        }
    }
}
