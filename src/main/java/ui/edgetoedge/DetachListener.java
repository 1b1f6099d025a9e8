/*
 * On the first attach of the view, this listener removes itself and makes the same l0_2.c.c call
 * that applyBottomInsets makes for views that are already attached.
 */
package ui.edgetoedge;

import android.view.View;

import androidx.core.view.l0_2;
import androidx.core.view.r0_2;

import java.util.WeakHashMap;

public final class DetachListener implements View.OnAttachStateChangeListener {
    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
        // Removing itself first makes the action one-shot, so later re-attaches do not repeat it.
        v.removeOnAttachStateChangeListener(this);
        WeakHashMap<View, r0_2> weakHashMap = l0_2.a;
        l0_2.c.c(v);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
    }
}
