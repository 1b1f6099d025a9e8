package com.landaza.ui.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max

/**
 * Slider state in Int values: track progress spans 0..1 across min..max, and the thumb snaps to
 * integer stops.
 *
 * Every position↔value conversion mirrors when [isRtl] is true, so min sits at the
 * reading-direction start.
 */
class AsterSliderState(style: AsterSliderStyle) {
    /**
     * Assigned through a snapshot state, so Compose redraws when the style is replaced; an equal
     * style (see `AsterSliderStyle.equals`) is not treated as a change.
     */
    var style by mutableStateOf(style)

    /**
     * Plain copy of the last committed value, compared in `dragTo` so a drag that lands on the
     * same stop fires no callbacks.
     */
    internal var value: Int = defaultValue()
    @JvmField internal val valueState = mutableIntStateOf(defaultValue())

    /**
     * Differs from linearFraction for Bipolar: stops -50..50 with value 25 give valueFraction 0.5
     * (25 / 50) but linearFraction 0.75. Negative values give a negative fraction.
     */
    @JvmField internal val valueFraction = mutableFloatStateOf(valueToFraction(defaultValue()))
    @JvmField internal val linearFraction = mutableFloatStateOf(linearFraction(defaultValue()))

    @JvmField internal val hasInteracted = mutableStateOf(false)

    @JvmField internal val trackWidth = mutableFloatStateOf(0f)

    @JvmField internal val thumbWidth = mutableFloatStateOf(0f)

    @JvmField internal val rtl = mutableStateOf(false)
    val isRtl: Boolean get() = rtl.value

    @JvmField internal var onValueChange: ((Int) -> Unit)? = null
    @JvmField internal var onValueChangeFinished: (() -> Unit)? = null

    private fun defaultValue(): Int {
        return when (style.type) {
            AsterSliderType.Single -> style.minStop
            AsterSliderType.Bipolar -> 0
        }
    }

    internal fun setValueInternal(
        newValue: Int,
        notify: Boolean = true,
    ) {
        // All four fields are written before any callback runs, so listeners read the new value.
        value = newValue
        valueState.intValue = newValue
        valueFraction.floatValue = valueToFraction(newValue)
        linearFraction.floatValue = linearFraction(newValue)
        if (notify) {
            onValueChange?.invoke(newValue)
            onValueChangeFinished?.invoke()
        }
    }

    private fun valueToFraction(value: Int): Float {
        return when (style.type) {
            AsterSliderType.Single -> linearFraction(value)
            // bipolar maps the value against maxStop
            AsterSliderType.Bipolar ->
                if (style.maxStop <= 0) 0f else value.toFloat() / style.maxStop
        }
    }

    /** Linear position of [value] between min and max stops, 0..1 — never direction-flipped. */
    fun linearFraction(value: Int): Float {
        val range = (style.maxStop - style.minStop).toFloat()
        return if (range <= 0f) 0f else (value - style.minStop) / range
    }

    /** Center x of the thumb on the track, mirrored in RTL. */
    fun thumbOffset(): Float {
        // Example: track 300, thumb 20, fraction 0.5 gives 280 * 0.5 + 10 = 150. The max() keeps
        // the thumb centre at half its width when it is wider than the track.
        val position = if (isRtl) 1f - linearFraction.floatValue else linearFraction.floatValue
        return max(trackWidth.floatValue - thumbWidth.floatValue, 0f) * position + thumbWidth.floatValue / 2
    }

    fun snapToStop(value: Int): Int? {
        // A one-value range such as the default `0..0` disables nothing.
        if (!style.isRangeEmpty && value in style.disabledRange) {
            // the 1-step neighbour just outside the disabled range on each side (clamped to the
            // track); the closer one wins, ties go to the lower one
            val stepBefore = style.disabledRange.first - 1
            val stepAfter = style.disabledRange.last + 1

            val stepBeforeValid = stepBefore >= style.minStop && stepBefore !in style.disabledRange
            val stepAfterValid = stepAfter <= style.maxStop && stepAfter !in style.disabledRange

            if (stepBeforeValid && stepAfterValid) {
                // Example: disabled 3..5 with value 4 gives neighbours 2 and 6, both 2 away, so 2
                // wins; value 5 goes to 6.
                return if (abs(value - stepBefore) > abs(value - stepAfter)) stepAfter else stepBefore
            }
            if (stepBeforeValid) return stepBefore
            if (stepAfterValid) return stepAfter
            // Both neighbours lie off the track, so callers drop the move.
            return null
        }
        return value
    }

    fun formatValue(value: Int): String {
        return when (style.unit) {
            SuffixType.NoneSuffix.instance -> value.toString()
            // Example: 3 gives "3x".
            SuffixType.PercentSuffix.instance -> "$value%"
            is SuffixType.TextSuffix -> "${value}x"
            else -> value.toString()
        }
    }

    fun dragTo(
        position: Float,
        notify: Boolean,
    ) {
        val newValue = snapToStop(positionToValue(position)) ?: return
        // Set even when the value does not change, but not when the target is unreachable.
        hasInteracted.value = true

        if (value == newValue) return
        setValueInternal(newValue, notify)
    }

    fun stepToValue(value: Int) {
        if (style.maxStop - style.minStop <= 0) return
        val clamped = value.coerceIn(style.minStop, style.maxStop)
        val stepValue = snapToStop(clamped) ?: return
        // Programmatic steps never call onValueChange or onValueChangeFinished.
        setValueInternal(stepValue, false)
    }

    /**
     * Converts an x pixel position to the nearest integer stop. The position is mapped straight
     * onto the uniformly-spaced stops. A track with no room for the thumb lands on the default value.
     * RTL mirrors the fraction so min sits at the right edge — the same flip `thumbOffset` applies.
     */
    internal fun positionToValue(position: Float): Int {
        val availableWidth = max(trackWidth.floatValue - thumbWidth.floatValue, 0f)
        // Width is 0 before the first layout.
        if (availableWidth <= 0f) return defaultValue()
        val shiftedPosition = position - thumbWidth.floatValue / 2
        val linear = (shiftedPosition / availableWidth).coerceIn(0f, 1f)
        val fraction = if (isRtl) 1f - linear else linear
        // Example: track 300, thumb 20, position 150 gives (150 - 10) / 280 = 0.5. Stops 1..100
        // then give raw 49.5, which rounds to 50 steps, so the value is 51.
        val raw = fraction * (style.maxStop - style.minStop)
        // round half away from zero
        val steps = (if (raw >= 0f) floor(raw + 0.5f) else ceil(raw - 0.5f)).toInt()
        return (style.minStop + steps).coerceIn(style.minStop, style.maxStop)
    }
}
