/*
 * Before each draw of the observed view tree, captures the backdrop for the held
 * BackdropBlurLayout, then returns true so that the draw proceeds.
 */
package com.landaza.launcher.dex.widget;

import android.view.ViewTreeObserver;

public final class BlurPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final BackdropBlurLayout blurLayout;

    public BlurPreDrawListener(BackdropBlurLayout backdropBlurLayout) {
        this.blurLayout = backdropBlurLayout;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        BackdropBlurLayout.Companion.captureBackdrop(this.blurLayout);
        return true;
    }
}
