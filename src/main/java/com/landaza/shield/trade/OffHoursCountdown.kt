/*
 * Runs a one-second CountDownTimer until the next off-hours start given by a NextOffHoursBaseline,
 * and reports the remaining seconds and formatted text through onTick. start works out the current
 * server time by adding the monotonic time that has passed since the baseline was captured. cancel
 * clears both the timer and the baseline, so the next start always begins a new countdown.
 */
package com.landaza.shield.trade

import android.os.CountDownTimer
import android.os.SystemClock

/**
 * Counts down to the next off-hours start.
 */
class OffHoursCountdown {
    var timer: CountDownTimer? = null
    var baseline: NextOffHoursBaseline? = null

    fun start(nextOffHoursBaseline: NextOffHoursBaseline, onTick: (Long, String) -> Unit) {
        // Calling start again with an equal baseline while a timer exists does nothing, so
        // repeated calls don't reset a countdown that is already running.
        if (this.baseline == nextOffHoursBaseline && timer != null) {
            return
        }
        this.baseline = nextOffHoursBaseline

        timer?.cancel()

        // Compute effective server time including elapsed monotonic time since capture
        val now = SystemClock.elapsedRealtime()
        val elapsed = now - nextOffHoursBaseline.capturedElapsedRealtimeMs
        val currentTime = nextOffHoursBaseline.serverTimeMs + elapsed

        // Example: serverTimeMs 10,000 captured 2,000 ms ago gives currentTime 12,000; with
        // nextOffHoursMs 15,000, remaining is 3,000 ms.
        val remaining = nextOffHoursBaseline.nextOffHoursMs - currentTime

        // If the start time is now or already past, zero is reported once and no new timer is
        // started.
        if (remaining <= 0) {
            onTick(0, "00:00:00")
            return
        }

        timer = object : CountDownTimer(remaining, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val totalSeconds = millisUntilFinished / 1000
                val days = totalSeconds / 86400
                val hours = (totalSeconds % 86400) / 3600
                val minutes = (totalSeconds % 3600) / 60
                val seconds = totalSeconds % 60

                // Integer division truncates the remaining time: 90,061,500 ms gives 90,061 s,
                // which is 1 day, 1 h, 1 min and 1 s, shown as "1:01:01:01". Under a day the days
                // field is left out, as in "01:01:01".
                val countdownText = if (days > 0) {
                    String.format("%d:%02d:%02d:%02d", days, hours, minutes, seconds)
                } else {
                    String.format("%02d:%02d:%02d", hours, minutes, seconds)
                }
                onTick(totalSeconds, countdownText)
            }

            override fun onFinish() {
                onTick(0, "00:00:00")
            }
        }.start()
    }

    fun cancel() {
        timer?.cancel()
        timer = null
        baseline = null
    }
}
