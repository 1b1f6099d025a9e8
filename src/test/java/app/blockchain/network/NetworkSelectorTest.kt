package app.blockchain.network

import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The wallet's network: the one saved by name, else the first of the list (BNB Chain). */
@RunWith(RobolectricTestRunner::class)
class NetworkSelectorTest {
    @Test
    fun savedNetworkElseTheFirst() {
        assertEquals("BNB Chain", NetworkSelector().selected?.name)
        MMKV.defaultMMKV().encode("selected_network", "Arbitrum One")
        assertEquals("Arbitrum One", NetworkSelector().selected?.name)
        MMKV.defaultMMKV().encode("selected_network", "No such chain")
        assertEquals("BNB Chain", NetworkSelector().selected?.name)
    }
}
