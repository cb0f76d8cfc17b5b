// Stand-in for the support library's Pools: Pool and SynchronizedPool, which holds at most
// maxPoolSize objects.
package androidx.core.util;

public final class Pools {
    private Pools() {
    }

    public interface Pool<T> {
        // Null when the pool is empty.
        T acquire();

        boolean release(T instance);
    }

    public static class SynchronizedPool<T> implements Pool<T> {
        private final Object[] pool;
        private int size;

        public SynchronizedPool(int maxPoolSize) {
            pool = new Object[maxPoolSize];
        }

        @Override
        @SuppressWarnings("unchecked")
        public synchronized T acquire() {
            if (size == 0) {
                return null;
            }
            T instance = (T) pool[--size];
            pool[size] = null;
            return instance;
        }

        @Override
        public synchronized boolean release(T instance) {
            if (size == pool.length) {
                return false;
            }
            // Accepts an instance already in the pool, unlike AndroidX, which throws
            // IllegalStateException for it.
            pool[size++] = instance;
            return true;
        }
    }
}
