/*
 * Feeds three spot pairs into MarketFlows, builds MarketListViewModel and checks the order of its
 * gainers, losers and hot tabs. Gainers rank by change, highest first: CCC at 7.0, AAA at 1.5, BBB
 * at -4.2. Losers reverse that order. Hot ranks by quote volume: BBB at 900, AAA at 300, CCC at
 * 100. The main dispatcher is swapped for an unconfined test dispatcher so viewModelScope work
 * runs on its scheduler, and the application context is set for the view model.
 */
package com.landaza.market.activities

import app.market.data.MarketFlows
import com.landaza.data.beans.MarketPair
import com.landaza.data.beans.MarketPairList
import com.landaza.util.ApplicationHolder
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The market list's spot tabs: the published pairs mapped to rows, then ranked as each tab ranks them. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class MarketListViewModelTest {
    /**
     * The dispatcher installed as Dispatchers.Main, whose scheduler awaitRows drives.
     */
    private val main = UnconfinedTestDispatcher()

    @Before
    fun setUp() {
        Dispatchers.setMain(main)
        // Set before the view model is built, which reads it through ApplicationHolder.
        ApplicationHolder.appContext = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() {
        // Both holder fields are cleared so no context carries into later tests in the process.
        Dispatchers.resetMain()
        ApplicationHolder.appContext = null
        ApplicationHolder.application = null
    }

    /**
     * Starts a collector in the view model's scope, then runs the scheduler's due tasks every 10
     * ms until the list is non-empty or 120 s have passed. It returns the value as it then stands,
     * which is empty on a timeout, so the assert fails instead of hanging.
     */
    private fun <T> StateFlow<List<T>>.awaitRows(vm: MarketListViewModel): List<T> {
        launchIn(vm.viewModelScope)
        val until = System.currentTimeMillis() + 120_000
        while (value.isEmpty() && System.currentTimeMillis() < until) {
            main.scheduler.runCurrent()
            // The real sleep lets work on other dispatchers progress between scheduler runs.
            Thread.sleep(10)
        }
        return value
    }

    @Test
    fun spotTabsRankThePairsByChangeAndVolume() {
        val list = MarketPairList()
        listOf(Triple("AAA", "1.5", "300"), Triple("BBB", "-4.2", "900"), Triple("CCC", "7.0", "100")).forEach { (base, change, volume) ->
            list.add(MarketPair().apply {
                symbol = base + "USDT"; baseAsset = base; quoteAsset = "USDT"
                changePercent = change; quoteVolume = volume; lastPrice = "1"; close = "1"; tickSize = "0.01"
            })
        }
        // Published before the view model exists, so its flows start from these three pairs.
        MarketFlows.setSpotMarkets(list)
        val vm = MarketListViewModel()
        assertEquals(listOf("CCCUSDT", "AAAUSDT", "BBBUSDT"), vm.spotGainersItems.awaitRows(vm).map { it.symbol })
        assertEquals(listOf("BBBUSDT", "AAAUSDT", "CCCUSDT"), vm.spotLosersItems.awaitRows(vm).map { it.symbol })
        assertEquals(listOf("BBBUSDT", "AAAUSDT", "CCCUSDT"), vm.spotHotItems.awaitRows(vm).map { it.symbol })
        vm.spotInitialLoading.launchIn(vm.viewModelScope)
        main.scheduler.runCurrent()
        // Once rows have loaded, the initial-loading flag reads false after one scheduler run.
        assertEquals(false, vm.spotInitialLoading.value)
    }
}
