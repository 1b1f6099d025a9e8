/*
 * Drives KlineOrderHistoryViewModel.Default with fake OrderHistoryRepo objects that record each
 * request and answer at once through a Single. The main looper then runs through settle until the
 * orders LiveData shows the outcome. The layer is shown through active, while a forced refresh
 * depends on the value PreferenceWriteTask writes.
 */
package com.landaza.marketdetail.kline.dialog.viewmodel

import android.os.Looper
import app.prefs.OrderHistoryRepo
import app.prefs.PreferenceWriteTask
import com.landaza.data.beans.UserTrade
import com.landaza.marketdetail.repo.orderhistory.params.FetchOrderHistoryParams
import io.reactivex.Single
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.settleRounds

/** The k-line's order-history layer: fetched per pair while shown, and refreshed only when the setting is on. */
@RunWith(RobolectricTestRunner::class)
class KlineOrderHistoryTest {
    /**
     * Holds one entry per fetch: "symbol:base/quote" from the default repo, or the bare symbol
     * from the failing one. JUnit's new instance per test starts it empty.
     */
    private val requests = CopyOnWriteArrayList<String>()

    private val repo = object : OrderHistoryRepo() {
        override fun fetchOrderHistory(params: FetchOrderHistoryParams): Single<List<UserTrade>> {
            requests.add("${params.symbol}:${params.baseAsset}/${params.quoteAsset}")
            // Each answer is one BUY trade for the asked symbol, so the shown list's single symbol
            // names the pair fetched last.
            return Single.just(listOf(UserTrade(params.symbol, "100", "1", "1700000000000", "BUY")))
        }
    }

    // runs the main looper until done() holds (the fetch itself runs on the I/O threads), or gives up
    private fun settle(rounds: Int = 500, done: () -> Boolean) = settleRounds(rounds, done, more = rounds == 500) { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun aPairIsFetchedOnceWhileTheLayerIsShownAndAgainOnlyForANewPair() {
        val model = KlineOrderHistoryViewModel.Default(repo)
        model.updateSymbol("BTCUSDT", "BTC", "USDT")
        // The layer is not active yet, so setting a pair must not fetch.
        settle { true }
        assertEquals(emptyList<String>(), requests)

        model.active.value = true
        settle { model.orders.value.orEmpty().isNotEmpty() }
        assertEquals(listOf("BTCUSDT:BTC/USDT"), requests)
        assertEquals("BTCUSDT", model.orders.value!!.single().symbol)

        // hiding and showing the layer again does not fetch the same pair twice
        model.active.value = false
        settle { true }
        model.active.value = true
        // Only 100 rounds here: the condition is meant to stay false, so the wait runs out.
        settle(100) { requests.size > 1 }
        assertEquals(1, requests.size)
        model.updateSymbol("ETHUSDT", "ETH", "USDT")
        settle { requests.size == 2 && model.orders.value!!.single().symbol == "ETHUSDT" }
        assertEquals(listOf("BTCUSDT:BTC/USDT", "ETHUSDT:ETH/USDT"), requests)
    }

    @Test
    fun aForcedRefreshFetchesOnlyWhenTheSettingIsOnAndClearsTheListOtherwise() {
        val model = KlineOrderHistoryViewModel.Default(repo)
        model.updateSymbol("BTCUSDT", "BTC", "USDT")
        // active is never set in this test, so only the setting lets the refresh fetch.
        PreferenceWriteTask(true).run()
        model.forceRefreshOrderHistoryIfNeeded()
        settle { model.orders.value.orEmpty().isNotEmpty() }
        assertEquals(listOf("BTCUSDT:BTC/USDT"), requests)

        PreferenceWriteTask(false).run()
        // With the setting off, the list is emptied at once, without settling, and no request is
        // added.
        model.forceRefreshOrderHistoryIfNeeded()
        assertEquals(emptyList<UserTrade>(), model.orders.value)
        assertEquals(1, requests.size)
    }

    @Test
    fun aFailedFetchShowsNoOrdersAndTheNextPairIsStillFetched() {
        val failing = object : OrderHistoryRepo() {
            override fun fetchOrderHistory(params: FetchOrderHistoryParams): Single<List<UserTrade>> {
                requests.add(params.symbol)
                // Only BTCUSDT fails, so the test can show that one failure does not stop the next
                // pair's fetch.
                return if (params.symbol == "BTCUSDT") Single.error(java.io.IOException("offline"))
                else Single.just(listOf(UserTrade(params.symbol, "100", "1", "1700000000000", "BUY")))
            }
        }
        val model = KlineOrderHistoryViewModel.Default(failing)
        model.updateSymbol("BTCUSDT", "BTC", "USDT")
        model.active.value = true
        // Waits for a non-null value, which must then be an empty list rather than null.
        settle { requests.isNotEmpty() && model.orders.value != null }
        assertEquals(emptyList<UserTrade>(), model.orders.value)
        model.updateSymbol("ETHUSDT", "ETH", "USDT")
        settle { model.orders.value.orEmpty().isNotEmpty() }
        assertEquals("ETHUSDT", model.orders.value!!.single().symbol)
    }
}
