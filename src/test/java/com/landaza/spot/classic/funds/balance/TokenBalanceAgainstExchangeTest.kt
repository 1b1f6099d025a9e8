package com.landaza.spot.classic.funds.balance

import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.leverage.token.RedemptionHistoryModel
import app.leverage.token.SubscriptionHistoryModel
import app.prefs.types.SecureStore
import app.services.ServiceRegistry
import app.settings2.StorageManager
import app.state.LoginState
import app.state.SessionStateHolder
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.feature.trade.TradeContainerFragment
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.portal.MainApp
import com.landaza.spot.classic.dialog.DorraNixAgreementDialog
import com.landaza.spot.classic.funds.balance.dialog.DorraNixRedeemConfirmDialog
import com.landaza.spot.classic.funds.balance.dialog.DorraNixSubscribeConfirmDialog
import com.landaza.spot.classic.funds.balance.dialog.BaseLeverageConfirmDialog
import com.landaza.spot.classic.trade.SpotTradeFragment
import com.landaza.spot.classic.trade.component.SpotTradeFooterFragment
import com.landaza.spot.classic.trade.funds.SpotFundsFragment
import com.landaza.util.tradenavigation.TradeSubTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import response.ResponseWrapper
import java.math.BigDecimal
import java.math.BigInteger
import java.time.Duration
import testsupport.ExchangeNodeRule
import testsupport.logInWallet
import testsupport.settleRounds

