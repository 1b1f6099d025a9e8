// Stand-in for a library class under its R8 name (androidx.viewbinding.ViewBindings, merged here by R8):
// `t1_2.u(id, root)` hands on to ViewBindings.findChildViewById of the served viewbinding library. R8 merged a
// Dagger module without provider methods into the same class, so the app also creates instances of it.
// `w` is Compose's Offset.round (foundation/o0_2 kind 3 rounds a menu position with it).
package androidx.compose.ui.layout;

import android.view.View;

public final class t1_2 {
    public t1_2() {
    }

    /** The first direct child's descendant (or the child itself) with this id, or null. */
    public static <T extends View> T u(int id, View rootView) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    /** An offset (two floats packed) rounded to an integer position (two ints packed), as IntOffset's round. */
    public static long w(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
