package com.landaza.ui.components

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The shared slider (leverage, price alert, spot funds sheets): a touch at x becomes the nearest
 * stop, mirrored in RTL, stops in the disabled range move to the nearer neighbour, and callbacks
 * fire only for a drag that changes the value.
 */
class AsterSliderStateTest {
    private fun style(stops: List<Int>, disabled: IntRange = 0..0, unit: SuffixType = SuffixType.NoneSuffix.instance) =
        AsterSliderStyle(AsterSliderType.Single, stops, unit, true, false, true, false, true, disabled)

    private fun laidOut(style: AsterSliderStyle, rtl: Boolean = false) = AsterSliderState(style).apply {
        trackWidth.floatValue = 300f
        thumbWidth.floatValue = 20f
        this.rtl.value = rtl
    }

    @Test
    fun dragPicksTheNearestStopAndNotifiesOnChangeOnly() {
        val state = laidOut(style(listOf(1, 100)))
        val changes = mutableListOf<Int>()
        var finished = 0
        state.onValueChange = { changes.add(it) }
        state.onValueChangeFinished = { finished++ }

        state.dragTo(150f, true)
        assertEquals(51, state.valueState.intValue)
        assertEquals(151.41f, state.thumbOffset(), 0.01f)
        state.dragTo(150.4f, false)
        assertEquals(listOf(51), changes)
        assertEquals(1, finished)
        // past the track end clamps to the last stop
        state.dragTo(900f, false)
        assertEquals(100, state.valueState.intValue)
        assertEquals(listOf(51), changes)

        val rtl = laidOut(style(listOf(1, 100)), rtl = true)
        rtl.dragTo(10f, true)
        assertEquals(100, rtl.valueState.intValue)
        assertEquals(10f, rtl.thumbOffset(), 0.01f)
    }

    @Test
    fun disabledStopsMoveToTheNearerNeighbourOrNowhere() {
        val state = laidOut(style(listOf(0, 10), disabled = 3..5))
        assertEquals(2, state.snapToStop(4))
        assertEquals(6, state.snapToStop(5))
        assertEquals(7, state.snapToStop(7))
        // x = 10 + 280 * 0.4 lands on 4, shown as 2
        state.dragTo(122f, true)
        assertEquals(2, state.valueState.intValue)

        val blocked = laidOut(style(listOf(0, 10), disabled = 0..10))
        assertNull(blocked.snapToStop(3))
        blocked.dragTo(150f, true)
        assertEquals(0, blocked.valueState.intValue)
        assertEquals(false, blocked.hasInteracted.value)

        // a programmatic step clamps into the track and tells nobody
        var told = false
        state.onValueChange = { told = true }
        state.stepToValue(40)
        assertEquals(10, state.valueState.intValue)
        assertEquals(false, told)
        assertEquals("10%", AsterSliderState(style(listOf(0, 10), unit = SuffixType.PercentSuffix.instance)).formatValue(10))
    }
}
