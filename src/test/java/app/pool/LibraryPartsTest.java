/*
 * Unit tests for the object pools and two library objects, run under Robolectric. The pool tests
 * check creation, reuse, the in-pool state and the emptying of lists; the last test checks only
 * what its assertions state.
 */
package app.pool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.core.util.Pools;

import io.opencensus.trace.SpanContext;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    /**
     * Minimal poolable item whose state the tests read directly.
     */
    static class Item implements FactoryPools.Poolable {
        final PoolState.DefaultPoolState state = new PoolState.DefaultPoolState();

        @Override
        public PoolState getPoolState() {
            return state;
        }
    }

    @Test
    public void poolCreatesWhenEmptyReusesReleasedAndFlipsState() {
        // Capacity 1: the first acquire finds nothing pooled and creates an item, and the first
        // release fills the only place, so a second release returns false.
        Pools.Pool<Item> pool = FactoryPools.newPool(1, Item::new);
        Item first = pool.acquire();
        assertFalse(first.state.inPool);
        assertTrue(pool.release(first));
        assertTrue(first.state.inPool);
        Item second = new Item();
        assertFalse(pool.release(second));
        // The test expects the in-pool flag to be set even when the release is refused.
        assertTrue(second.state.inPool);
        assertSame(first, pool.acquire());
        assertFalse(first.state.inPool);
        // Once the pooled item is taken the pool is empty again, so the next acquire builds a new
        // item.
        assertNotSame(first, pool.acquire());
    }

    @Test
    public void listPoolHandsBackReleasedListsEmpty() {
        Pools.Pool<List<String>> pool = FactoryPools.newListPool();
        List<String> list = pool.acquire();
        list.add("x");
        pool.release(list);
        List<String> again = pool.acquire();
        // The same list object comes back, already cleared by the pool.
        assertSame(list, again);
        assertTrue(again.isEmpty());
    }

    @Test
    public void noOpTracingFormatAndSpanStore() {
        // The test expects repeated calls to return one shared instance, any bytes to map to
        // SpanContext.INVALID, INVALID to map to an empty array, and null arguments to throw a
        // NullPointerException that names the parameter.
        c.c.e.v.a_2 format = c.c.e.v.b_2.a.a();
        assertSame(format, c.c.e.v.b_2.a.a());
        assertSame(SpanContext.INVALID, format.a(new byte[]{1, 2, 3}));
        assertArrayEquals(new byte[0], format.a(SpanContext.INVALID));
        try {
            format.a((byte[]) null);
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().contains("bytes"));
        }
        try {
            format.a((SpanContext) null);
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().contains("spanContext"));
        }
        // Constructing it must not throw.
        new c.c.e.u.b_2.b_3();
    }
}
