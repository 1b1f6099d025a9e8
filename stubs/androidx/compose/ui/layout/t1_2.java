// Stand-in for a library class under its R8 name (androidx.viewbinding.ViewBindings, merged here by R8):
// `t1_2.u(id, root)` is ViewBindings.findChildViewById.
package androidx.compose.ui.layout;

import android.view.View;
import android.view.ViewGroup;

public final class t1_2 {
    /** The first direct child's descendant (or the child itself) with this id, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T u(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
