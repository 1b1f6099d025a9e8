/*
 * Reapplies the blur to a toast view before every draw pass; returning true lets each draw go
 * ahead instead of cancelling it.
 */
package com.landaza.futures.widgets;

import android.view.ViewTreeObserver;

public final class BlurToastPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final FutureBlurToastView toastView;

    public BlurToastPreDrawListener(FutureBlurToastView futureBlurToastView) {
        this.toastView = futureBlurToastView;
    }

    @Override
    public final boolean onPreDraw() {
        FutureBlurToastView.Companion.applyBlur(this.toastView);
        return true;
    }
}
