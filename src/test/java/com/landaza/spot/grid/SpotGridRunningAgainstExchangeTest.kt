package com.landaza.spot.grid

import android.os.Looper
import android.view.View
import app.prefs.types.SecureStore
import app.settings2.StorageManager
import app.state.LoginState
import app.state.SessionStateHolder
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.portal.MainApp
import com.landaza.spot.R
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landaza.spot.grid.history.fragment.WeldaNiaHistoryFragment
import com.landaza.spot.grid.historydetail.activity.WeldaNiaHistoryDetailActivity
import com.landaza.spot.grid.running.WeldaNiaEditDialog
import com.landaza.spot.grid.running.WeldaNiaTerminalDialog
import com.landaza.spot.grid.running.WeldaNiaRunningFragment
import com.velnenor.android.uikit.input.KitInputText
import app.ui.ActionClickListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import router.RouteBuilder
import testsupport.ExchangeNodeRule
import testsupport.logInWallet
import testsupport.withoutCrashes
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.time.Duration
import testsupport.settleRounds

/**
 * The spot grid screen's running tab: each of the user's two running grids shows the profit the server holds for it and
 * how long it has run; its edit dialog refuses a stop-loss above the grid's range and saves stop limits on the server. Once
 * terminated, the grid's history detail shows what it held at its end and the price then.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class SpotGridRunningAgainstExchangeTest {
    @get:Rule
    val node = ExchangeNodeRule()

    @After
    fun logout() {
        SessionStateHolder.mutableState.value = LoginState(false)
        for (k in listOf("token", "userId")) SecureStore.writeSecure(k, "", StorageManager.getInstance())
    }

    private fun settle(done: () -> Boolean) = settleRounds(500, done) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /** Row [i] of [list] as its adapter makes and binds it (the screen's lists are laid out at no height here). */
    private fun row(list: RecyclerView, i: Int): View {
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
    }

    @Test
    fun runningGridsShowTheirProfitAndRunningTimeAndTheirStopsAreEdited() {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val key = ECKeyPair.create(BigInteger.valueOf(0x5eed_5302L))
        val exchange = node.server.exchange
        val user = exchange.userByAddress("0x" + Keys.getAddress(key))
        exchange.deposit(user, "USDT", BigDecimal("5000"))
        // two grids started on the server two hours ago
        val started = System.currentTimeMillis() - 7_200_000L
        exchange.clock = { started }
        val grids = listOf(
            exchange.placeGrid(user, "BTCUSDT", "ARITH", BigDecimal("58000"), BigDecimal("62000"), 8, BigDecimal.ZERO, BigDecimal("800"), false, false),
            exchange.placeGrid(user, "ETHUSDT", "ARITH", BigDecimal("2800"), BigDecimal("3200"), 5, BigDecimal.ZERO, BigDecimal("400"), false, false))
        exchange.clock = System::currentTimeMillis
        logInWallet(key, ::settle)
        withoutCrashes {
            RouteBuilder().path("/spot/grid").navigate(main)
            val intent = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .first { it.component?.className == WeldaNiaActivity::class.java.name }
            val screen = Robolectric.buildActivity(WeldaNiaActivity::class.java, intent).setup().get()
            screen.tabLayout!!.setCurrentItem(1, false)
            var running: WeldaNiaRunningFragment? = null
            // the rows the running list binds (its adapter's items: each row's total profit and running time texts)
            val rows = { running?.adapterLazy?.value?.items.orEmpty() }
            settle {
                running = screen.supportFragmentManager.fragments.filterIsInstance<WeldaNiaRunningFragment>().firstOrNull()
                rows().size == 2
            }
            val hour = screen.getString(R.string.spot_grid_duration_hour)
            for (g in grids) {
                val row = rows().single { it.symbol == g.symbol }
                // the server's total profit: what the bot holds at the last price, less what it was given
                val rule = exchange.markets.getValue(g.symbol).rule
                val held = listOf(rule.baseAsset, rule.quoteAsset).map { g.account.balance(it).let { b -> b.free + b.locked } }
                val profit = held[0] * BigDecimal(row.grid.lastPrice) + held[1] - g.initialQuote
                assertEquals(g.symbol, profit.setScale(2, RoundingMode.DOWN).toDouble(), BigDecimal(row.totalProfit.lines()[0]).toDouble(), 0.011)
                assertTrue(row.name, row.name!!.startsWith("2$hour "))
            }

            // the ETH grid's edit (its row's edit button): a stop-loss inside its range is refused, then stops below and above it are saved
            val eth = grids[1]
            ActionClickListener(5, running!!, rows().single { it.symbol == "ETHUSDT" }).onClick(running!!.requireView())
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = running!!.childFragmentManager.fragments.filterIsInstance<WeldaNiaEditDialog>().single()
            val view = dialog.requireView()
            val stopLoss = view.findViewById<KitInputText>(R.id.etStopLoss)
            val takeProfit = view.findViewById<KitInputText>(R.id.etTakeProfit)
            // each input is checked once typing pauses (300 ms)
            stopLoss.setInputText("2900")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertEquals(View.VISIBLE, stopLoss.getErrorTipView().visibility)
            view.findViewById<View>(R.id.tvConfirm).performClick()
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
            assertEquals("", eth.stopLowerLimit)
            stopLoss.setInputText("2700")
            takeProfit.setInputText("3300")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            view.findViewById<View>(R.id.tvConfirm).performClick()
            settle { eth.stopLowerLimit.isNotEmpty() && !dialog.isAdded }
            assertEquals("2700 3300", "${eth.stopLowerLimit} ${eth.stopUpperLimit}")
            assertTrue(!dialog.isAdded)

            // the ETH grid's Terminate (its row's button) and the dialog's Confirm: the server ends it
            row(running!!.binding.rvGridRunning, rows().indexOfFirst { it.symbol == "ETHUSDT" }).findViewById<View>(R.id.tvTerminal).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            running!!.childFragmentManager.fragments.filterIsInstance<WeldaNiaTerminalDialog>().single().requireView().findViewById<View>(R.id.tvConfirm).performClick()
            settle { eth.status == "CANCELLED" }
            // its history row opens its detail: what it held at its end and the last price then, as the server holds them
            screen.tabLayout!!.setCurrentItem(2, false)
            var history: WeldaNiaHistoryFragment? = null
            settle {
                history = screen.supportFragmentManager.fragments.filterIsInstance<WeldaNiaHistoryFragment>().firstOrNull()
                history?.adapter?.currentList?.size == 1
            }
            row(history!!.binding!!.list, 0).performClick()
            val opened = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .first { it.component?.className == WeldaNiaHistoryDetailActivity::class.java.name }
            val detail = Robolectric.buildActivity(WeldaNiaHistoryDetailActivity::class.java, opened).setup().get()
            var stop: List<String>? = null
            settle {
                stop = listOf(R.id.tv_balance_at_stop, R.id.tv_strategy_stop_price).map { detail.findViewById<TextView>(it)?.text?.toString().orEmpty() }
                stop!![1].isNotEmpty()
            }
            val last = exchange.markets.getValue("ETHUSDT").trades.last { it.time <= eth.endTime }.price
            assertEquals(listOf("${eth.endQuote!!.setScale(2, RoundingMode.DOWN).toPlainString()} USDT\n+ ${eth.endBase!!.setScale(4, RoundingMode.DOWN).toPlainString()} ETH",
                "${last.setScale(2).toPlainString()} USDT"), stop)
        }
    }
}
