/*
 * One update listener with two behaviours chosen by kind. Kind 0 rotates an ImageView. Any other
 * kind splits the animated float into a fractional part and an integer step for a
 * ProgressConsumer. The target must match the kind, because it is cast without a check.
 */
package com.landaza.util.ext;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

import app.tabs.ProgressConsumer;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    /**
     * 0 selects rotation; every other value selects the progress split.
     */
    public final int kind;
    public final Object target;

    public AnimatorUpdateDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 0: { // rotates the target image to the animated value
                View image = (ImageView) target;
                try {
                    // A non-Float animated value throws here, and the catch below logs it instead
                    // of crashing the frame.
                    float rotation = ((Float) animation.getAnimatedValue()).floatValue();
                    if (image != null) {
                        image.setRotation(rotation);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default: { // passes the fractional part and the floored integer part of the animated value
                ProgressConsumer callback = (ProgressConsumer) target;
                float v = ((Float) animation.getAnimatedValue()).floatValue();
                // The cast truncates toward zero, so for negative values h is one too high until
                // the correction below.
                int h = (int) v;
                float p = v - h;
                // Floor correction: for v = -1.25, h starts at -1 and p at -0.25, then becomes h =
                // -2 and p = 0.75, so p stays in [0, 1).
                if (p < 0.0f) {
                    h--;
                    p += 1.0f;
                }
                callback.onProgress(p, h);
                break;
            }
        }
    }
}
