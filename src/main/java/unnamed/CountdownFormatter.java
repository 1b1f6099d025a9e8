/*
 * Keeps at most one FormattingCountdownTimer running, counting down from serverTime to nextTime
 * and reporting formatted text to a callback. startCountdown remembers the last pair of times and
 * skips a restart when they repeat. clear cancels the timer and forgets both times, so the next
 * call always starts fresh.
 */
package unnamed;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CountdownFormatter {
    @Nullable
    public Long targetTime;
    @Nullable
    public Long serverOffset;
    @Nullable
    public CountDownTimer timer;

    public final void clear() {
        CountDownTimer current = this.timer;
        if (current != null) {
            current.cancel();
        }
        this.timer = null;
        targetTime = null;
        serverOffset = null;
    }

    public final void startCountdown(long nextTime, long serverTime, @NotNull Function1<? super String, Unit> callback) {
        Long target = targetTime;
        // A repeat call with the same nextTime and serverTime while a timer is held returns early,
        // so the countdown is not restarted.
        if (target != null && target.longValue() == nextTime) {
            Long offset = serverOffset;
            if (offset != null && offset.longValue() == serverTime && this.timer != null) {
                return;
            }
        }

        targetTime = nextTime;
        serverOffset = serverTime;

        // The previous timer is cancelled before a new one starts, so only one timer reports to a
        // callback.
        CountDownTimer current = this.timer;
        if (current != null) {
            current.cancel();
        }

        // For example, nextTime 10,000 and serverTime 4,000 give 6,000 ms, which runs a six-second
        // countdown.
        long diff = nextTime - serverTime;
        if (diff <= 0L) {
            callback.invoke("00:00:00");
            return;
        }

        this.timer = new FormattingCountdownTimer(diff, callback, this).start();
    }
}
