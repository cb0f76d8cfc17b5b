// Stand-in for gRPC's Context: only the named key that the tracing parts create.
package c.b;

public class s {
    public static <T> e<T> b(String name) {
        return new e<>(name);
    }

    public static final class e<T> {
        public final String name;

        e(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
