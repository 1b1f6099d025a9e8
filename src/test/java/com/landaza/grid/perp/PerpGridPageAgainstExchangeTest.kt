/*
 * Funds a user derived from a fixed key and starts a cross long BTCUSDT grid for it on the
 * exchange replacement before logging in. It then opens the Grid tab and collects the trade view
 * model's limit notice until one arrives. The test passes when the form sits on BTCUSDT and the
 * notice is CROSS_OCCUPIED. The login state and stored credentials are reset after each test.
 */
package com.landaza.grid.perp

import android.os.Looper
import app.prefs.types.SecureStore
import app.settings2.StorageManager
import app.state.LoginState
import app.state.SessionStateHolder
import com.landaza.grid.perp.trade.panel.PerpGridLimitNotice
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.portal.MainApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import java.math.BigDecimal
import java.math.BigInteger
import java.time.Duration
import testsupport.ExchangeNodeRule
import testsupport.logInWallet
import testsupport.settleRounds

/** The Grid tab's page against the exchange servers' replacement: its form is checked against the user's running grids. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class PerpGridPageAgainstExchangeTest {
    @get:Rule
    val node = ExchangeNodeRule()

    /**
     * SessionStateHolder and SecureStore are reached statically rather than through the activity,
     * so the login is undone here by writing a logged-out state and empty token and userId values.
     */
    @After
    fun stop() {
        SessionStateHolder.mutableState.value = LoginState(false)
        SecureStore.writeSecure("token", "", StorageManager.getInstance())
        SecureStore.writeSecure("userId", "", StorageManager.getInstance())
    }

    private fun settle(done: () -> Boolean) = settleRounds(300, done) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    @Test
    fun aCrossGridRunningOnTheSymbolOccupiesIt() {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // the user already runs a cross long grid on BTCUSDT, then logs in
        val key = ECKeyPair.create(BigInteger.valueOf(0x5eed_8765L))
        val address = "0x" + Keys.getAddress(key)
        val user = node.server.exchange.userByAddress(address)
        node.server.exchange.deposit(user, "USDT", BigDecimal("5000"), accountType = "perp")
        node.server.exchange.placeFuturesGrid(user, "BTCUSDT", "LONG", "CROSS", 5, "ARITHMETIC", 10,
            BigDecimal("50000"), BigDecimal("70000"), BigDecimal("1000"), "USDT", false)
        logInWallet(key, ::settle)

        main.switchTab(DexMainActivity.TAB_GRID)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val page = main.supportFragmentManager.fragments.filterIsInstance<PerpGridContainerFragment>().single()
        // the page's form opens on BTCUSDT in cross mode, as the trade screen's gate reads it
        var notice: PerpGridLimitNotice? = null
        // Dispatchers.Unconfined starts the collector on this thread at once, so each emission
        // lands in notice while settle idles the looper. The job is cancelled right after, since
        // GlobalScope would otherwise keep collecting.
        val watch = GlobalScope.launch(Dispatchers.Unconfined) { page.tradeViewModel.limitNotice.collect { notice = it } }
        settle { notice != null }
        watch.cancel()
        assertEquals("BTCUSDT", page.tradeViewModel.symbol.value)
        assertEquals(PerpGridLimitNotice.CROSS_OCCUPIED, notice)
    }
}
