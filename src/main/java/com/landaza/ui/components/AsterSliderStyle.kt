/*
 * Describes an integer slider's configuration: its stop list, value suffix, display toggles and a
 * disabled value range. Construction validates the stops and the value-slot flags, so an invalid
 * combination throws before any slider state uses it. The minimum and maximum come from the first
 * and last listed stops and drive the slider state's value and position math. Equality and hashing
 * cover every constructor property.
 */
package com.landaza.ui.components

class AsterSliderStyle(
    @JvmField val type: AsterSliderType = AsterSliderType.Single,
    @JvmField val stops: List<Int>,
    @JvmField val unit: SuffixType = SuffixType.NoneSuffix.instance,
    @JvmField val showStops: Boolean = true,
    @JvmField val showStopLabels: Boolean = false,
    @JvmField val showTopValue: Boolean = true,
    @JvmField val showRightValue: Boolean = false,
    @JvmField val showProgress: Boolean = true,
    @JvmField val disabledRange: IntRange = 0..0,
) {
    private val stopList = run {
        // Fewer than two stops would leave no distinct minimum and maximum to span.
        require(stops.size >= 2) { "stops carries the range — it needs a minimum and a maximum" }
        // showTopValue defaults to true, so enabling showRightValue also requires passing
        // showTopValue = false.
        require(!(showTopValue && showRightValue)) { "topvalue and rightvalue are mutually exclusive — pick one value slot" }
        require(!(type == AsterSliderType.Bipolar && showRightValue)) { "the bipolar variant has no rightvalue slot" }
        stops.toList()
    }

    /** True when [disabledRange] spans no more than one value (e.g. the default `0..0`). */
    val isRangeEmpty: Boolean
        get() = disabledRange.isEmpty() || disabledRange.first == disabledRange.last

    /**
     * Takes the first listed stop, not the smallest; stops are never sorted, so listOf(100, 1)
     * would give minStop 100 and maxStop 1.
     */
    val minStop: Int
        get() = stopList.firstOrNull() ?: DEFAULT_INT

    val maxStop: Int
        get() = stopList.lastOrNull() ?: DEFAULT_INT

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AsterSliderStyle) return false

        if (type != other.type) return false
        if (stops != other.stops) return false
        if (unit != other.unit) return false
        if (showStops != other.showStops) return false
        if (showStopLabels != other.showStopLabels) return false
        if (showTopValue != other.showTopValue) return false
        if (showRightValue != other.showRightValue) return false
        if (showProgress != other.showProgress) return false
        if (disabledRange != other.disabledRange) return false

        return true
    }

    /**
     * Hashes the same nine properties that equals compares, so equal styles hash alike.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + stops.hashCode()
        result = 31 * result + unit.hashCode()
        result = 31 * result + showStops.hashCode()
        result = 31 * result + showStopLabels.hashCode()
        result = 31 * result + showTopValue.hashCode()
        result = 31 * result + showRightValue.hashCode()
        result = 31 * result + showProgress.hashCode()
        result = 31 * result + disabledRange.hashCode()
        return result
    }

    override fun toString(): String {
        return "AsterSliderStyle(" +
            "type=$type, " +
            "stops=$stops, " +
            "unit=$unit, " +
            "showStops=$showStops, " +
            "showStopLabels=$showStopLabels, " +
            "showTopValue=$showTopValue, " +
            "showRightValue=$showRightValue, " +
            "showProgress=$showProgress, " +
            "disabledRange=$disabledRange" +
            ")"
    }

    companion object {
        const val DEFAULT_INT = 0

        /**
         * A Single slider from minStop 1 to maxStop 100, with stop markers hidden and the top
         * value shown.
         */
        val STYLE_1_100 =
            AsterSliderStyle(
                stops = listOf(1, 100),
                showStops = false,
            )
    }
}
