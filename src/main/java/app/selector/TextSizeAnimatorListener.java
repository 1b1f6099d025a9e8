/*
 * Update listener that turns each animated Float into a text size in sp. If switchValue is 0,
 * owner must be an InputFieldAnimator and its EditText is resized. Any other value treats owner as
 * a TextView. A value that is not a Float throws ClassCastException.
 */
package app.selector;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.landaza.finance.widgets.TwapSelectTimeView;

public final class TextSizeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object owner;
    public final int switchValue;

    public TextSizeAnimatorListener(Object owner, int switchValue) {
        this.switchValue = switchValue;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.switchValue) {
            case 0:
                ((InputFieldAnimator) this.owner).editText.setTextSize(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            default:
                TextView textView = (TextView) this.owner;
                textView.setTextSize(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }
}
