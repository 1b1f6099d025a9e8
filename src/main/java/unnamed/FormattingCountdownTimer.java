package unnamed;

import android.os.CountDownTimer;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A CountDownTimer that ticks every second, turns the remaining time into text and passes it to
 * the callback. onFinish always sends "00:00:00".
 */
public final class FormattingCountdownTimer extends CountDownTimer {
    public final Function1<? super String, Unit> callback;
    public final CountdownFormatter formatter;

    public FormattingCountdownTimer(long millisInFuture, Function1<? super String, Unit> callback, CountdownFormatter formatter) {
        super(millisInFuture, 1000L);
        this.callback = callback;
        this.formatter = formatter;
    }

    @Override
    public final void onFinish() {
        callback.invoke("00:00:00");
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division drops leftover milliseconds, so 999 ms left shows as 0 seconds.
        long seconds = millisUntilFinished / 1000;

        // Calculate days, hours, minutes, and seconds
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        long remainingSeconds = seconds % 60;

        // The day count has no zero padding, while hours, minutes and seconds always show two
        // digits.
        String time = days > 0L
                // Display d:hh:mm:ss format when days > 0
                ? String.format("%d:%02d:%02d:%02d",
                Arrays.copyOf(new Object[]{Long.valueOf(days), Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(remainingSeconds)}, 4))
                // Display hh:mm:ss format when days = 0
                : String.format("%02d:%02d:%02d",
                Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(remainingSeconds)}, 3));

        callback.invoke(time);
    }
}
