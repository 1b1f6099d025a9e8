/*
 * Plays a short text-size pulse on an EditText. The animators are created lazily on first use and
 * reused on every later call. startAnimation cancels a set that is still running, then chains the
 * scale animator after the alpha animator. Both drive the field's text size through a
 * TextSizeAnimatorListener, so both must produce Float values.
 */
package app.selector;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Lazy;
import kotlin.LazyKt;
import logging.FormattedLogMessage;

public final class InputFieldAnimator {
    @NotNull
    public final EditText editText;
    @NotNull
    public final Lazy textSizeAnimator;
    @NotNull
    public final Lazy alphaAnimator;
    @NotNull
    public final Lazy scaleAnimator;
    /**
     * The last set started, kept so the next startAnimation can cancel it; null until the first
     * call.
     */
    @Nullable
    public AnimatorSet animatorSet;

    public InputFieldAnimator(@NotNull EditText editText) {
        this.editText = editText;
        this.textSizeAnimator = LazyKt.lazy(new org.koin.androidx.scope.a_2(this, 6));
        this.alphaAnimator = LazyKt.lazy(new io.ktor.http.content.e_2(this, 7));
        this.scaleAnimator = LazyKt.lazy(new FormattedLogMessage(this, 5));
    }

    public final void startAnimation() {
        AnimatorSet animatorSet = this.animatorSet;
        // Cancelling first stops two sets from driving the same reused animators at once.
        if (animatorSet != null && animatorSet.isRunning()) {
            AnimatorSet animatorSet2 = this.animatorSet;
            if (animatorSet2 != null) {
                animatorSet2.cancel();
            }
        }
        AnimatorSet animatorSet3 = new AnimatorSet();
        animatorSet3.setInterpolator(new DecelerateInterpolator());
        // The scale animator starts only after the alpha animator ends.
        animatorSet3.play((ValueAnimator) this.scaleAnimator.getValue()).after((ValueAnimator) this.alphaAnimator.getValue());
        ((ValueAnimator) this.alphaAnimator.getValue()).removeAllUpdateListeners();
        ((ValueAnimator) this.scaleAnimator.getValue()).removeAllUpdateListeners();
        ((ValueAnimator) this.alphaAnimator.getValue()).addUpdateListener(new TextSizeAnimatorListener(this, 0));
        ((ValueAnimator) this.scaleAnimator.getValue()).addUpdateListener(new TextSizeAnimatorListener(this, 0));
        // AnimatorSet.setDuration applies to each child, so each step runs 100 ms, about 200 ms in
        // all.
        animatorSet3.setDuration(100);
        animatorSet3.start();
        this.animatorSet = animatorSet3;
    }
}
