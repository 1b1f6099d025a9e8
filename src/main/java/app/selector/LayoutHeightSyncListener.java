/*
 * Layout listener that copies a watched view's new height onto the binder's reference view, then
 * posts follow-up work built from the target function.
 */
package app.selector;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

/**
 * When the watched view's height changes, its new height is copied to the binder's height
 * reference view.
 */
public final class LayoutHeightSyncListener implements View.OnLayoutChangeListener {
    public final HeightBinder container;
    public final Function0 target;

    public LayoutHeightSyncListener(HeightBinder containerWr,
                                    Function0 inflaterWr) {
        this.container = containerWr;
        this.target = inflaterWr;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a real height change counts; moves or width changes with the same height are
        // ignored.
        if (bottom - top != oldBottom - oldTop) {
            int newHeight = view.getHeight();
            // Both variables come from the same getter, so the check and the update are made
            // against one view.
            View contentView = this.container.getHeightReferenceView();
            View buttonView = this.container.getHeightReferenceView();
            Function0 emojiViewWr = this.target;
            // If the reference view already has this height, nothing is changed or posted, which
            // avoids repeated layout passes.
            if (newHeight != buttonView.getLayoutParams().height) {
                ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                // The params object is changed in place rather than passed to setLayoutParams, and
                // the posted runnable built from target runs after this layout pass.
                layoutParams.height = newHeight;
                contentView.removeCallbacks(new com.airbnb.lottie.l_2(emojiViewWr, 18));
                contentView.post(new com.airbnb.lottie.l_2(emojiViewWr, 18));
            }
        }
    }

}
