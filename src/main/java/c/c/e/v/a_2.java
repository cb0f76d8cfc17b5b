package c.c.e.v;

import a.w.v;

import c.c.e.l;

public abstract class a_2 {
    /**
     * One shared instance is enough because b_2 holds no fields.
     */
    public static final b_2 a_4 = new b_2();

    public abstract l a(byte[] bytes);

    public abstract byte[] a(l spanContext);

    /** Returns {@code l.e} for any bytes and an empty array for any context. */
    public static final class b_2 extends a_2 {
        public b_2() {}

        @Override
        public l a(byte[] bytes) {
            v.a((Object) bytes, (Object) "bytes");
            return l.e;
        }

        @Override
        public byte[] a(l spanContext) {
            v.a((Object) spanContext, (Object) "spanContext");
            // Returns a new zero-length array on every call, never null.
            return new byte[0];
        }
    }
}
