package testsupport

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.prefs.types.SecureStore
import app.prefs.types.UserPrefs
import app.settings2.StorageManager
import app.state.LoginState
import app.state.SessionStateHolder
import com.landaza.dex.datablock.DexConnectType
import com.landaza.dexaccount.devrive.AgentApproveManager
import com.landaza.dexaccount.devrive.AgentHelper
import com.landaza.dexaccount.devrive.model.AgentPo
import com.landaza.dexcore.datablock.CurrentConnectPo
import com.landaza.futures.main.FutureParentFragment
import com.landaza.futures.trade.FutureTradeFragment
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.splash.DexSplashActivity
import connect.ConnectDataBlock
import dispatch.ConnectionService
import exchangeserver.User
import finance.trade.panels.TradePagerFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import java.math.BigDecimal
import java.time.Duration

/**
 * The app started from its launcher and [key]'s wallet logged in with [usdt] in its futures wallet, trading enabled, then
 * the Trade tab tapped: its Perp page and the page's order form ([arrange] makes the user's state on the server before). What reaches the app's crash handler meanwhile is kept
 * in [crashes]; [close] ends the page, logs the user out and gives the handler back.
 */
class FuturesTradePage(node: ExchangeNodeRule, key: ECKeyPair, usdt: String, arrange: (User) -> Unit = {}) {
    val crashes = mutableListOf<Throwable>()
    private val appHandler = Thread.getDefaultUncaughtExceptionHandler()
    private val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
    private val controller = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
    val main: DexMainActivity = controller.get()
    val address = "0x" + Keys.getAddress(key)
    val user: User = node.server.exchange.userByAddress(address)
    val page: FutureTradeFragment
    val form: UmTradePlaceOrderComponent

    init {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        node.server.exchange.deposit(user, "USDT", BigDecimal(usdt), accountType = "perp")
        arrange(user)
        logInWallet(key, ::settle)
        // Robolectric has no AndroidKeyStore, so the secure store kept them in memory only: stored as on a device
        for (k in listOf("token", "userId")) StorageManager.getInstance().kvStore.putString(k, UserPrefs.getToken(StorageManager.getInstance()))
        bindAgent()
        main.binding!!.trade.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // back from the login screen: the page resumes logged in
        controller.pause().resume()
        val trade = main.supportFragmentManager.findFragmentByTag(main.tabManager.tabs[2].fragmentClazzName)!!
        val parent = trade.childFragmentManager.findFragmentByTag("TradeSubTab_Perp") as FutureParentFragment
        page = parent.childFragmentManager.fragments.filterIsInstance<FutureTradeFragment>().first()
        val helper = FutureTradeFragment::class.java.getDeclaredField("tradeLayoutHelper").apply { isAccessible = true }
        form = (helper.get(page) as TradePagerFragment).primaryPanel as UmTradePlaceOrderComponent
        settle { form.binding?.availableAssetText?.text?.startsWith(BigDecimal(usdt).setScale(2).toPlainString()) == true }
    }

    // TODO(part 75): the app's own enable-trading path; until then the agent is bound as the approval binds it
    private fun bindAgent() {
        ConnectionService.updateCurrentConnect(ConnectDataBlock(), CurrentConnectPo(address, "56", DexConnectType.WALLETCONNECT))
        val typeData = AgentHelper.createAgentKey(address)
        AgentApproveManager.updateAgentBind(address, listOf(AgentPo(typeData.agentAddress, typeData.agentName, typeData.expired)))
    }

    /** The main looper run until [done] holds, for 15 s at most. */
    fun settle(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
    }

    /** Every fragment of the main screen, nested ones too (the dialogs the page shows). */
    fun fragments(fm: FragmentManager = main.supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager) else emptyList() }

    inline fun <reified T : Fragment> shown(): T? = fragments().filterIsInstance<T>().firstOrNull()

    fun close() {
        controller.pause().stop().destroy()
        AgentApproveManager.agent = null
        ConnectionService.updateCurrentConnect(ConnectDataBlock(), null)
        SessionStateHolder.mutableState.value = LoginState(false)
        SecureStore.writeSecure("token", "", StorageManager.getInstance())
        SecureStore.writeSecure("userId", "", StorageManager.getInstance())
        for (k in listOf("token", "userId")) StorageManager.getInstance().kvStore.putString(k, "")
        Thread.setDefaultUncaughtExceptionHandler(appHandler)
    }
}
