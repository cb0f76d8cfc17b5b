package c.c.e.w;

import c.b.s;
import c.c.e.j;

public final class a_2 {
    /** Context key for the current span. */
    @Deprecated
    public static final s.e<j> a = s.b("opencensus-trace-span-key");
}
