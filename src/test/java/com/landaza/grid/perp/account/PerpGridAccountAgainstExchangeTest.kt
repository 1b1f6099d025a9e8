package com.landaza.grid.perp.account

import android.os.Looper
import app.futures.ui.PerpGridState
import app.prefs.types.SecureStore
import app.settings2.StorageManager
import app.state.LoginState
import app.state.SessionStateHolder
import com.landaza.grid.perp.trade.bots.PerpGridRowAction
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.portal.MainApp
import com.landaza.portfolio.dashboard.DexPortfolioFragment
import com.landaza.portfolio.dashboard.OnGridAccountClickAction
import org.junit.After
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
 * The perpetual grid account screen against the exchange servers' replacement, opened from the Assets tab: its running grids
 * with the server's profit and running time, and a grid's margin sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class PerpGridAccountAgainstExchangeTest {
    @get:Rule
    val node = ExchangeNodeRule()

    @After
    fun logout() {
        SessionStateHolder.mutableState.value = LoginState(false)
        for (k in listOf("token", "userId")) SecureStore.writeSecure(k, "", StorageManager.getInstance())
    }

    private fun settle(done: () -> Boolean) = settleRounds(300, done) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    @Test
    fun theUsersRunningPerpGridsAreListedWithTheServersFiguresAndAGridsMarginIsAdjusted() = withoutCrashes {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val first = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val exchange = node.server.exchange
        val user = exchange.userByAddress(StandInWallet.address(RuntimeEnvironment.getApplication()))
        exchange.deposit(user, "USDT", BigDecimal("5000"), accountType = "perp")
        // both grids started on the server two hours ago
        val started = System.currentTimeMillis() - 7_200_000L
        exchange.clock = { started }
        val btc = exchange.placeFuturesGrid(user, "BTCUSDT", "LONG", "CROSS", 5, "ARITHMETIC", 5,
            BigDecimal("50000"), BigDecimal("70000"), BigDecimal("1000"), "USDT", false)
        val eth = exchange.placeFuturesGrid(user, "ETHUSDT", "SHORT", "ISOLATED", 20, "ARITHMETIC", 5,
            BigDecimal("2800"), BigDecimal("3200"), BigDecimal("600"), "USDT", false)
        exchange.clock = System::currentTimeMillis
        // another user's sell moves the last price off the BTC grid's entry
        val taker = exchange.userByAddress("0x00000000000000000000000000000000000c0ffe")
        exchange.deposit(taker, "USDT", BigDecimal("1000"), accountType = "perp")
        exchange.placeFutures(taker, "BTCUSDT", "SELL", "MARKET", null, "0.001", null, null, false, null)
        val main = connectStandInWallet(first, ::settle)
        main.binding!!.asset.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val tab = main.supportFragmentManager.fragments.filterIsInstance<DexPortfolioFragment>().single()

        OnGridAccountClickAction(tab).invoke()
        val screen = Robolectric.buildActivity(PerpGridAccountActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val model = screen.accountViewModel
        // each row's total profit: the grid's matched rounds and its position at the mark price, as the server holds them; and its running time
        val profit = { id: String -> exchange.grids.getValue(id.toLong()).let { g -> g.account.position(g.symbol, "BOTH")
            .let { g.gridProfit + it.unrealized(exchange.futuresMarkets.getValue(g.symbol).markPrice()!!) }.stripTrailingZeros().toPlainString() } }
        val items = { (model.running.value as? PerpGridState.Content)?.items.orEmpty() }
        val shown = { items().map { it.metricRows[1][0].value.substringBefore(" (") } }
        settle { items().size == 2 && shown() == items().map { profit(it.id) } }
        val rows = items()
        assertEquals(rows.map { profit(it.id) }, shown())
        assertEquals(listOf(true, true), rows.map { it.metricRows[3][0].value.startsWith("2h ") })
        assertEquals(true, profit(btc.strategyId.toString()).startsWith("-"))
        // each row: the grid's symbol and the margin the server holds for it (1000 at 5x, 600 at 20x)
        assertEquals(
            mapOf(btc.strategyId.toString() to listOf("BTCUSDT", "200"), eth.strategyId.toString() to listOf("ETHUSDT", "30")),
            rows.associate { it.id to listOf(it.symbol, it.metricRows[0][0].value) })
        assertEquals(listOf(btc.investedMargin, eth.investedMargin).map { it.stripTrailingZeros().toPlainString() }, listOf("200", "30"))

        // the isolated ETH grid's margin action opens the sheet, which knows what the owner's wallet can add
        val ethRow = rows.single { it.symbol == "ETHUSDT" }
        assertEquals(true, PerpGridRowAction.MARGIN in ethRow.actions)
        val sheet = screen.adjustMarginViewModel
        AdjustMarginOpener(sheet).invoke(ethRow.adjustMarginTarget!!)
        settle { sheet.state.value?.run { context != null && availableToAdd != null } == true }
        val position = eth.account.position("ETHUSDT", "BOTH")
        val isolated = position.isolatedMargin
        val wallet = user.futuresWallet.getValue("USDT")
        // more than the wallet can add: refused on the sheet, nothing sent
        AdjustMarginAmountSetter(sheet).invoke((sheet.state.value!!.availableToAdd!! + BigDecimal.ONE).toPlainString())
        AdjustMarginSubmit(sheet).invoke()
        assertEquals(false, sheet.state.value!!.isAmountValid)
        // 50 added: moved from the owner's wallet into the grid's position, and the sheet closes
        ShadowToast.reset()
        AdjustMarginAmountSetter(sheet).invoke("50")
        AdjustMarginSubmit(sheet).invoke()
        settle { sheet.state.value == null && ShadowToast.getTextOfLatestToast() != null }
        assertEquals(listOf(isolated + BigDecimal(50), wallet - BigDecimal(50)).map { it.stripTrailingZeros() },
            listOf(position.isolatedMargin, user.futuresWallet.getValue("USDT")).map { it.stripTrailingZeros() })
        assertEquals(screen.getString(com.landaza.common.R.string.success), ShadowToast.getTextOfLatestToast())

        // the cross BTC grid's margin is its sub-account's wallet: 100 moved into it
        AdjustMarginOpener(sheet).invoke(rows.single { it.symbol == "BTCUSDT" }.adjustMarginTarget!!)
        settle { sheet.state.value?.context != null }
        val gridWallet = btc.account.futuresWallet.getValue("USDT")
        AdjustMarginAmountSetter(sheet).invoke("100")
        AdjustMarginSubmit(sheet).invoke()
        settle { sheet.state.value == null }
        assertEquals((gridWallet + BigDecimal(100)).stripTrailingZeros(), btc.account.futuresWallet.getValue("USDT").stripTrailingZeros())
    }
}
