// Stand-in for the support library's Pools.Pool: a() acquires (null when empty), a(T) releases.
package a.i.k;

public interface c_2<T> {
    T a();

    boolean a(T instance);
}
