package com.landaza.dexaccount.conncet

import android.os.Looper
import com.landaza.dexaccount.devrive.AgentApproveManager
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.portal.MainApp
import app.prefs.types.UserPrefs
import app.settings2.StorageManager
import dispatch.ConnectionService
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import walletapp.StandInWallet
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class WalletConnectAgainstExchangeTest {
    @get:Rule
    val node = ExchangeNodeRule()

    private fun settle(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun aWalletConnectedFromHomeEnablesTradingAndTrades() {
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val crashes = mutableListOf<Throwable>()
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            connectStandInWallet(main, ::settle)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(appHandler)
        }
        val address = StandInWallet.address(RuntimeEnvironment.getApplication())
        assertEquals(address, ServiceLocator.get(ConnectionService::class.java)?.value?.address)
        assertNotNull(AgentApproveManager.agent)
        val user = node.server.exchange.userOf(UserPrefs.getToken(StorageManager.getInstance()))!!
        assertEquals(address, user.address)
        assertEquals(true, user.agentValid(AgentApproveManager.agent!!.agentAddress, System.currentTimeMillis()))
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
