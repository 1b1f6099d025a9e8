package com.cloud.hydrogen.widgets.button

import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The leverage dialogs' +/- buttons (BaseAdjustLeverageDialogFragment, ShieldAdjustLeverageDialogFragment):
 * a long press steps again every 100 ms while the finger stays down; lifting or a cancel stops it,
 * and the next long press starts over.
 */
@RunWith(RobolectricTestRunner::class)
class HoldToRepeatTest {
    private fun release(button: LongClickImageButton, action: Int) {
        val now = SystemClock.uptimeMillis()
        button.onTouchEvent(MotionEvent.obtain(now, now, action, 1f, 1f, 0))
    }

    @Test
    fun stepsRepeatWhileHeldAndStopOnRelease() {
        val button = LongClickImageButton(RuntimeEnvironment.getApplication(), null)
        var steps = 0
        button.performLongClick() // no listener yet: consumed, nothing runs
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertEquals(0, steps)

        button.setLongClickEventListener(object : LongClickImageButton.LongClickEventListener {
            override fun onLongPress() { steps++ }
        })
        for (action in listOf(MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL)) {
            val before = steps
            assertTrue(button.performLongClick())
            ShadowLooper.idleMainLooper(350, TimeUnit.MILLISECONDS)
            val held = steps - before
            assertTrue("steps while held: $held", held >= 3)
            release(button, action)
            ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
            assertEquals(before + held, steps)
        }
    }
}
