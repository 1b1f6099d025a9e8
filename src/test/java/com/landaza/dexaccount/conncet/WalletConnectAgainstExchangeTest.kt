package com.landaza.dexaccount.conncet

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.prefs.types.UserPrefs
import app.settings2.StorageManager
import com.landaza.dexaccount.devrive.AgentApproveManager
import com.landaza.futures.R
import com.landaza.futures.main.FutureParentFragment
import com.landaza.futures.trade.FutureTradeFragment
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent
import com.landaza.hybrid.activity.AsterWebviewActivity
import com.landaza.hybrid.plugins.JSInitPlugin
import com.landaza.futures.position.dialog.FutureConfirmTradeDialogFragment
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.feature.main.home.HomeFragment
import com.landaza.launcher.dex.feature.main.home.WalletLoginState
import com.landaza.launcher.dex.feature.trade.TradeContainerFragment
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.portal.MainApp
import com.landaza.spot.classic.trade.SpotTradeFragment
import com.landaza.spot.classic.trade.component.SpotPlaceOrderComponent
import com.landaza.util.tradenavigation.TradeSubTab
import dispatch.ConnectionService
import finance.trade.panels.TradePagerFragment
import locator.ServiceLocator
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import registry.PluginManager
import rule.ApiVerifiedDomainsRule
import testsupport.ExchangeNodeRule
import testsupport.TestProcess
import testsupport.connectStandInWallet
import testsupport.returnFromWallet
import testsupport.withoutCrashes
import util.address.AddressShortener
import walletapp.StandInWallet
import java.math.BigDecimal
import java.time.Duration
import testsupport.settleRounds

