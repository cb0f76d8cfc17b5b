// Stand-in for the tracing library's SpanContext; e is the invalid context.
package c.c.e;

public final class l {
    public static final l e = new l();

    private l() {
    }
}
