/*
 * When the popup closes, animates the arrow from -180 back to 0 degrees over 300 ms. A
 * ViewRotationUpdateListener applies each frame to the arrow and catches any exception thrown
 * while rotating it.
 */
package com.landaza.marketdetail.kline.setting;

import android.animation.ValueAnimator;
import android.widget.ImageView;
import android.widget.PopupWindow;

public final class ArrowResetDismissListener implements PopupWindow.OnDismissListener {
    public final KLineIndicatorEditActivity owner;
    public final ImageView arrow;

    public ArrowResetDismissListener(KLineIndicatorEditActivity activity, ImageView resetArrow) {
        owner = activity;
        arrow = resetArrow;
    }

    @Override
    public final void onDismiss() {
        int i = KLineIndicatorEditActivity.$stable;
        ValueAnimator animator = ValueAnimator.ofFloat(-180.0F, 0.0F);
        animator.addUpdateListener(new ViewRotationUpdateListener(arrow, owner));
        animator.setDuration(300L);
        animator.start();
    }
}
