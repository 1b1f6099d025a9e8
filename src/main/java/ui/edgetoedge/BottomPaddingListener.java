/*
 * Window-insets listener that keeps a view's bottom padding in step with the insets. It prefers
 * insets read from the view through l0_2 over those it is passed, and it returns the passed insets
 * unchanged.
 */
package ui.edgetoedge;

import android.view.View;

import androidx.core.view.l0_2;
import androidx.core.view.r0_2;
import androidx.core.view.v_2;
import androidx.core.view.z0_2;

import java.util.WeakHashMap;

public final class BottomPaddingListener implements v_2 {
    /**
     * Captured once at construction, so each inset pass adds to this fixed base instead of to
     * padding it already set.
     */
    public final int baseBottomPadding;

    public BottomPaddingListener(int baseBottomPadding) {
        this.baseBottomPadding = baseBottomPadding;
    }

    @Override // androidx.core.view.v_2
    public final z0_2 d(View v, z0_2 insets) {
        z0_2 source;
        WeakHashMap<View, r0_2> weakHashMap = l0_2.a;
        z0_2 rootInsets = l0_2.e_2.a(v);
        if (rootInsets != null) {
            source = rootInsets;
        } else {
            source = insets;
        }
        // original bottom padding plus the current bottom inset
        int i = this.baseBottomPadding + source.a.g(519).d;
        // Padding is set only on change: base 16 with bottom 48 sets 64 once, and later passes
        // with the same bottom do nothing.
        if (v.getPaddingBottom() != i) {
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), i);
        }
        return insets;
    }
}
