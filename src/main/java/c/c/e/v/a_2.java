/*
 * Defines a two-way conversion between a byte array and an OpenCensus SpanContext, with one shared
 * no-op implementation held in a_4.
 */
package c.c.e.v;

import io.opencensus.internal.Utils;
import io.opencensus.trace.SpanContext;

public abstract class a_2 {
    /**
     * Created once when the class loads, so every caller that uses a_4 shares the same stateless
     * converter.
     */
    public static final b_2 a_4 = new b_2();

    public abstract SpanContext a(byte[] bytes);

    public abstract byte[] a(SpanContext spanContext);

    /** Returns {@code SpanContext.INVALID} for any bytes and an empty array for any context. */
    public static final class b_2 extends a_2 {
        public b_2() {}

        @Override
        public SpanContext a(byte[] bytes) {
            // A null array is rejected before anything is returned; any non-null array, even an
            // empty one, yields INVALID.
            Utils.checkNotNull(bytes, "bytes");
            return SpanContext.INVALID;
        }

        @Override
        public byte[] a(SpanContext spanContext) {
            // A null context is rejected; otherwise each call returns a new zero-length array.
            Utils.checkNotNull(spanContext, "spanContext");
            return new byte[0];
        }
    }
}
