/*
 * Each construction of subclass b_3 also constructs a c_2.b_2.
 */
package c.c.e.u;

public abstract class b_2 {
    public static final class b_3 extends b_2 {
        public b_3() {
            new c_2.b_2();
        }
    }
}
