package testsupport

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.landaza.futures.main.FutureParentFragment
import com.landaza.futures.trade.FutureTradeFragment
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.splash.DexSplashActivity
import exchangeserver.User
import finance.trade.panels.TradePagerFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import walletapp.StandInWallet
import java.math.BigDecimal
import java.time.Duration

/**
 * The app started from its launcher, the stand-in wallet connected from Home with trading enabled
 * ([connectStandInWallet]) and [usdt] in its futures wallet ([arrange] makes more of the user's state on the server
 * first), then the Trade tab tapped: its Perp page and the page's order form. What reaches the app's crash handler
 * meanwhile is kept in [crashes]; [close] gives the handler back.
 */
class FuturesTradePage(node: ExchangeNodeRule, usdt: String, arrange: ((User) -> Unit)? = null) {
    val crashes = mutableListOf<Throwable>()
    private val appHandler = Thread.getDefaultUncaughtExceptionHandler()
    val user: User = node.server.exchange.userByAddress(StandInWallet.address(RuntimeEnvironment.getApplication()))
    val main: DexMainActivity
    val page: FutureTradeFragment
    val form: UmTradePlaceOrderComponent

    init {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val start = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        node.server.exchange.deposit(user, "USDT", BigDecimal(usdt), accountType = "perp")
        arrange?.invoke(user)
        main = connectStandInWallet(start, ::settle)
        main.binding!!.trade.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val trade = main.supportFragmentManager.findFragmentByTag(main.tabManager.tabs[2].fragmentClazzName)!!
        val parent = trade.childFragmentManager.findFragmentByTag("TradeSubTab_Perp") as FutureParentFragment
        page = parent.childFragmentManager.fragments.filterIsInstance<FutureTradeFragment>().first()
        val helper = FutureTradeFragment::class.java.getDeclaredField("tradeLayoutHelper").apply { isAccessible = true }
        form = (helper.get(page) as TradePagerFragment).primaryPanel as UmTradePlaceOrderComponent
        // the wallet's deposit, or once orders were placed before the page opened, what they left of it
        val funded = BigDecimal(usdt).setScale(2).toPlainString()
        settle { form.binding?.availableAssetText?.text?.let { if (arrange == null) it.startsWith(funded) else it.any { c -> c in '1'..'9' } } == true }
    }

    /** The main looper run, its clock moving on, until [done] holds (see [settleRounds]). */
    fun settle(done: () -> Boolean) = settleRounds(1000, done) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /** Every fragment of the main screen, nested ones too (the dialogs the page shows). */
    fun fragments(fm: FragmentManager = main.supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager) else emptyList() }

    inline fun <reified T : Fragment> shown(): T? = fragments().filterIsInstance<T>().firstOrNull()

    fun close() {
        Thread.setDefaultUncaughtExceptionHandler(appHandler)
    }
}
