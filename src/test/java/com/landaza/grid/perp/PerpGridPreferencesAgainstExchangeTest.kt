package com.landaza.grid.perp

import android.app.Activity
import android.os.Looper
import androidx.compose.animation.core.q0_2
import androidx.compose.foundation.n0_2
import androidx.compose.runtime.mutableStateOf
import androidx.test.platform.app.InstrumentationRegistry
import app.futures.ui.PerpGridState
import app.futures.ui.PerpGridStrategyRowUi
import app.grid.data.GridOrderDetail
import app.settings2.StorageManager
import com.landaza.grid.model.GridDirection
import com.landaza.grid.perp.account.RowActionHandler
import com.landaza.grid.perp.detail.ContentState
import com.landaza.grid.perp.detail.LoadState
import com.landaza.grid.perp.detail.PerpGridDetailSummaryUi
import com.landaza.grid.perp.detail.PerpGridOrderDetailActivity
import com.landaza.grid.perp.trade.PerpGridTradeViewModel
import com.landaza.grid.perp.trade.bots.PerpGridRowAction
import com.landaza.grid.perp.trade.panel.PerpGridPanelMode
import com.landaza.grid.perp.trade.settings.PerpGridPreferenceActivity
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.notification.NotificationActionLambda
import com.landaza.portal.MainApp
import finance.trade.panels.KlineActionFunction
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import testsupport.ExchangeNodeRule
import testsupport.connectStandInWallet
import testsupport.withoutCrashes
import walletapp.StandInWallet

