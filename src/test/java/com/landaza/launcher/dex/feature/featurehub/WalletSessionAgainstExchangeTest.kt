package com.landaza.launcher.dex.feature.featurehub

import android.os.Looper
import androidx.compose.animation.core.k1_2
import app.prefs.types.UserPrefs
import app.settings2.StorageManager
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.portal.MainApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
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
import java.time.Duration
import testsupport.settleRounds

/**
 * A connected wallet's session: when the server ends it, the app's next private request is answered 401 and the app logs in
 * again with its trading agent (SilentReLoginManager); the wallet panel, opened from Home's header menu, logs out, which
 * ends the session on the server; without an approved agent the ended session logs the app out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class WalletSessionAgainstExchangeTest {
    @get:Rule
    val node = ExchangeNodeRule()

    private fun settle(done: () -> Boolean) = settleRounds(300, done) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun token() = UserPrefs.getToken(StorageManager.getInstance())

    @Test
    fun aSessionTheServerEndedIsRenewedAndTheWalletPanelLogsOut() = withoutCrashes {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val home = connectStandInWallet(main, ::settle)
        val address = StandInWallet.address(RuntimeEnvironment.getApplication())
        val first = token()
        node.server.exchange.logout(first)

        // Home's header menu opens the wallet panel; its requests meet the ended session
        k1_2(home, 6).invoke()
        val panel = Robolectric.buildActivity(FeatureHubActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        settle { token() != first && node.server.exchange.userOf(token()) != null }
        assertNotEquals(first, token())
        assertEquals(address, node.server.exchange.userOf(token())?.address)

        // the panel's Disconnect (the lambda FeatureHubContent is given)
        val renewed = token()
        FeatureHubActivity::class.java.getDeclaredMethod("disconnectWallet").apply { isAccessible = true }.invoke(panel)
        settle { token().isEmpty() }
        assertEquals("", token())
        assertNull(node.server.exchange.userOf(renewed))
    }

    /** The same ended session with the agent's approval gone too: the re-login is refused and the app logs out. */
    @Test
    fun aSessionTheServerEndedWithoutAnApprovedAgentLogsOut() = withoutCrashes {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val home = connectStandInWallet(main, ::settle)
        val user = node.server.exchange.userOf(token())!!
        node.server.exchange.logout(token())
        user.agents.clear()
        k1_2(home, 6).invoke()
        Robolectric.buildActivity(FeatureHubActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        settle { token().isEmpty() }
        assertEquals("", token())
    }

    /** The panel's Disconnect while the exchange can't be reached: the logout request fails, and the app logs out all the same. */
    @Test
    fun theWalletPanelLogsOutWhenTheLogoutRequestFails() = withoutCrashes {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val home = connectStandInWallet(main, ::settle)
        k1_2(home, 6).invoke()
        val panel = Robolectric.buildActivity(FeatureHubActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertNotEquals("", token())
        // the exchange goes away: the logout request finds no server
        node.server.shutdown()
        FeatureHubActivity::class.java.getDeclaredMethod("disconnectWallet").apply { isAccessible = true }.invoke(panel)
        settle { token().isEmpty() }
        assertEquals("", token())
    }
}
