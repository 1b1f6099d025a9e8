/*
 * Builds KlineHorizontalOptionView with no parent and gives it a listener that records every call.
 * A click on the full-screen icon must reach the listener only as dismiss(), with no
 * onSubViewSelected call.
 */
package com.landaza.marketdetail.kline.skyline.view

import android.view.View
import com.landaza.marketdetail.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KlineHorizontalOptionViewTest {
    @Test
    fun fullScreenIconDismissesTheChartsOptionListener() {
        val view = KlineHorizontalOptionView(RuntimeEnvironment.getApplication(), null)
        val calls = mutableListOf<String>()
        // The chart fragment's listener is a SubViewDismissListener whose dismiss() switches to the landscape chart.
        view.optionViewClickListener = object : SubViewSelectionListener.SubViewDismissListener {
            override fun onSubViewSelected(view: View, type: SubViewType, availableSortedTypes: Array<SubViewType>) {
                calls += "selected $type"
            }
            override fun dismiss() {
                calls += "dismiss"
            }
        }
        view.findViewById<View>(R.id.imageViewGoToFullScreen).performClick()
        // Exactly one entry, so the click must not also report a selection.
        assertEquals(listOf("dismiss"), calls)
    }
}
