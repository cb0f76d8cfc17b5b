/*
 * Empties a list as it goes back to its pool, so reused lists start empty.
 */
package app.pool;

import java.util.List;

public class ListResetter<T> implements FactoryPools.Resetter<List<T>> {
    @Override
    public void reset(List<T> list) {
        list.clear();
    }
}
