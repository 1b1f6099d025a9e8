// Stand-in for androidx.viewbinding.ViewBindings under the package the decompiled bindings import it from;
// hands on to the served viewbinding library.
package androidx.compose.ui.layout;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {
    }

    /** The first direct child's descendant (or the child itself) with this id, or null. */
    public static <T extends View> T findChildViewById(int id, View rootView) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
