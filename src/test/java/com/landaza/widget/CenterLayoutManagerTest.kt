/*
 * Checks with Robolectric that a horizontal RecyclerView using CenterLayoutManager ends a smooth
 * scroll with the target item centred in the list. The test builds 30 fixed 100 px views, shows
 * the list 1000 px wide in a real activity, and lets the main looper lay it out. It then starts
 * the scroll and advances the paused looper until the animation has run, before measuring where
 * item 15 landed.
 */
package com.landaza.widget

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CenterLayoutManagerTest {
    @Test
    fun theChosenKlinePeriodScrollsToTheMiddleOfTheStrip() {
        val context = RuntimeEnvironment.getApplication()
        // the kline period strip: a horizontal list of 100 px chips, 1000 px wide
        val list = RecyclerView(context)
        list.layoutManager = CenterLayoutManager(RecyclerView.HORIZONTAL)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 30
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(100, 40) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setContentView(list, ViewGroup.LayoutParams(1000, 40))
        // Runs the pending layout pass first, so the layout manager has a width and laid-out
        // children when the scroll starts.
        shadowOf(Looper.getMainLooper()).idle()

        list.smoothScrollToPosition(15)
        // Forty steps of 50 ms give two seconds of simulated time, so the smooth scroller's frames
        // run to the end.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

        // The non-null assertion fails the test with an exception if item 15 is not laid out after
        // the scroll.
        val chip = list.findViewHolderForAdapterPosition(15)!!.itemView
        // Centred in a 1000 px list, the 100 px chip spans 450 to 550, so (450 + 550) / 2 is 500.
        assertEquals(500, (chip.left + chip.right) / 2)
    }
}
