package com.landaza.spot.classic.trade

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.feature.trade.TradeContainerFragment
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.portal.MainApp
import com.landaza.spot.classic.dialog.SpotDepositRemindDialog
import com.landaza.spot.classic.trade.component.SpotPlaceOrderComponent
import com.landaza.spot.classic.trade.openorder.SpotOpenOrderFragment
import com.landaza.util.tradenavigation.TradeSubTab
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.ExchangeNodeRule
import testsupport.connectStandInWallet
import testsupport.withoutCrashes
import walletapp.StandInWallet
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Duration
import testsupport.settleRounds

/**
 * With the stand-in wallet connected and trading enabled, the Trade tab's Spot form shows the free USDT the server
 * holds, places a resting limit buy and one that fills (the available balance then follows the server's), refuses one
 * over that balance with the deposit reminder (no request), and its open orders list the resting one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class SpotPlaceOrderAgainstExchangeTest {
    @get:Rule
    val node = ExchangeNodeRule()

    private fun settle(done: () -> Boolean) = settleRounds(300, done) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun fragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager) else emptyList() }

    @Test
    fun theSpotFormPlacesOrdersWithinTheServersBalance() = withoutCrashes {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val start = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val exchange = node.server.exchange
        val user = exchange.userByAddress(StandInWallet.address(RuntimeEnvironment.getApplication()))
        exchange.deposit(user, "USDT", BigDecimal("1000"))
        val main = connectStandInWallet(start, ::settle)
        main.binding!!.trade.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val trade = main.supportFragmentManager.findFragmentByTag(main.tabManager.tabs[2].fragmentClazzName) as TradeContainerFragment
        trade.selectSubTab(TradeSubTab.Spot)
        var page: SpotTradeFragment? = null
        var spot: SpotPlaceOrderComponent? = null
        settle {
            page = trade.childFragmentManager.findFragmentByTag("TradeSubTab_Spot")?.childFragmentManager?.fragments
                ?.filterIsInstance<SpotTradeFragment>()?.firstOrNull()
            spot = page?.chartLayoutEngine?.primaryPanel as SpotPlaceOrderComponent?
            spot?.binding?.placeOrderView?.priceEdit != null
        }
        val form = spot!!.binding!!.placeOrderView!!
        // the form's available balance, from the user's assets on the server
        settle { form.tvAvailableAsset?.text.toString().startsWith("1,000") }
        assertEquals("1,000 USDT", form.tvAvailableAsset?.text.toString())

        fun buy(price: String, amount: String) {
            form.priceEdit!!.setText(price)
            form.amountEdit!!.editText!!.setText(amount)
            form.tradeTv!!.performClick()
        }
        // a limit buy under the market rests; one over the best ask fills
        buy("59000", "0.001")
        settle { exchange.openOrders(user, null).isNotEmpty() }
        buy("61000", "0.002")
        settle { user.balance("BTC").free.signum() > 0 }
        assertEquals(listOf("BUY 59000 0.001"), exchange.openOrders(user, null).map {
            "${it.side} ${it.price!!.stripTrailingZeros().toPlainString()} ${it.origQty.stripTrailingZeros().toPlainString()}" })
        assertEquals(BigDecimal("0.002"), user.balance("BTC").free.stripTrailingZeros())
        // the resting order's lock and the fill come back on the spot account's balance push: the form follows the server
        val free = user.balance("USDT").free.setScale(2, RoundingMode.DOWN).toPlainString() + " USDT"
        settle { form.tvAvailableAsset?.text.toString() == free }
        assertEquals(free, form.tvAvailableAsset?.text.toString())

        // 5 BTC at 59000 is over the free USDT: the deposit reminder, and no order
        buy("59000", "5")
        settle { fragments(main.supportFragmentManager).any { it is SpotDepositRemindDialog } }
        assertEquals(true, fragments(main.supportFragmentManager).any { it is SpotDepositRemindDialog })
        assertEquals(1, exchange.openOrders(user, null).size)

        // the page's open orders list the resting order
        val openOrders = fragments(page!!.childFragmentManager).filterIsInstance<SpotOpenOrderFragment>().first()
        settle { openOrders.openOrderAdapter?.orders?.size == 1 }
        assertEquals(listOf("59000"), openOrders.openOrderAdapter!!.orders.map { BigDecimal(it.price).stripTrailingZeros().toPlainString() })
    }
}