/**
 * The leveraged token a user holds, against the exchange servers' replacement: the Trade tab's spot funds list shows it
 * (an ETF asset), a tap on its row opens its token balance screen, and the screen's
 * subscribe (after the risk agreement) and redeem move the user's balances on the server at the token's value (the funds
 * list follows as the Trade tab resumes); an amount over the balance or under the minimum subscription is refused by the
 * dialog; both histories list what was done.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class TokenBalanceAgainstExchangeTest {
    @get:Rule
    val node = ExchangeNodeRule()

    @After
    fun logout() {
        SessionStateHolder.mutableState.value = LoginState(false)
        SecureStore.writeSecure("token", "", StorageManager.getInstance())
        SecureStore.writeSecure("userId", "", StorageManager.getInstance())
    }

    private fun settle(done: () -> Boolean) = settleRounds(300, done) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private inline fun <reified D : BaseLeverageConfirmDialog> amountDialog(screen: SpotTokenBalanceActivity, button: View): D {
        button.performClick()
        var dialog: D? = null
        // until the dialog holds its limits: the amount held (the subscribe's USDT from the server) and the token's minimum
        settle {
            dialog = screen.supportFragmentManager.fragments.filterIsInstance<D>().firstOrNull()
            dialog?.binding != null && dialog!!.maxAmount.signum() > 0 && (dialog as? DorraNixSubscribeConfirmDialog)?.minAmount?.signum() != 0
        }
        return dialog!!
    }

    private fun type(dialog: BaseLeverageConfirmDialog, amount: String): Boolean {
        dialog.binding!!.transferInput.findViewById<EditText>(com.velnenor.android.uikit.R.id.etInputContent).setText(amount)
        return dialog.binding!!.confirm.isEnabled
    }

    @Test
    fun aHeldTokenIsSubscribedAndRedeemedFromItsBalanceScreen() {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val mainScreen = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        val main = mainScreen.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val key = ECKeyPair.create(BigInteger.valueOf(0x5eed_7902L))
        val ex = node.server.exchange
        val user = ex.userByAddress("0x" + Keys.getAddress(key))
        ex.deposit(user, "USDT", BigDecimal("1000"))
        // 100 USDT at the token's value of 10: 10 BTC3L
        ex.subscribeToken(user, "BTC3L", BigDecimal("100"))
        logInWallet(key, ::settle)

        val crashes = mutableListOf<Throwable>()
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            // Trade tab, Spot, the footer's funds tab
            main.binding!!.trade.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            val trade = main.supportFragmentManager.findFragmentByTag(main.tabManager.tabs[2].fragmentClazzName) as TradeContainerFragment
            trade.selectSubTab(TradeSubTab.Spot)
            var page: SpotTradeFragment? = null
            settle {
                page = trade.childFragmentManager.findFragmentByTag("TradeSubTab_Spot")?.childFragmentManager?.fragments
                    ?.filterIsInstance<SpotTradeFragment>()?.firstOrNull()
                page?.view != null
            }
            val footer = page!!.createFooterComponent() as SpotTradeFooterFragment
            settle { footer.binding != null }
            (footer.binding!!.tabLayout.getTabAt(1) as View).performClick()
            var funds: SpotFundsFragment? = null
            settle {
                funds = page!!.childFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                    .filterIsInstance<SpotFundsFragment>().firstOrNull()
                funds?.adapter?.allAssets?.isNotEmpty() == true
            }
            val token = funds!!.adapter.allAssets.single() as com.landaza.data.beans.Asset
            assertEquals(listOf("BTC3L", "10", "true"), listOf(token.asset, BigDecimal(token.free).stripTrailingZeros().toPlainString(), token.etf.toString()))

            // the page gives its footer no room on this screen, so the list is laid out as on a taller one; a tap on the
            // token's row opens its balance screen; laid out before each tap, as the list shows its rows after each change
            val list = funds!!.requireView().findViewById<RecyclerView>(com.landaza.spot.R.id.rvSpotFunds)
            val adapter = funds!!.adapter
            fun openTokenScreen(): SpotTokenBalanceActivity {
                list.measure(MeasureSpec.makeMeasureSpec(411, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY))
                list.layout(0, 0, 411, 2000)
                val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("BTC3L") }
                row.performClick()
                mainScreen.pause()
                return Robolectric.buildActivity(SpotTokenBalanceActivity::class.java, shadowOf(main).nextStartedActivity!!).setup().get()
            }
            var screen = openTokenScreen()
            // its title and available amount
            assertEquals(listOf("BTC3L", "10"), listOf(screen.binding!!.textTitle.text.toString(),
                BigDecimal(screen.binding!!.statRowFirst.valueView.text.toString().replace(",", "")).stripTrailingZeros().toPlainString()))

            // subscribe: the risk agreement first, signed on the server
            screen.binding!!.buttonSecondary.performClick()
            settle { screen.supportFragmentManager.fragments.isNotEmpty() }
            val agreement = screen.supportFragmentManager.fragments.filterIsInstance<DorraNixAgreementDialog>().single()
            agreement.binding!!.checkBox.isChecked = true
            agreement.binding!!.title.performClick()
            settle { screen.isFirst }
            val subscribe = amountDialog<DorraNixSubscribeConfirmDialog>(screen, screen.binding!!.buttonSecondary)
            // more than the 900 USDT held, and less than the token's minimum of 10 USDT
            assertFalse(type(subscribe, "5000"))
            assertFalse(type(subscribe, "5"))
            assertEquals(true, type(subscribe, "200"))
            subscribe.binding!!.confirm.performClick()
            settle { screen.isFinishing }
            assertEquals(listOf("700", "30"), listOf("USDT", "BTC3L").map { user.balance(it).free.stripTrailingZeros().toPlainString() })
            // back on the Trade tab, the funds list follows (the page refreshes the assets as it resumes)
            mainScreen.resume()
            settle { (adapter.allAssets.singleOrNull() as? com.landaza.data.beans.Asset)?.free?.toBigDecimal()?.compareTo(BigDecimal("30")) == 0 }
            assertEquals("30", BigDecimal((adapter.allAssets.single() as com.landaza.data.beans.Asset).free).stripTrailingZeros().toPlainString())

            // redeem 4 tokens at the value of 10: 40 USDT
            screen = openTokenScreen()
            val redeem = amountDialog<DorraNixRedeemConfirmDialog>(screen, screen.binding!!.buttonPrimary)
            // a decimal amount stays as typed
            assertEquals(true, type(redeem, "1.5"))
            assertEquals("1.5", redeem.binding!!.transferInput.findViewById<EditText>(com.velnenor.android.uikit.R.id.etInputContent)!!.text.toString())
            assertEquals(true, type(redeem, "4"))
            redeem.binding!!.confirm.performClick()
            settle { screen.isFinishing }
            assertEquals(listOf("740", "26"), listOf("USDT", "BTC3L").map { user.balance(it).free.stripTrailingZeros().toPlainString() })

            // the histories, as the app asks for them: the two subscriptions (newest first) and the redemption
            val bought = (ServiceRegistry.getSecondary().getOrderList(1, 20)!!.blockingFirst() as ResponseWrapper<*>).result as SubscriptionHistoryModel
            assertEquals(listOf("200", "100"), bought.results!!.map { it.purchaseAmount })
            val sold = (ServiceRegistry.getSecondary().getRecentOrders(1, 20)!!.blockingFirst() as ResponseWrapper<*>).result as RedemptionHistoryModel
            assertEquals(listOf("4" to "40"), sold.results!!.map { it.redeemAmount to it.netProceeds })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(appHandler)
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
