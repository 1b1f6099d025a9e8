package com.landaza.notification

import android.os.Looper
import androidx.compose.runtime.m2_2
import androidx.lifecycle.ViewModelProvider
import app.prefs.types.SecureStore
import app.prefs.types.UserPrefs
import app.settings2.StorageManager
import app.state.LoginState
import app.state.SessionStateHolder
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.portal.MainApp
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
import testsupport.ExchangeNodeRule
import testsupport.logInWallet
import testsupport.withoutCrashes
import java.math.BigDecimal
import java.math.BigInteger
import java.time.Duration

/** The notification centre's unread count (the home bell's badge and the tabs' counts), as the server counts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class UnreadCountTest {
    @get:Rule
    val node = ExchangeNodeRule()

    @After
    fun logOut() {
        SessionStateHolder.mutableState.value = LoginState(false)
        SecureStore.writeSecure("token", "", StorageManager.getInstance())
        SecureStore.writeSecure("userId", "", StorageManager.getInstance())
        UnreadCountStore.unreadTotal.value = 0
        UnreadCountStore.categoryUnreadCounts.value = emptyMap()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    @Test
    fun readingAMessageInTheCentreLowersTheServersUnreadCount() = withoutCrashes {
        val key = ECKeyPair.create(BigInteger.valueOf(0x5eed_5656L))
        val exchange = node.server.exchange
        val user = exchange.userByAddress("0x" + Keys.getAddress(key))
        exchange.deposit(user, "USDT", BigDecimal("1000"))
        // one order filled, one canceled: two unread messages
        exchange.place(user, "BTCUSDT", "BUY", "MARKET", null, "0.002", null, null, null)
        exchange.cancel(user, "ETHUSDT", exchange.place(user, "ETHUSDT", "BUY", "LIMIT", "100", "0.05", null, "GTC", null).orderId.toString(), null)
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        idle()
        logInWallet(key) { done -> repeat(300) { if (!done()) { idle(); Thread.sleep(10) } } }

        // the home header's bell
        m2_2(main, 4).invoke()
        val centre = Robolectric.buildActivity(NotificationCenterActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = ViewModelProvider(centre)[NotificationListViewModel::class.java]
        list.loadNotifications(NotificationTab.ORDER_UPDATE)
        repeat(20) { if (list.tabStates.getValue(NotificationTab.ORDER_UPDATE).value.groups.isEmpty()) { idle(); Thread.sleep(20) } }
        val rows = list.tabStates.getValue(NotificationTab.ORDER_UPDATE).value.groups.flatMap { it.items }
        assertEquals(listOf("Order canceled", "Order filled"), rows.map { it.title })
        list.onItemClick(centre, rows[0])
        node.settle { UnreadCountStore.unreadTotal.value == 1 && UnreadCountStore.categoryUnreadCounts.value[NotificationTab.ORDER_UPDATE] == 1 }
        assertEquals(1, UnreadCountStore.unreadTotal.value)
        assertEquals(1, UnreadCountStore.categoryUnreadCounts.value[NotificationTab.ORDER_UPDATE])

        // with the session ended on the server the count is refused (HTTP 401): with no derived key to log in again
        // silently, the app logs the user out (LoginStateCollector), and the counts shown are cleared
        exchange.logout(UserPrefs.getToken(StorageManager.getInstance()))
        UnreadCountStore.refreshUnreadCount()
        node.settle { UnreadCountStore.unreadTotal.value == 0 }
        assertEquals(false, SessionStateHolder.state.value.loggedIn)
        assertEquals(0, UnreadCountStore.unreadTotal.value)
        assertEquals(emptyMap<NotificationTab, Int>(), UnreadCountStore.categoryUnreadCounts.value)
    }
}
