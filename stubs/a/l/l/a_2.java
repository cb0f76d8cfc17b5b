// Stand-in for the data-binding library's resource ids.
package a.l.l;

public final class a_2 {
    // A key that View.setTag(int, Object) accepts and that no app resource uses.
    public static final int dataBinding = 0x7e000001;
}
