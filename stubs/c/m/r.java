// Stand-in for the lifecycle library's observer.
package c.m;

public interface r<T> {
    void a(T value);
}
