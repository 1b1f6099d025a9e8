/*
 * Pre-draw hook that refreshes the blur of a KitBlurToastLayout before each frame is drawn.
 */
package app.toast;

import android.view.ViewTreeObserver;

import com.velnenor.android.uikit.toast.KitBlurToastLayout;

public final class ToastBlurPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final KitBlurToastLayout layout;

    public ToastBlurPreDrawListener(KitBlurToastLayout layout) {
        this.layout = layout;
    }

    @Override
    public final boolean onPreDraw() {
        KitBlurToastLayout.refreshBlur(this.layout);
        // Returning true lets the pending draw go ahead; false would cancel it.
        return true;
    }
}
