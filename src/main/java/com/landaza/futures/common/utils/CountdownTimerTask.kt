package com.landaza.futures.common.utils

import app.futures.helpers.ActionDispatcher
import android.os.SystemClock
import android.widget.TextView
import com.landaza.widget.indicator.IndicatorActionInvoker
import java.util.TimerTask
import kotlin.jvm.internal.Ref

/**
 * Counts [secondsLeft] down by the real time elapsed since the last tick and shows
 * the rest as HH:mm:ss in [timeView]; hands over to [presenter] once it reaches zero.
 */
internal class CountdownTimerTask(
    private val notifiedFlag: Ref.BooleanRef,
    private val secondsLeft: Ref.IntRef,
    private val onHourThreshold: IndicatorActionInvoker,
    private val lastTickTime: Ref.LongRef,
    private val timeView: TextView,
    private val presenter: CountdownState,
    private val listener: ActionDispatcher,
) : TimerTask() {

    override fun run() {
        // Fires the one-hour callback once: the flag is cleared first, so later ticks skip it. It
        // compares the count from before this tick's subtraction.
        if (notifiedFlag.element && secondsLeft.element <= 3600) {
            notifiedFlag.element = false
            onHourThreshold.invoke()
        }
        val elapsed = SystemClock.elapsedRealtime()
        // Only whole seconds are subtracted, so 1999 ms elapsed counts as 1; the leftover
        // milliseconds carry into the next tick.
        val diff = (elapsed - lastTickTime.element) / 1000
        lastTickTime.element += diff * 1000
        secondsLeft.element -= diff.toInt()
        val toSubtract = secondsLeft.element
        // At zero or below, the end-of-countdown work is handed to the view's thread.
        if (toSubtract <= 0) {
            timeView.post(DeferredActionRunnable(presenter, 0, timeView, listener))
        } else {
            // Builds zero-padded HH:mm:ss, for example 3725 gives "01:02:05". Hours of 100 or more
            // print all their digits.
            val formattedTime = run {
                var seconds = toSubtract
                val sb = StringBuffer()
                val hours = seconds / 3600
                if (hours < 10) sb.append("0$hours:") else sb.append("$hours:")
                seconds %= 3600
                val minutes = seconds / 60
                if (minutes < 10) sb.append("0$minutes:") else sb.append("$minutes:")
                seconds %= 60
                if (seconds < 10) sb.append("0$seconds") else sb.append("" + seconds)
                sb.toString()
            }
            // Posted so the text is set on the view's thread rather than the timer thread.
            timeView.post(
                TaskRunnable(0, timeView, Ref.ObjectRef<Any?>().apply { element = formattedTime })
            )
        }
    }
}
