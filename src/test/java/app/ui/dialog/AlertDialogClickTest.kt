/*
 * Builds AlertDialog on a Robolectric activity and checks that construction alone shows it, that
 * its views carry AlertDialogData's title and message, and that clicks reach the listener. An
 * activity already finishing gets a dialog that never shows.
 */
package app.ui.dialog

import android.app.Activity
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The kit alert (as the order-history tip opens it): it shows itself with its texts, each button calls its own listener method. */
@RunWith(RobolectricTestRunner::class)
class AlertDialogClickTest {
    /**
     * setup() runs the activity to resumed, giving the dialog a live window to show in.
     */
    private fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun data(msg: String) = AlertDialogData().apply { title = "Tips"; message = msg }

    @Test
    fun showsItselfAndRoutesEachButtonToItsListenerMethod() {
        val alert = AlertDialog(activity(), data("Orders older than 6 months are hidden."))
        assertTrue(alert.isShowing)
        assertEquals("Tips", alert.titleView!!.text.toString())
        assertEquals("Orders older than 6 months are hidden.", alert.messageView!!.text.toString())
        val calls = mutableListOf<String>()
        // The listener is set after the dialog is built, so the buttons must read it at click
        // time.
        alert.listener = object : AlertDialogListener {
            override fun onAlertClick() { calls += "alert" }
            override fun onCancelClick() { calls += "cancel" }
        }
        alert.positiveButton!!.performClick()
        alert.negativeButton!!.performClick()
        assertEquals(listOf("alert", "cancel"), calls)
        assertTrue(alert.isShowing) // the listener dismisses it, not the click
    }

    @Test
    fun aFinishingActivityGetsNoDialog() {
        val activity = activity()
        // Once finish() is called, the dialog reports an invalid context and skips showing.
        activity.finish()
        val alert = AlertDialog(activity, data("x"))
        assertFalse(alert.isShowing)
        assertFalse(alert.isContextValid)
    }
}
