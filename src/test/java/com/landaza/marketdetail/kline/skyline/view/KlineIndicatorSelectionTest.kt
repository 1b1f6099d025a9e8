/*
 * Each test builds a KlineVerticalOptionView inside a Robolectric activity, seeds a selection with
 * setViewSelected, clicks option views, then compares selectedSubViewType with each view's
 * isSelected. Selections reach the test only through the listener that listen() installs, which
 * appends every reported availableSortedTypes list to reported.
 */
package com.landaza.marketdetail.kline.skyline.view

import android.app.Activity
import android.view.View
import com.landaza.marketdetail.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The chart's indicator picker: one main indicator (MA, EMA or BOLL) at a time, sub indicators toggle freely. */
@RunWith(org.robolectric.RobolectricTestRunner::class)
class KlineIndicatorSelectionTest {
    /**
     * Holds one list per reported selection, in order; the last is the selection after the latest
     * click.
     */
    private val reported = mutableListOf<List<SubViewType>>()

    private fun picker(): KlineVerticalOptionView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = KlineVerticalOptionView(activity, null)
        activity.setContentView(view) // attached: the options get their click listener
        return view
    }

    private fun KlineVerticalOptionView.listen() {
        optionViewClickListener = object : SubViewSelectionListener {
            override fun onSubViewSelected(view: View, type: SubViewType, availableSortedTypes: Array<SubViewType>) {
                reported += availableSortedTypes.toList()
            }
        }
    }

    @Test
    fun aStoredSelectionKeepsOneMainIndicatorAndDropsTheFullScreenAction() {
        val view = picker()
        // Two main indicators are given and only MA, the first, is kept. FULLSCREEN is not a
        // picker option and stays out of the set.
        view.setViewSelected(SubViewType.MA, SubViewType.EMA, SubViewType.Vol, SubViewType.FULLSCREEN)
        assertEquals(setOf(SubViewType.Vol, SubViewType.MA), view.selectedSubViewType)
        assertTrue(view.findViewById<View>(R.id.tvMa).isSelected)
        assertFalse(view.findViewById<View>(R.id.tvEma).isSelected)
        assertTrue(view.findViewById<View>(R.id.tvVol).isSelected)
    }

    @Test
    fun tappingAMainIndicatorReplacesTheOtherAndTappingASelectedOneTurnsItOff() {
        val view = picker()
        view.listen()
        view.setViewSelected(SubViewType.MA, SubViewType.Vol)

        // Starting from {MA, Vol}, clicking EMA gives {Vol, EMA}: the main indicator is swapped
        // and the sub one kept.
        view.findViewById<View>(R.id.tvEma).performClick()
        assertEquals(setOf(SubViewType.Vol, SubViewType.EMA), view.selectedSubViewType)
        assertFalse(view.findViewById<View>(R.id.tvMa).isSelected)
        assertTrue(view.findViewById<View>(R.id.tvEma).isSelected)
        // a sub indicator joins the main one
        view.findViewById<View>(R.id.tvMacd).performClick()
        assertEquals(setOf(SubViewType.Vol, SubViewType.EMA, SubViewType.MACD), view.selectedSubViewType)
        // Clicking an already selected option turns it off and leaves the main indicator and MACD
        // in place.
        view.findViewById<View>(R.id.tvVol).performClick()
        assertEquals(setOf(SubViewType.EMA, SubViewType.MACD), view.selectedSubViewType)
        assertFalse(view.findViewById<View>(R.id.tvVol).isSelected)
        assertEquals(setOf(SubViewType.EMA, SubViewType.MACD), reported.last().toSet())
        // Three clicks, three reports: the EMA, MACD and Vol clicks each reached the listener
        // once.
        assertEquals(3, reported.size)
    }

    @Test
    fun withoutAListenerATapChangesNothing() {
        val view = picker()
        view.setViewSelected(SubViewType.MA)
        // BOLL is a main indicator like EMA, yet with no listener neither the set nor the BOLL
        // view changes.
        view.findViewById<View>(R.id.tvBoll).performClick()
        assertEquals(setOf(SubViewType.MA), view.selectedSubViewType)
        assertFalse(view.findViewById<View>(R.id.tvBoll).isSelected)
    }
}
