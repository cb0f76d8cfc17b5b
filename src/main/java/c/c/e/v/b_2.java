package c.c.e.v;

public abstract class b_2 {
    /**
     * Created eagerly the first time this class is initialized.
     */
    public static final b_2 a = new b_3();

    public abstract a_2 a();

    /** Always hands out the shared {@code a_2.a_4} instance. */
    public static final class b_3 extends b_2 {
        public b_3() {}

        @Override
        public a_2 a() {
            return a_2.a_4;
        }
    }
}
