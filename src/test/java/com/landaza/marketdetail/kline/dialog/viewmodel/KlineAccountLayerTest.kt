package com.landaza.marketdetail.kline.dialog.viewmodel

import android.os.Looper
import com.landaza.marketdetail.repo.BooleanPrefWriter
import com.landaza.marketdetail.repo.TextWrapper
import java.util.concurrent.CopyOnWriteArrayList
import kline.OpenOrderEntry
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.settleRounds

/** The k-line's account layers (positions, open orders): asked for per pair, only while shown. */
@RunWith(RobolectricTestRunner::class)
class KlineAccountLayerTest {
    private class Model : KlineAccountViewModel() {
        val fetched = CopyOnWriteArrayList<String>()
        override fun refresh() {}
        override suspend fun fetchOpenOrders(symbol: TextWrapper): List<OpenOrderEntry> {
            fetched.add(symbol.value)
            return listOf(OpenOrderEntry("1", "LIMIT", "100", "1", "BTC", "BUY", true))
        }
    }

    // runs the main looper until done() holds (the fetch itself runs on the I/O threads), or gives up
    private fun settle(rounds: Int = 500, done: () -> Boolean) = settleRounds(rounds, done, more = rounds == 500) { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun positionsAreAskedForOncePerPairAndOnlyWhileALayerIsOn() {
        val model = Model()
        val asked = CopyOnWriteArrayList<String>()
        val job = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            model.createPositionParams().collect { asked.add(it.value) }
        }
        model.setSymbol("BTCUSDT", "BTCUSDT Perp", "future")
        assertEquals(listOf("BTCUSDT"), asked)
        // the chart's refresh flag re-runs the check, but the same pair is not asked for again
        model.refreshFlag.value = true
        assertEquals(listOf("BTCUSDT"), asked)

        // neither the positions tab nor the liquidation line shown: a new pair waits
        model.enabledFlag.value = false
        model.setSymbol("ETHUSDT", "ETHUSDT Perp", "future")
        assertEquals(listOf("BTCUSDT"), asked)
        model.getActiveFlow().value = true
        assertEquals(listOf("BTCUSDT", "ETHUSDT"), asked)
        job.cancel()
    }

    @Test
    fun openOrdersAreFetchedWhileShownAndOnlyForANewPair() {
        val model = Model()
        model.setSymbol("BTCUSDT", "BTCUSDT", "future")
        model.watchSymbolChange()
        settle { true }
        assertEquals(emptyList<String>(), model.fetched)

        model.showOpenOrders.value = true
        settle { model.openOrders.value.isNotEmpty() }
        assertEquals(listOf("BTCUSDT"), model.fetched)

        // hiding and showing the orders again does not fetch the same pair twice
        model.showOpenOrders.value = false
        settle { true }
        model.showOpenOrders.value = true
        settle(100) { model.fetched.size > 1 }
        assertEquals(1, model.fetched.size)
        model.setSymbol("ETHUSDT", "ETHUSDT", "future")
        settle { model.fetched.size == 2 }
        assertEquals(listOf("BTCUSDT", "ETHUSDT"), model.fetched)
    }

    @Test
    fun aForcedRefreshFetchesOnlyWhenTheOpenOrdersSettingIsOn() {
        val model = Model()
        model.setSymbol("BTCUSDT", "BTCUSDT", "future")
        model.openOrders.value = listOf(OpenOrderEntry("9", "LIMIT", "1", "1", "BTC", "SELL", true))
        // never set: hidden, the shown orders are cleared and nothing is fetched
        model.forceRefreshOpenOrdersIfNeeded()
        assertEquals(emptyList<OpenOrderEntry>(), model.openOrders.value)

        BooleanPrefWriter(true).run()
        model.forceRefreshOpenOrdersIfNeeded()
        settle { model.openOrders.value.isNotEmpty() }
        assertEquals(listOf("BTCUSDT"), model.fetched)

        BooleanPrefWriter(false).run()
        model.forceRefreshOpenOrdersIfNeeded()
        assertEquals(emptyList<OpenOrderEntry>(), model.openOrders.value)
        assertEquals(1, model.fetched.size)
    }
}
