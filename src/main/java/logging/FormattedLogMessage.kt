package logging

import android.animation.ValueAnimator
import app.selector.InputFieldAnimator
import kline.Candle

/**
 * One Function0 for several call sites; kind selects what target is. Kind 3 is a candle's open price
 * (the integer and decimal parts joined, 0.0 when they don't parse), kind 5 an input field's shrink
 * animation back from 6% larger to its text size (after the enlarge one), kind 11 the log line for a
 * layout evicted from the inflater cache (target is its resource name).
 */
class FormattedLogMessage(private val target: Any?, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            3 -> {
                val candle = target as Candle
                "${candle.openOfInteger}.${candle.openOfDecimal.toString().trim()}".toDoubleOrNull() ?: 0.0
            }
            5 -> {
                val size = ((target as InputFieldAnimator).textSizeAnimator.value as Number).toFloat()
                ValueAnimator.ofFloat(size * 1.06f, size)
            }
            else -> "evicted cached layout ${target as String}"
        }
    }
}
