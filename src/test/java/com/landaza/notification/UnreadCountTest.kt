package com.landaza.notification

import android.os.Looper
import androidx.compose.runtime.m2_2
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.landaza.data.beans.AnnouncementCategory
import com.landaza.data.beans.AnnouncementItem
import com.landaza.notification.announcement.AnnouncementDetailActivity
import com.landaza.notification.announcement.AnnouncementDetailNavigation
import com.landaza.notification.announcement.AnnouncementDetailUIState
import com.landaza.notification.announcement.AnnouncementDetailViewModel
import com.landaza.notification.announcement.AnnouncementListViewModel
import com.landaza.notification.announcement.refresh
import com.landaza.spot.classic.orders.SpotOrderActivity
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
import org.junit.Assert.assertTrue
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
import testsupport.settleRounds

/**
 * The notification centre: the unread count (the home bell's badge and the tabs' counts) as the server counts it, a row's
 * tap, the mark-all-read, the direct messages and the announcements' details.
 */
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

    /** The main looper run, in steps, until [done] holds. */
    private fun settle(done: () -> Boolean) { if (!done()) settleRounds(300, done) { idle() } }

    @Test
    fun theCentreReadsMarksAndOpensTheServersMessagesAndAnnouncements() = withoutCrashes {
        val key = ECKeyPair.create(BigInteger.valueOf(0x5eed_5656L))
        val exchange = node.server.exchange
        val user = exchange.userByAddress("0x" + Keys.getAddress(key))
        exchange.deposit(user, "USDT", BigDecimal("1000"))
        // one order filled, two canceled: three unread messages
        exchange.place(user, "BTCUSDT", "BUY", "MARKET", null, "0.002", null, null, null)
        for (price in listOf("200", "190")) {
            exchange.cancel(user, "ETHUSDT", exchange.place(user, "ETHUSDT", "BUY", "LIMIT", price, "0.05", null, "GTC", null).orderId.toString(), null)
        }
        // a public announcement, and two messages to this user alone
        exchange.announce("UPDATES", "Fee schedule update", null, "<p>New fees from Monday</p>")
        exchange.sendDirect(user, "Your fee tier", null, "<p>VIP 1 from today</p>")
        exchange.sendDirect(user, "Your referral reward", null, "<p>12 USDT paid</p>")
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        idle()
        logInWallet(key, ::settle)

        // the home header's bell
        m2_2(main, 4).invoke()
        val centre = Robolectric.buildActivity(NotificationCenterActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = ViewModelProvider(centre)[NotificationListViewModel::class.java]
        val orders = list.tabStates.getValue(NotificationTab.ORDER_UPDATE)
        list.loadNotifications(NotificationTab.ORDER_UPDATE)
        settle { orders.value.groups.isNotEmpty() }
        val rows = orders.value.groups.flatMap { it.items }
        assertEquals(listOf("Order canceled", "Order canceled", "Order filled"), rows.map { it.title })
        // a row's tap reads it and opens the page the message names (the spot order history)
        list.onItemClick(centre, rows[0])
        node.settle { UnreadCountStore.unreadTotal.value == 2 && UnreadCountStore.categoryUnreadCounts.value[NotificationTab.ORDER_UPDATE] == 2 }
        assertEquals(2, UnreadCountStore.unreadTotal.value)
        assertEquals(SpotOrderActivity::class.java.name, shadowOf(centre).nextStartedActivity.component!!.className)

        // the top bar's tick (MarkAllReadAction kind 0) on the order tab: the server reads them all, the rows and counts follow
        val tabs = NotificationTab.entries - NotificationTab.CUSTOM_PRICE_ALERT
        MarkAllReadAction(tabs, mutableIntStateOf(tabs.indexOf(NotificationTab.ORDER_UPDATE)), list,
            mutableStateOf(UnreadCountStore.categoryUnreadCounts.value), 0).invoke()
        node.settle { UnreadCountStore.unreadTotal.value == 0 }
        assertTrue(user.notifications.all { it.read })
        assertTrue(orders.value.groups.flatMap { it.items }.all { it.isRead })
        assertEquals(0, UnreadCountStore.categoryUnreadCounts.value[NotificationTab.ORDER_UPDATE])

        // the direct messages' list (its pager's pull to refresh), newest first; a row opens its detail, loaded from the server
        val direct = ViewModelProvider(centre)[AnnouncementCategory.DIRECT_MESSAGE.name, AnnouncementListViewModel::class.java]
        direct.category = AnnouncementCategory.DIRECT_MESSAGE
        direct.refresh()
        node.settle { direct.state.value.data.isNotEmpty() }
        assertEquals(listOf("Your referral reward", "Your fee tier"), direct.state.value.data.map { it.title })
        fun detail(item: AnnouncementItem, category: AnnouncementCategory): AnnouncementDetailUIState {
            AnnouncementDetailNavigation(item, centre, category).invoke(item)
            val page = Robolectric.buildActivity(AnnouncementDetailActivity::class.java, shadowOf(centre).nextStartedActivity).setup().get()
            val vm = ViewModelProvider(page)[AnnouncementDetailViewModel::class.java]
            node.settle { vm.state.value.data != null || vm.state.value.isError }
            return vm.state.value
        }
        assertEquals("<p>12 USDT paid</p>", detail(direct.state.value.data[0], AnnouncementCategory.DIRECT_MESSAGE).data!!.content)
        // a public announcement's row opens it the same way
        assertEquals("Fee schedule update", detail(direct.state.value.data[0].copy(id = "1"), AnnouncementCategory.UPDATES).data!!.title)
        // a direct message that is not the user's is refused
        assertTrue(detail(direct.state.value.data[0].copy(id = "7"), AnnouncementCategory.DIRECT_MESSAGE).isError)

        // with the session ended on the server the count is refused (HTTP 401): with no derived key to log in again
        // silently, the app logs the user out (LoginStateCollector), and the counts shown are cleared
        exchange.logout(UserPrefs.getToken(StorageManager.getInstance()))
        UnreadCountStore.refreshUnreadCount()
        node.settle { !SessionStateHolder.state.value.loggedIn && UnreadCountStore.categoryUnreadCounts.value.isEmpty() }
        assertEquals(false, SessionStateHolder.state.value.loggedIn)
        assertEquals(0, UnreadCountStore.unreadTotal.value)
        assertEquals(emptyMap<NotificationTab, Int>(), UnreadCountStore.categoryUnreadCounts.value)
    }
}
