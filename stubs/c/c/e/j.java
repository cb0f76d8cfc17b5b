// Stand-in for the tracing library's Span.
package c.c.e;

public abstract class j {
}
