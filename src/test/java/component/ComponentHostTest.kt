package component

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.settings.ShowBalanceBlock
import app.settings2.KeyValueStore
import app.settings2.StorageManager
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
        val before = StorageManager.instance
        try {
            // MMKV's native store can't open on the JVM: the test makes a KeyValueStore without its constructor, so writes do nothing.
            val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
            StorageManager.instance = StorageManager().apply {
                kvStore = unsafe.allocateInstance(KeyValueStore::class.java) as KeyValueStore
                store = kvStore
            }
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val block = ViewModelProvider(activity)[ComponentHost::class.java].getBlock(ShowBalanceBlock::class.java)!!

            NegateFlagAction(false).invoke() // the total-value chart's eye: show balances
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(true, block.value)
            NegateFlagAction(true).invoke() // hide them
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(false, block.value)
        } finally {
            StorageManager.instance = before
        }
    }
}
