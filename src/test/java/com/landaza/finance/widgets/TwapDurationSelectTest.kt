package com.landaza.finance.widgets

import android.view.View
import android.widget.TextView
import com.landaza.finance.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

/**
 * The TWAP order's running time: the allowed total is shown as days/hours/minutes and enables only the hour buttons it
 * covers; a chosen span (a button or "max") is kept at most the total and shown as DD : HH : MM; a lower total drops a
 * choice it no longer covers.
 */
@RunWith(RobolectricTestRunner::class)
class TwapDurationSelectTest {
    private val locale = Locale.getDefault()

    @Before
    fun latinDigits() = Locale.setDefault(Locale.US)

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun aChosenSpanIsKeptWithinTheTotalAndShown() {
        val view = TwapSelectTimeView(RuntimeEnvironment.getApplication(), null)
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
        fun button(id: Int) = view.findViewById<TextView>(id)

        view.maxDuration = 7 * 3600L + 60 // 7h 1m
        assertEquals("0d 7h 1m", text(R.id.tv_total_time_value))
        assertTrue(button(R.id.tv_1h).isEnabled && button(R.id.tv_6h).isEnabled)
        assertFalse(button(R.id.tv_12h).isEnabled || button(R.id.tv_24h).isEnabled)

        button(R.id.tv_6h).performClick()
        assertEquals(6 * 3600L, view.currentSelectDuration)
        assertEquals("00  : 06 : 00", text(R.id.tv_duration_content))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tv_duration_content).visibility)

        button(R.id.btn_max_time).performClick()
        assertEquals(7 * 3600L + 60, view.currentSelectDuration)
        assertEquals("00  : 07 : 01", text(R.id.tv_duration_content))

        // a span over the total is cut to it
        view.updateSelectedTime(30 * 3600L, TwapSelectTimeView.TimeSelectSource.WHEEL)
        assertEquals(7 * 3600L + 60, view.currentSelectDuration)

        // a total the choice no longer fits in drops it
        view.maxDuration = 2 * 24 * 3600L + 3 * 3600L
        assertEquals("2d 3h 0m", text(R.id.tv_total_time_value))
        assertEquals(7 * 3600L + 60, view.currentSelectDuration)
        view.maxDuration = 3600L
        assertNull(view.currentSelectDuration)
        assertEquals("", text(R.id.tv_duration_content))
    }
}
