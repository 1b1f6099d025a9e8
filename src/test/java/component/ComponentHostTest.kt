/*
 * Checks, under Robolectric, that the chart's NegateFlagAction reaches the ShowBalanceBlock held
 * by an activity-scoped ComponentHost view model.
 */
package component

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.settings.ShowBalanceBlock
import com.landaza.compose.components.chart.NegateFlagAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComponentHostTest {
    @Test
    fun showBalanceSetByTheChartsEyeIsSeenThroughAScreensHost() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // ViewModelProvider scopes the host to this activity; the !! fails the test at once if the
        // host holds no ShowBalanceBlock.
        val block = ViewModelProvider(activity)[ComponentHost::class.java].getBlock(ShowBalanceBlock::class.java)!!

        NegateFlagAction(false).invoke() // the total-value chart's eye: show balances
        // Idling the main looper runs the work the action queued on the main thread, so the read
        // below sees the new value.
        shadowOf(Looper.getMainLooper()).idle()
        // The action stores the opposite of its argument: false in, true out.
        assertEquals(true, block.value)
        NegateFlagAction(true).invoke() // hide them
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, block.value)
    }
}
