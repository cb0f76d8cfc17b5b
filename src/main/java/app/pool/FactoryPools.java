package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.List;

/**
 * Provides factory methods for creating commonly used {@link Pools.Pool} implementations.
 */
public final class FactoryPools {

    /**
     * Shared by every pool built with newPool; reset ignores its argument, so one instance serves
     * any element type.
     */
    public static final Resetter<Object> noOpResetter = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
        }
    };

    private static final int DEFAULT_POOL_SIZE = 20;

    /**
     * An object that exposes the state recording whether it is currently in a pool.
     */
    public interface Poolable {
        PoolState getPoolState();
    }

    /**
     * Creates new instances when the wrapped pool has none to give.
     *
     * @param <T> The type of the created instances
     */
    public interface Factory<T> {
        T create();
    }

    /**
     * Resets instances before they are handed back to the wrapped pool.
     *
     * @param <T> The type of the reset instances
     */
    public interface Resetter<T> {
        void reset(T object);
    }

    /**
     * Wraps a new {@link Pools.SynchronizedPool} of the given size so that missing instances are created by
     * {@code factory}; returned instances are not reset.
     *
     * @param maxPoolSize The size passed to the wrapped pool.
     * @param factory     The factory that will be used to create new instances.
     * @param <T>         The type of {@link FactoryPools.Poolable} class the pool will contain.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Poolable> Pools.Pool<T> newPool(int maxPoolSize, Factory<T> factory) {
        // Resetter<Object> cannot be cast straight to Resetter<T>, so the cast goes through the
        // wildcard type; this works for any T only because noOpResetter's reset does nothing.
        return wrapPool(new Pools.SynchronizedPool(maxPoolSize), factory, (Resetter<T>) (Resetter<?>) noOpResetter);
    }

    /**
     * Wraps a new {@link Pools.SynchronizedPool} of size 20 that creates lists with {@link ListFactory}
     * and resets returned lists with {@link ListResetter}.
     *
     * @param <T> The type of the list elements.
     * @see FactoryPools#newPool(int, Factory)
     */
    @SuppressWarnings("unchecked")
    public static <T> Pools.Pool<List<T>> newListPool() {
        Factory<List<T>> factory = new ListFactory();
        Resetter<List<T>> resetter = new ListResetter();
        // The raw Pools.SynchronizedPool is accepted here through an unchecked conversion, which the annotation
        // above suppresses.
        return wrapPool(new Pools.SynchronizedPool(DEFAULT_POOL_SIZE), factory, resetter);
    }

    /**
     * Returns a {@link Pools.Pool} that takes objects from {@code pool}, creates them with
     * {@code factory} when the pool has none, and resets them before giving them back.
     *
     * @param pool      The wrapped pool to get and return objects from.
     * @param resetter  The reset method to call on data being returned to the pool
     * @param factory   The factory method to call to create new pool objects
     * @param <T>       The type of object the pool will contain.
     * @see #newPool(int, Factory)
     */
    public static <T> Pools.Pool<T> wrapPool(
            Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
        return new FactoryPool<>(pool, factory, resetter);
    }

    /**
     * Every object handed out passes through acquire(), and every returned one through release(T), so the
     * pool-state flag and the reset are applied consistently.
     */
    public static final class FactoryPool<T> implements Pools.Pool<T> {

        public final Pools.Pool<T> delegate;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public FactoryPool(Pools.Pool<T> delegate, Factory<T> factory, Resetter<T> resetter) {
            this.delegate = delegate;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = delegate.acquire();
            // Only a null from the delegate triggers creation, so the factory is not called while
            // the delegate still has instances.
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    // The message is built but not written anywhere
                    StringBuilder stringBuilder = new StringBuilder()
                            .append("Created new ")
                            .append(result.getClass());
                    stringBuilder.toString();
                }
            }
            // Runs for both reused and newly created instances. getPoolState() must return a
            // PoolState.DefaultPoolState, otherwise the cast throws ClassCastException.
            if (result instanceof Poolable) {
                ((PoolState.DefaultPoolState) ((Poolable) result).getPoolState()).inPool = false;
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            // The flag is set before the reset and stays true whatever delegate.a returns.
            if (instance instanceof Poolable) {
                ((PoolState.DefaultPoolState) ((Poolable) instance).getPoolState()).inPool = true;
            }
            // Reset happens before the delegate holds the instance, so nothing stored in the pool
            // keeps state from its last use.
            resetter.reset(instance);
            return delegate.release(instance);
        }
    }
}
