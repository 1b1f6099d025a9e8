/*
 * Opens ShieldAutoCloseTipDialogFragment in a Robolectric activity, with or without a baseline
 * argument, and checks that its countdown label shows only when a baseline is passed.
 */
package com.landaza.shield.trade

import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShieldAutoCloseTipDialogFragmentTest {
    // as ShieldAutoCloseTipListener opens it: the baseline goes in only when the view model has one
    private fun open(baseline: NextOffHoursBaseline?): ShieldAutoCloseTipDialogFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ShieldAutoCloseTipDialogFragment()
        // With a null baseline the key is left out of the bundle entirely, so the fragment finds
        // no entry rather than a null value.
        dialog.arguments = Bundle().apply { if (baseline != null) putParcelable("baseline", baseline) }
        dialog.show(activity.supportFragmentManager, "ShieldAutoCloseTipDialog")
        // show() commits its transaction later, so idling the main looper makes the dialog's
        // binding ready before the test reads it.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun theCountdownRowShowsOnlyWithTheNextOffHoursBaseline() {
        val now = SystemClock.elapsedRealtime()
        // The target is 3,661,000 ms past a server time of zero, read just now, so the countdown
        // has time left.
        assertEquals(View.VISIBLE, open(NextOffHoursBaseline(3_661_000L, 0L, now)).binding.labelView.visibility)
        assertEquals(View.GONE, open(null).binding.labelView.visibility)
    }
}
