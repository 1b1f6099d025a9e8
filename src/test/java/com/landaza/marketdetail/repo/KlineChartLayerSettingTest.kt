/*
 * Checks the k-line layer switches by writing the stored flag with a writer runnable and reading
 * it back with a reader callable. For open orders it also checks what the account model's forced
 * refresh does with each setting. The model here is a subclass whose refresh does nothing and
 * whose fetchOpenOrders is a stub that records the symbol and returns one order, so no network
 * call runs.
 */
package com.landaza.marketdetail.repo

import android.os.Looper
import com.landaza.marketdetail.kline.dialog.viewmodel.KlineAccountViewModel
import java.util.concurrent.CopyOnWriteArrayList
import kline.OpenOrderEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.settleRounds

/**
 * The k-line's "open orders" and "positions" layer switches: stored by the settings toggle (BooleanPrefWriter,
 * SharedPreferenceApplier as KlineSettingsViewModel.updateShieldState runs it), read back by the chart screens
 * (BooleanPrefReader, CallableDispatcher kind 0) and by the k-line account model's forced refresh.
 */
@RunWith(RobolectricTestRunner::class)
class KlineChartLayerSettingTest {
    /**
     * Copy-on-write because the stub fetch may run off the test thread while the asserts read the
     * list.
     */
    private val requests = CopyOnWriteArrayList<String>()

    private val model = object : KlineAccountViewModel() {
        override fun refresh() {}
        override suspend fun fetchOpenOrders(symbol: TextWrapper): List<OpenOrderEntry> {
            requests.add(symbol.value)
            return listOf(OpenOrderEntry("1", "Limit", "100", "2", "BTC", "BUY", true))
        }
    }

    private fun settle(done: () -> Boolean) = settleRounds(300, done) { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun theOpenOrdersSwitchIsReadBackAndDecidesWhetherTheChartRefetchesOrClears() {
        BooleanPrefWriter(false).run()
        assertEquals(false, BooleanPrefReader().call())
        model.openOrders.value = listOf(OpenOrderEntry("0", "Limit", "1", "1", "BTC", "SELL", true))
        model.forceRefreshOpenOrdersIfNeeded()
        // With the switch off, the forced refresh empties the list that was set above and makes no
        // fetch.
        assertEquals(emptyList<OpenOrderEntry>(), model.openOrders.value)
        assertEquals(emptyList<String>(), requests)

        BooleanPrefWriter(true).run()
        assertEquals(true, BooleanPrefReader().call())
        // A symbol is set first because the fetch is called with it; the request recorded below is
        // this BTCUSDT.
        model.setSymbol("BTCUSDT", "BTC/USDT", null)
        model.forceRefreshOpenOrdersIfNeeded()
        // Waits on the main looper until the fetched order lands in openOrders, for at most 300
        // rounds.
        settle { model.openOrders.value.isNotEmpty() }
        assertEquals(listOf("BTCUSDT"), requests)
        assertEquals("1", model.openOrders.value.single().orderId)
    }

    @Test
    fun thePositionsSwitchIsStoredOutsideShieldModeAndShieldAlwaysShowsThem() {
        SharedPreferenceApplier("perp", false).run()
        assertEquals(false, CallableDispatcher("perp", 0).call())
        SharedPreferenceApplier("perp", true).run()
        assertEquals(true, CallableDispatcher("perp", 0).call())
        // shield mode stores nothing and reads as shown
        SharedPreferenceApplier("shield", false).run()
        // Applying "shield" with false leaves the "perp" read at true, and a "shield" read gives
        // true even after "perp" is stored as false.
        assertEquals(true, CallableDispatcher("perp", 0).call())
        SharedPreferenceApplier("perp", false).run()
        assertEquals(true, CallableDispatcher("shield", 0).call())
    }
}
