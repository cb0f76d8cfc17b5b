package c.c.e.w;

import io.grpc.Context;
import io.opencensus.trace.Span;

public final class a_2 {
    /** Context key for the current span. */
    @Deprecated
    public static final Context.Key<Span> a = Context.key("opencensus-trace-span-key");
}
