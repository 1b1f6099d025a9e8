/*
 * Shows or hides a view around an animation. When visible is true the view is shown as the
 * animation starts; when it is false the view is hidden once the animation ends.
 */
package com.landaza.spot.grid.orderdetail.activity;

import android.animation.Animator;
import android.view.View;

public final class VisibilityAnimatorListener implements Animator.AnimatorListener {

    public final boolean visible;
    public final View view;

    public VisibilityAnimatorListener(View view, boolean visible) {
        this.visible = visible;
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {

    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!visible) {
            // INVISIBLE keeps the view's layout space. A cancelled Animator still calls
            // onAnimationEnd, so a cancelled hide animation also leaves the view invisible.
            view.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {

    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // The view is made visible at the start so that a fade or slide-in is seen from its first
        // frame.
        if (visible) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
