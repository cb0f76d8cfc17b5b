// Stand-in for the data-binding library's resource ids.
package androidx.databinding.library;

public final class R {
    public static final class id {
        // A key that View.setTag(int, Object) accepts and that no app resource uses.
        public static final int dataBinding = 0x7e000001;
    }
}
