/*
 * Shows the order-option bottom sheet in a Robolectric activity, passing its title, options,
 * descriptions and icons through the arguments bundle. It then checks that the list holds one row
 * per option, that the passed texts appear, and that a tap on a row reports that option and
 * dismisses the sheet. Two recursive helpers walk the dialog's view tree: one collects the text of
 * every TextView, the other returns the first RecyclerView found depth-first.
 */
package com.landaza.finance.widgets

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UmPlaceOrderSelectedBottomSheetDialogTest {
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun sheetShowsTheOptionsItsCallersPassAndHandsBackTheChoice() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup, so the activity is created with a MaterialComponents
        // theme, which Material components inflated by the sheet require.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val activity = controller.setup().get()
        // The arguments as the order-type and settings click listeners fill them.
        val sheet = UmPlaceOrderSelectedBottomSheetDialog()
        sheet.arguments = Bundle().apply {
            putString("key_title", "Order type")
            putStringArrayList("key_options", arrayListOf("Limit", "Market"))
            putStringArrayList("key_descriptions", arrayListOf("At your price", "At the best price"))
            putIntArray("key_icons", intArrayOf(0, 0))
        }
        var chosen: String? = null
        sheet.onItemSelected = { chosen = it }
        sheet.show(activity.supportFragmentManager, "select")
        // Idling the main looper runs the pending fragment transaction, so the dialog and its
        // window exist before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        val root = sheet.dialog!!.window!!.decorView
        val list = root.findViewById<View>(android.R.id.content).let { find(it) }!!
        // The list is measured and laid out by hand so the RecyclerView binds its rows.
        // findViewHolderForAdapterPosition below finds only holders that were laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        assertEquals(2, list.adapter!!.itemCount)
        val shown = texts(root)
        assertTrue(shown.toString(), shown.containsAll(listOf("Order type", "Limit", "At your price", "Market")))

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Idling again lets the click handler and the dismissal finish before chosen and isAdded
        // are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Market", chosen)
        assertFalse(sheet.isAdded)
    }

    private fun find(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
}
