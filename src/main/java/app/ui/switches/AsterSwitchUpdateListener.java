/*
 * Drives the switch thumb animation. On each animator frame it copies the animated float into
 * thumbPosition and invalidates the view so it redraws there.
 */
package app.ui.switches;

import android.animation.ValueAnimator;

import com.velnenor.android.uikit.selection.AsterSwitch;

public final class AsterSwitchUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AsterSwitch switchView;

    public AsterSwitchUpdateListener(AsterSwitch asterSwitch) {
        this.switchView = asterSwitch;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        AsterSwitch asterSwitch = this.switchView;
        Object animatedValue = animator.getAnimatedValue();
        // The animator must produce Float values; any other type fails this cast.
        float position = ((Float) animatedValue).floatValue();
        asterSwitch.thumbPosition = position;
        asterSwitch.invalidate();
    }
}