/**
 * The Grid tab's preferences, opened from its settings menu: with the order preview switched on, the chart shows the
 * form's levels once the Grid tab is back; with the order confirmation switched off, grids are placed on the server at
 * Create with no confirm dialog, and a margin under the form's minimum (sized with the server's adjust coefficient) is
 * still refused. A running grid's Details then open its detail with the server's figures, its running time and total profit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class PerpGridPreferencesAgainstExchangeTest {
    @get:Rule
    val node = ExchangeNodeRule()

    private fun fill(vm: PerpGridTradeViewModel, direction: GridDirection, lower: String, upper: String, count: String, margin: String) {
        vm.setDirection(direction)
        vm.formState.value = vm.formState.value.copy(lowerPrice = lower, upperPrice = upper, gridCount = count)
        vm.setInitialMargin(margin)
        node.settle { vm.formDerived.value.ctaState.toString() == "Ready" }
    }

    @Test
    fun thePreferencesTakeEffectAndARunningGridsDetailShowsTheServersFigures() {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val first = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val exchange = node.server.exchange
        val user = exchange.userByAddress(StandInWallet.address(RuntimeEnvironment.getApplication()))
        exchange.deposit(user, "USDT", BigDecimal("5000"), accountType = "perp")
        val main = connectStandInWallet(first, node::settle)
        withoutCrashes {
            main.switchTab(DexMainActivity.TAB_GRID)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val page = main.supportFragmentManager.fragments.filterIsInstance<PerpGridContainerFragment>().single()
            val vm = page.tradeViewModel
            node.settle { vm.formDerived.value.availableMarginText == "5,000.00" }

            // the header's settings menu: its Preferences item (FuturesSettingsMenu's lambda) opens the preferences
            NotificationActionLambda(main, 3).invoke()
            val prefs = Robolectric.buildActivity(PerpGridPreferenceActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(main)
            val store = StorageManager.getInstance()
            // GridPreferenceContent's switches: order confirmation off, order preview on
            n0_2(24, store, mutableStateOf(store.store.getBoolean("perpPerpGridOrderConfirmation", true))).invoke(false)
            q0_2(28, store, mutableStateOf(store.store.getBoolean("perpPerpGridOrderPreview", false))).invoke(true)
            KlineActionFunction(prefs, 5).invoke() // the header's back chevron
            assertTrue(prefs.isFinishing)
            // the Grid tab comes back to the front, as the framework resumes it
            ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, main, "performResume",
                ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, false), ReflectionHelpers.ClassParameter.from(String::class.java, "back"))

            // the order preview: the chart draws the filled form's levels, buys below the last price and sells above
            vm.setPanelMode(PerpGridPanelMode.MANUAL) // the Manual tab
            fill(vm, GridDirection.LONG, "55000", "65000", "10", "500")
            node.settle { page.klineController.options.isNotEmpty() }
            assertEquals(listOf("SELL" to 5, null to 1, "BUY" to 5),
                page.klineController.options.single().levels.groupingBy { it.side }.eachCount().toList())

            // the order confirmation off: Create places each grid with no confirm dialog; a margin under the form's
            // minimum is refused before anything is sent
            fun create(): String? {
                ShadowToast.reset()
                vm.onCreateGridClick() // the Create button
                assertNull(vm.pendingOrder.value)
                if (vm.accountNotice.value != null) vm.confirmBotAccountNotice() // the bot-account notice, once
                node.settle { ShadowToast.getTextOfLatestToast() != null }
                return ShadowToast.getTextOfLatestToast()
            }
            val created = main.getString(com.landaza.common.R.string.future_chase_create_order_success)
            assertEquals(created, create())
            vm.selectSymbol("ETHUSDT") // the symbol picker's ETHUSDT row
            node.settle { vm.quote.value?.symbol == "ETHUSDT" }
            fill(vm, GridDirection.SHORT, "2800", "3200", "8", "1")
            node.settle { vm.formDerived.value.isMarginBelowMin && vm.formDerived.value.minInitialMarginText == "3.75" }
            assertEquals("Minimum margin is 3.75 USDT", create())
            assertEquals(1, exchange.grids.values.count { it.futures })
            vm.setInitialMargin("300")
            node.settle { !vm.formDerived.value.isMarginBelowMin }
            assertEquals(created, create())
            assertEquals(listOf("BTCUSDT LONG 500", "ETHUSDT SHORT 300"), exchange.grids.values.filter { it.futures }
                .map { "${it.symbol} ${it.direction} ${it.investedMargin.stripTrailingZeros().toPlainString()}" })

            // the Grid tab's running list (on the page's first symbol, BTCUSDT): the BTC grid's Details (the row's
            // RowActionHandler, as BotsListContent builds it) open its detail with the server's figures
            val rows = { (page.accountViewModel.running.value as? PerpGridState.Content)?.items.orEmpty() }
            node.settle { rows().any { it.symbol == "BTCUSDT" } }
            val row = rows().single { it.symbol == "BTCUSDT" }
            RowActionHandler(main, "grid", PerpGridStrategyRowUi(row.id, row.symbol, row.iconUrl, row.adlLevel, arrayListOf(), row.timeText,
                null, row.statusType, row.metricRows, row.actions, row.txHash), row, {}, { _: Any?, _: Any?, _: Any? -> }, {}).invoke(PerpGridRowAction.DETAILS, row.id)
            val detail = Robolectric.buildActivity(PerpGridOrderDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            node.settle { detail.orderViewModel.loader.state.value is LoadState.Loaded<*> }
            val loaded = (detail.orderViewModel.loader.state.value as LoadState.Loaded<*>).value as GridOrderDetail
            val bot = exchange.grids.values.single { it.strategyId.toString() == row.id }
            assertEquals(listOf(bot.symbol, bot.direction, bot.investedMargin.stripTrailingZeros().toPlainString(), "${bot.levels.size - 1}"),
                listOf(loaded.strategy.symbol, "${loaded.strategy.direction}", "${loaded.strategy.investedMargin}", "${loaded.params.gridCount}"))
            assertEquals(listOf(5, 5), loaded.pendingOrders!!.let { listOf(it.buy.size, it.sell.size) })
            // the summary OrderDetailContent is handed (uiState): the running time and the total profit, matched rounds and
            // the position at the mark price as the server holds them
            var summary: PerpGridDetailSummaryUi? = null
            val watch = GlobalScope.launch(Dispatchers.Unconfined) { detail.orderViewModel.uiState.collect { summary = (it as? ContentState.Content)?.ui?.summary } }
            node.settle { summary?.run { !durationIsPlaceholder && !totalProfitIsPlaceholder } == true }
            watch.cancel()
            val profit = bot.account.position(bot.symbol, "BOTH").let { bot.gridProfit + it.unrealized(exchange.futuresMarkets.getValue(bot.symbol).markPrice()!!) }
            assertEquals(listOf(false, false, profit.stripTrailingZeros().toPlainString()),
                summary!!.run { listOf(durationIsPlaceholder, totalProfitIsPlaceholder, totalProfit.substringBefore(" (").removePrefix("+")) })
        }
    }
}
