// Stand-in for the support library's Pools.SynchronizedPool: holds at most maxPoolSize objects.
package a.i.k;

public class e<T> implements c_2<T> {
    private final Object[] pool;
    private int size;

    public e(int maxPoolSize) {
        pool = new Object[maxPoolSize];
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized T a() {
        if (size == 0) {
            return null;
        }
        T instance = (T) pool[--size];
        pool[size] = null;
        return instance;
    }

    @Override
    public synchronized boolean a(T instance) {
        if (size == pool.length) {
            return false;
        }
        pool[size++] = instance;
        return true;
    }
}