/**
 * A new user connects the stand-in wallet from Home (the wallet approves the session, then the agent the
 * enable-trading step asks it to approve, answering through the app's redirect) and, logged in with its address and the
 * agent approved on the server, places a spot and a futures order from the Trade tab; a return from the wallet that
 * answers no pending request is refused, and a web page's personal_sign is signed as the page sent it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class WalletConnectAgainstExchangeTest {
    @get:Rule
    val node = ExchangeNodeRule()

    private fun settle(done: () -> Boolean) = settleRounds(300, done) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun fragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager) else emptyList() }

    /** The Trade tab's Spot page: a limit buy of 0.01 at [price] typed into its form and its Buy tapped. */
    private fun spotBuy(trade: TradeContainerFragment, price: String) {
        trade.selectSubTab(TradeSubTab.Spot)
        var spot: SpotPlaceOrderComponent? = null
        settle {
            val page = trade.childFragmentManager.findFragmentByTag("TradeSubTab_Spot")?.childFragmentManager?.fragments
                ?.filterIsInstance<SpotTradeFragment>()?.firstOrNull()
            spot = page?.chartLayoutEngine?.primaryPanel as SpotPlaceOrderComponent?
            spot?.binding?.placeOrderView?.priceEdit != null
        }
        // the form's free balance as the server holds it (SpotPlaceOrderAgainstExchangeTest tries the form's balance feed)
        spot!!.getSpotViewModel().tradeEvents.quoteFree = "1000"
        val form = spot!!.binding!!.placeOrderView!!
        form.priceEdit!!.setText(price)
        form.amountEdit!!.editText!!.setText("0.01")
        form.tradeTv!!.performClick()
    }

    private fun start(): DexMainActivity {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        return main
    }

    @Test
    fun aWalletConnectedFromHomeEnablesTradingAndTrades() {
        val main = start()
        val address = StandInWallet.address(RuntimeEnvironment.getApplication())
        val exchange = node.server.exchange
        exchange.deposit(exchange.userByAddress(address), "USDT", BigDecimal("1000"))
        exchange.deposit(exchange.userByAddress(address), "USDT", BigDecimal("1000"), accountType = "perp")
        withoutCrashes {
            val home = connectStandInWallet(main, ::settle)
            assertEquals(address, ServiceLocator.get(ConnectionService::class.java)?.value?.address)
            val user = exchange.userOf(UserPrefs.getToken(StorageManager.getInstance()))!!
            assertEquals(address, user.address)
            assertEquals(true, user.agentValid(AgentApproveManager.agent!!.agentAddress, System.currentTimeMillis()))
            // a wallet's return whose envelope answers no pending request (one already answered) is refused
            val stale = java.util.Base64.getUrlEncoder().encodeToString("""{"id":1,"jsonrpc":"2.0","result":"0x00"}""".toByteArray())
            Robolectric.buildActivity(WcRedirectTrampolineActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("dex-app://request?wc_ev=$stale&topic=t")))
                .apply { shadowOf(get()).setIsTaskRoot(false) }.setup()
            assertEquals(listOf("Wallet envelope not dispatched"), ShadowLog.getLogsForTag("a2_2").map { it.msg.substringBefore(":") })
            // a web page's personal_sign (its bridge's walletRequest) of a message with a line break and quotes: the
            // wallet signs that very message and the page gets the signature
            val url = "https://page.test/app"
            ApiVerifiedDomainsRule.addHosts(arrayListOf("page.test"))
            StorageManager.Initializer.getInstance().kvStore.mmkv!!.putStringSet("webviewThridPartWhitelist", mutableSetOf("page.test"))
            val page = Robolectric.buildActivity(AsterWebviewActivity::class.java, Intent(main, AsterWebviewActivity::class.java).putExtra("bundle_web_url", url)).setup().get()
            (PluginManager.Holder.instance.registry.plugins["init"] as JSInitPlugin).respondAndCache("", url, "app", true, JSInitPlugin.PluginResp(0, System.currentTimeMillis() + 60_000), null)
            val message = "Sign in to page.test\nNonce: \"42\""
            page.jsBridge!!.callNative("walletRequest", "cbSign", JSONObject().put("method", "personal_sign").put("params", JSONObject().put("message", message)).toString())
            settle { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
            returnFromWallet()
            settle { shadowOf(page.jsBridge!!.webView).lastEvaluatedJavascript.orEmpty().contains("cbSign") }
            val sig = Numeric.hexStringToByteArray(Regex("0x[0-9a-f]{130}").find(shadowOf(page.jsBridge!!.webView).lastEvaluatedJavascript)!!.value)
            assertEquals(address.lowercase(), "0x" + Keys.getAddress(Sign.signedPrefixedMessageToKey(message.toByteArray(), Sign.SignatureData(sig[64], sig.copyOfRange(0, 32), sig.copyOfRange(32, 64)))))

            // the login opens the Trade tab; Home's header shows the wallet's address
            home.binding!!.home.performClick()
            fun header() = home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.homeViewModel?.loginState?.value
            settle { header() is WalletLoginState.Login }
            assertEquals(AddressShortener.shorten(address), (header() as? WalletLoginState.Login)?.formatedAddress)
            home.binding!!.trade.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            val trade = home.supportFragmentManager.findFragmentByTag(home.tabManager.tabs[2].fragmentClazzName) as TradeContainerFragment
            // the Perp page's form: a limit Buy/Long, confirmed (its agreement box ticked)
            var perp: UmTradePlaceOrderComponent? = null
            val helper = FutureTradeFragment::class.java.getDeclaredField("tradeLayoutHelper").apply { isAccessible = true }
            settle {
                val page = (trade.childFragmentManager.findFragmentByTag("TradeSubTab_Perp") as FutureParentFragment?)
                    ?.childFragmentManager?.fragments?.filterIsInstance<FutureTradeFragment>()?.firstOrNull()
                perp = page?.let { (helper.get(it) as TradePagerFragment?)?.primaryPanel as UmTradePlaceOrderComponent? }
                perp?.rootView?.findViewById<View>(R.id.btnTradeBuyLayout) != null
            }
            perp!!.getBboField()!!.getEditText().setText("59000")
            perp!!.getAmountField()!!.editText.setText("0.01")
            perp!!.rootView!!.findViewById<View>(R.id.btnTradeBuyLayout).performClick()
            settle { fragments(home.supportFragmentManager).any { it is FutureConfirmTradeDialogFragment } }
            fragments(home.supportFragmentManager).filterIsInstance<FutureConfirmTradeDialogFragment>().first().requireView().apply {
                findViewById<View>(R.id.checkBoxConfirm).performClick()
                findViewById<View>(R.id.tvConfirmConfirm).performClick()
            }
            settle { exchange.openOrders(user, null, true).isNotEmpty() }

            // the Spot page's form: a limit buy
            spotBuy(trade, "50000")
            settle { exchange.openOrders(user, null).isNotEmpty() }

            assertEquals(listOf("BTCUSDT BUY 59000 0.01"), exchange.openOrders(user, null, true).map { "${it.symbol} ${it.side} ${it.price!!.stripTrailingZeros().toPlainString()} ${it.origQty.stripTrailingZeros().toPlainString()}" })
            assertEquals(listOf("BTCUSDT BUY 50000 0.01"), exchange.openOrders(user, null).map { "${it.symbol} ${it.side} ${it.price!!.stripTrailingZeros().toPlainString()} ${it.origQty.stripTrailingZeros().toPlainString()}" })
        }
    }

    /**
     * From the main screen: the agent's approval ended on the server, so the main screen's agent check drops it; the
     * next order is stopped at the gate and the enable-trading prompt (ApproveAgentDialog) opens, the wallet approves a
     * new agent, and the order tapped again reaches the exchange. The wallet is connected on another chain (Arbitrum One).
     */
    @Test
    fun anOrderWithoutAnApprovedAgentOpensTheEnableTradingPrompt() = withoutCrashes {
        val address = StandInWallet.address(RuntimeEnvironment.getApplication())
        val exchange = node.server.exchange
        exchange.deposit(exchange.userByAddress(address), "USDT", BigDecimal("1000"))
        val first = connectStandInWallet(start(), ::settle, chainId = "42161")
        val user = exchange.userByAddress(address)
        user.agents.clear()
        // the app closed, its screens ending with it (a main screen left running would open its own prompt and ask the
        // wallet too, and the wallet's answer would go to whichever asked last), and started again: its main screen
        // checks the agent, which the server no longer knows
        TestProcess.endActivities()
        val main = Robolectric.buildActivity(DexMainActivity::class.java, first.intent).setup().get()
        settle { AgentApproveManager.agent == null }
        assertEquals(null, AgentApproveManager.agent)
        main.binding!!.trade.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val trade = main.supportFragmentManager.findFragmentByTag(main.tabManager.tabs[2].fragmentClazzName) as TradeContainerFragment
        spotBuy(trade, "50000")
        // the prompt asks the wallet as it opens; the wallet, once asked, answers through the app's redirect
        settle { main.supportFragmentManager.findFragmentByTag("ApproveAgentDialog") != null &&
            shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        returnFromWallet()
        settle { AgentApproveManager.agent != null && main.supportFragmentManager.findFragmentByTag("ApproveAgentDialog") == null }
        assertEquals(null, main.supportFragmentManager.findFragmentByTag("ApproveAgentDialog"))
        assertEquals(true, user.agentValid(AgentApproveManager.agent!!.agentAddress, System.currentTimeMillis()))
        assertEquals(emptyList<Any>(), exchange.openOrders(user, null))
        spotBuy(trade, "50000")
        settle { exchange.openOrders(user, null).isNotEmpty() }
        assertEquals(1, exchange.openOrders(user, null).size)
    }
}
