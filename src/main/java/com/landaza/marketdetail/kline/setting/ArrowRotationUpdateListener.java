/*
 * Applies each animated float from a ValueAnimator as the rotation of the given view. The outer
 * catch covers reading and casting the animated value, and the inner catch covers setRotation, so
 * an exception from either never escapes the animation callback. When AppConfig.debugEnabled is
 * set, the activity's getTag2 value and the exception text are handed to b1_2.c.
 */
package com.landaza.marketdetail.kline.setting;

import android.animation.ValueAnimator;
import android.view.View;

import com.landaza.util.AppConfig;

import io.sentry.android.core.b1_2;

public final class ArrowRotationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final KLineIndicatorEditActivity owner;

    public ArrowRotationUpdateListener(View rotatedView, KLineIndicatorEditActivity activity) {
        view = rotatedView;
        owner = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int i = KLineIndicatorEditActivity.$stable;

        Exception e;
        try {
            Object value = animation.getAnimatedValue();
            // The animator must produce Float values; any other type throws ClassCastException
            // here, which the outer handler catches.
            float rotation = (Float) value;
            if (view == null) {
                return;
            }
            try {
                view.setRotation(rotation);
            } catch (Exception e2) {
                e = e2;
                String pageName = owner.getTag2();
                String error = e.toString();
                if (AppConfig.debugEnabled) {
                    b1_2.c(pageName, error);
                }
            }
        } catch (Exception e3) {
            e = e3;
            String pageName = owner.getTag2();
            String error = e.toString();
            if (AppConfig.debugEnabled) {
                b1_2.c(pageName, error);
            }
        }
    }
}
