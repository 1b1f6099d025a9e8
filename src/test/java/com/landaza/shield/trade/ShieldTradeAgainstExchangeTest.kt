package com.landaza.shield.trade

import android.os.Looper
import click.ClickBinder
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.feature.trade.TradeContainerFragment
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.portal.MainApp
import com.landaza.util.tradenavigation.TradeSubTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import testsupport.ExchangeNodeRule
import testsupport.connectStandInWallet
import testsupport.withoutCrashes
import walletapp.StandInWallet
import java.math.BigDecimal
import java.time.Duration
import testsupport.settleRounds

/**
 * The Trade tab's Shield page: its header, order form and position list come up with it; the form, priced from the
 * Shield streams and showing the withdrawable margin, opens a long and a short position on the server, which the list
 * shows, and refuses a margin under the symbol's minimum.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class ShieldTradeAgainstExchangeTest {
    @get:Rule
    val node = ExchangeNodeRule()

    private fun settle(done: () -> Boolean) = settleRounds(500, done) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    @Test
    fun theShieldFormOpensPositionsThatTheListShows() {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val first = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // the stand-in wallet's user holds 1000 USDT in the futures wallet, connects from Home and enables trading
        val exchange = node.server.exchange
        exchange.deposit(exchange.userByAddress(StandInWallet.address(RuntimeEnvironment.getApplication())), "USDT", BigDecimal("1000"), accountType = "perp")
        val main = connectStandInWallet(first, ::settle)
        withoutCrashes {
            main.binding!!.trade.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val trade = main.supportFragmentManager.findFragmentByTag(main.tabManager.tabs[2].fragmentClazzName) as TradeContainerFragment
            trade.selectSubTab(TradeSubTab.Shield)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val page = trade.childFragmentManager.findFragmentByTag("TradeSubTab_Shield") as ShieldFragment
            val children = page.childFragmentManager.fragments
            assertEquals(1, children.filterIsInstance<ShieldSymbolFragment>().size)
            val form = children.filterIsInstance<ShieldPlaceOrderFragment>().single()
            val list = children.filterIsInstance<ShieldPositionFragment>().single()
            // the form shows the futures wallet's withdrawable margin and, for a margin typed once the index stream has
            // priced the pair, the long's liquidation price
            settle { form.viewModel.withdrawMax.value.isNotEmpty() }
            assertEquals("1000", form.viewModel.withdrawMax.value)

            form.binding.marginInput.editText.setText("50")
            settle { form.binding.longLiqPriceText.text.toString().any { it.isDigit() } }
            assertTrue(form.binding.longLiqPriceText.text.toString().any { it.isDigit() })
            form.binding.tvPlaceOrderLong.performClick()
            settle { list.positions.size == 1 && !form.viewModel.isSubmitting }
            form.binding.marginInput.editText.setText("30")
            form.binding.tvPlaceOrderShort.performClick()
            // the list can show the short (its stream) before the form's request has finished, while a tap is still ignored
            settle { list.positions.size == 2 && !form.viewModel.isSubmitting }
            val open = exchange.shieldPositions.values.filter { !it.closed }
            assertEquals(listOf(true to "50", false to "30"), open.map { it.isLong to it.margin.stripTrailingZeros().toPlainString() })
            assertEquals(listOf(true, false), list.positions.map { it.isLong })
            assertEquals(2, list.binding.scrollingList.adapter!!.itemCount)

            // under the symbol's minimum margin (1 USDT): refused on the form, nothing sent
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ClickBinder.INTERVAL_MS)) // a later tap, not a double tap the button drops
            form.binding.marginInput.editText.setText("0.5")
            form.binding.tvPlaceOrderLong.performClick()
            settle { form.viewModel.error.value != null }
            assertEquals(form.getString(com.landaza.common.R.string.shield_min_margin_amount_toast, "1"), form.viewModel.error.value!!.message)
            assertEquals(2, exchange.shieldPositions.size)
        }
    }
}
