package countdown;

import android.os.CountDownTimer;

import com.cloud.hydrogen.widgets.button.LongClickImageButton;
import com.cloud.hydrogen.widgets.button.LongClickTickHandler;

/**
 * Repeats a held button's long press: every interval until the timer is cancelled (or runs out), the button of
 * {@link #tickHandler} gets one more onLongPress, as long as the press was not let go.
 */
public final class TickTimer extends CountDownTimer {

    public LongClickTickHandler tickHandler;

    public TickTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (tickHandler == null) {
            return;
        }
        LongClickImageButton button = tickHandler.button;
        LongClickImageButton.LongClickEventListener listener = button.longClickEventListener;
        if (listener != null && !button.longPressCancelled) {
            listener.onLongPress();
        }
    }

    @Override
    public void onFinish() {
        // The press is over: the next long click starts the timer again.
        if (tickHandler != null) {
            tickHandler.button.timing = false;
        }
    }
}
