/*
 * Animation listener that sets the TextView's text color when an animation ends; an Android cancel
 * also ends the animation, so the color is applied then too.
 */
package app.selector;

import android.animation.Animator;
import android.widget.TextView;

public final class TextColorAnimatorListener implements Animator.AnimatorListener {
    public final TextView textView;
    public final int color;

    public TextColorAnimatorListener(TextView textView, int color) {
        this.textView = textView;
        this.color = color;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.textView.setTextColor(this.color);
    }
}
