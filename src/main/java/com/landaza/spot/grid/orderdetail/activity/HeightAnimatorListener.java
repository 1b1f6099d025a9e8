/*
 * Drives a view's height from a running ValueAnimator. On each frame it copies the animated value
 * into the view's layout height and requests a new layout.
 */
package com.landaza.spot.grid.orderdetail.activity;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class HeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final View view;

    public HeightAnimatorListener(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (kind) {
            case 0: {
                // The cast requires an integer animator, for example ValueAnimator.ofInt; a float
                // animator would throw ClassCastException here.
                int value = (Integer) animator.getAnimatedValue();
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = value;
                // Changing params.height alone has no visible effect; requestLayout makes the view
                // measure and lay out again at the new height.
                view.requestLayout();
                break;
            }
            default: {
                int value = (Integer) animator.getAnimatedValue();
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = value;
                view.requestLayout();
            }
        }
    }
}
