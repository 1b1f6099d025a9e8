package com.landaza.grid.perp

import android.os.Looper
import com.landaza.grid.model.GridDirection
import com.landaza.grid.model.MarginMode
import app.futures.ui.PerpGridState
import com.landaza.grid.perp.marketplace.PerpGridMarketplaceCardSpec
import com.landaza.grid.perp.trade.PerpGridTopTab
import com.landaza.grid.perp.trade.PerpGridTradeViewModel
import com.landaza.grid.perp.trade.PullRefreshAction
import com.landaza.grid.perp.trade.setTopTab
import com.landaza.ui.components.pullrefresh.PullRefreshState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.landaza.grid.perp.trade.panel.PerpGridPanelMode
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.portal.MainApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.ExchangeNodeRule
import testsupport.connectStandInWallet
import testsupport.withoutCrashes
import walletapp.StandInWallet
import java.math.BigDecimal
import java.time.Duration
import testsupport.settleRounds

/**
 * The Grid tab's form, its state collected by its own screen: with the futures wallet's margin shown as available, a long
 * cross grid and a short isolated grid are created on the server; one given more margin than the wallet holds is
 * refused by the server, and the refusal is shown. The marketplace tab lists every user's running grids with the server's
 * profit, highest first, and takes the user's new grids in on a pull.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class PerpGridCreateAgainstExchangeTest {
    @get:Rule
    val node = ExchangeNodeRule()

    private fun settle(done: () -> Boolean) = settleRounds(500, done) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /** The manual form filled and created as PerpGridTradeScreen's panel callbacks and dialogs do. */
    private fun create(vm: PerpGridTradeViewModel, direction: GridDirection, lower: String, upper: String, count: String, margin: String) {
        vm.setDirection(direction)
        vm.formState.value = vm.formState.value.copy(lowerPrice = lower, upperPrice = upper, gridCount = count)
        vm.setInitialMargin(margin)
        settle { vm.formDerived.value.ctaState.toString() == "Ready" }
        ShadowToast.reset()
        vm.onCreateGridClick() // the Create button
        vm.confirmPlaceGrid(false) // the confirm dialog's Confirm
        if (vm.accountNotice.value != null) vm.confirmBotAccountNotice() // the bot-account notice's Confirm
        settle { ShadowToast.getTextOfLatestToast() != null }
    }

    private fun page(main: DexMainActivity) = main.supportFragmentManager.fragments.filterIsInstance<PerpGridContainerFragment>().single()

    @Test
    fun twoGridsAreCreatedAndOneOverTheBalanceRefused() {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val first = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val exchange = node.server.exchange
        val user = exchange.userByAddress(StandInWallet.address(RuntimeEnvironment.getApplication()))
        exchange.deposit(user, "USDT", BigDecimal("5000"), accountType = "perp")
        // another user already runs a grid: the marketplace's first page
        val other = exchange.userByAddress("0x00000000000000000000000000000000000c0ffe")
        exchange.deposit(other, "USDT", BigDecimal("5000"), accountType = "perp")
        exchange.placeFuturesGrid(other, "BTCUSDT", "SHORT", "CROSS", 5, "ARITHMETIC", 6, BigDecimal("56000"), BigDecimal("64000"),
            BigDecimal("1000"), "USDT", false)
        val main = connectStandInWallet(first, ::settle)
        withoutCrashes {
            main.switchTab(DexMainActivity.TAB_GRID)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val vm = main.supportFragmentManager.fragments.filterIsInstance<PerpGridContainerFragment>().single().tradeViewModel
            // the form's margin section shows the futures wallet's available margin
            settle { vm.formDerived.value.availableMarginText == "5,000.00" }
            assertEquals("5,000.00", vm.formDerived.value.availableMarginText)
            val created = main.getString(com.landaza.common.R.string.future_chase_create_order_success)

            vm.setPanelMode(PerpGridPanelMode.MANUAL) // the Manual tab
            create(vm, GridDirection.LONG, "55000", "65000", "10", "500")
            assertEquals(created, ShadowToast.getTextOfLatestToast())
            vm.selectSymbol("ETHUSDT") // the symbol picker's ETHUSDT row
            vm.setMarginMode(MarginMode.ISOLATED) // the margin-mode sheet's Isolated
            create(vm, GridDirection.SHORT, "2800", "3200", "8", "300")
            assertEquals(created, ShadowToast.getTextOfLatestToast())
            val bots = exchange.grids.values.filter { it.futures && it.owner === user }
            assertEquals(listOf("BTCUSDT LONG CROSS 500", "ETHUSDT SHORT ISOLATED 300"),
                bots.map { "${it.symbol} ${it.direction} ${it.marginMode} ${it.investedMargin.stripTrailingZeros().toPlainString()}" })

            // more margin than the wallet holds: the server refuses it and the screen shows why
            create(vm, GridDirection.SHORT, "2800", "3200", "8", "999999")
            assertEquals("Margin is insufficient.", ShadowToast.getTextOfLatestToast())
            assertEquals(2, exchange.grids.values.count { it.futures && it.owner === user })

            // the top tabs' Marketplace (the tab row's lambda); the section collects its state, a pull reloads it
            vm.setTopTab(PerpGridTopTab.MARKETPLACE)
            val market = page(main).marketplaceViewModel
            var cards: List<PerpGridMarketplaceCardSpec> = emptyList()
            var symbols: List<String> = emptyList()
            val watch = GlobalScope.launch(Dispatchers.Unconfined) {
                launch { market.state.collect { cards = (it as? PerpGridState.Content)?.items.orEmpty() } }
                market.symbolPickerOptions.collect { o -> symbols = o.map { it.symbol } } // the symbol sheet's rows
            }
            settle { cards.size == 1 && symbols.size == 1 }
            assertEquals(listOf("BTCUSDT", "BTCUSDT"), cards.map { it.symbol } + symbols)
            PullRefreshAction(false, PullRefreshState(false), 0f, true, vm, page(main).accountViewModel, market).invoke()
            settle { cards.size == 3 && symbols.size == 2 }
            watch.cancel()
            // each card: the grid's matched profit and its position's at the mark price, highest first
            val mark = { s: String -> exchange.futuresMarkets.getValue(s).markPrice()!! }
            val byProfit = exchange.grids.values.filter { it.futures }.map { g ->
                g.strategyId to g.account.position(g.symbol, "BOTH").let { g.gridProfit + it.unrealized(mark(g.symbol)) } }.sortedByDescending { it.second }
            assertEquals(byProfit.map { it.first }, cards.map { it.strategyId })
            for ((card, pnl) in cards.zip(byProfit)) assertEquals(pnl.second.toDouble(), card.pnlText.replace(",", "").toDouble(), 2e-6)
            assertEquals(listOf("BTCUSDT", "ETHUSDT"), symbols.sorted())
        }
    }
}
