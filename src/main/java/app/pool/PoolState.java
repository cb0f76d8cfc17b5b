/*
 * Holds the in-pool flag; volatile makes each change visible to other threads that read it.
 */
package app.pool;

/**
 * Records whether a {@link FactoryPools.Poolable} object currently sits in its pool.
 */
public abstract class PoolState {
    public static class DefaultPoolState extends PoolState {
        public volatile boolean inPool;
    }
}
