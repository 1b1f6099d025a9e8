package com.landaza.finance.widgets

import android.widget.TextView
import com.landaza.finance.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The order form's percent steps: a tap on a step's label (its Group's views take the clicks) selects that step. */
@RunWith(RobolectricTestRunner::class)
class PercentSelectedViewTest {
    @Test
    fun aTapOnFiftyPercentSelectsHalf() {
        val steps = PercentSelectedView(RuntimeEnvironment.getApplication(), null)
        steps.findViewById<TextView>(R.id.tv_percent_50).performClick()
        assertEquals(0.5, steps.getPercentageInDouble(), 0.0)
    }
}
