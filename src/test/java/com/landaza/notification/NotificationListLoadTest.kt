/*
 * Runs the notification list view model against a mock web server, with the base URL and shared
 * network client set up in the same way as the app's start-up and restored after each test. Canned
 * JSON pages are queued in order. loadTab asks for the first page and loadMore for the next, and
 * each call is followed by spinning the main looper until the tab's state stops loading. The tests
 * read the NEWS tab's state flow for item ids, order and hasMore. They also read each recorded
 * request's path and body for the category and the lastId sent.
 */
package com.landaza.notification

import android.os.Looper
import app.domain.UrlBuilder
import app.network.auth.CredentialsProvider
import com.landaza.launcher.startup.init.net.NetworkInitializer
import com.teltevo.Aquarius
import org.robolectric.RuntimeEnvironment
import androidx.compose.foundation.gestures.snapping.h_2
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.settleRounds

/** The notification center's tab list: pages from the list endpoint, newest first under their day, the next page after the last id. */
@RunWith(RobolectricTestRunner::class)
class NotificationListLoadTest {
    private val server = MockWebServer()
    private var oldBase = ""

    @Before
    fun start() {
        // the credentials the app's start-up (BaseApplication) installs for the shared client
        h_2.b = CredentialsProvider()
        server.start()
        oldBase = UrlBuilder.baseUrl
        // The trailing slash of the server's root URL is trimmed before it becomes the base.
        UrlBuilder.baseUrl = server.url("/").toString().trimEnd('/')
        // the shared client as the app's network start-up (NewNetInitializer) configures it
        Aquarius.configure(NetworkInitializer.createAquariusClient(RuntimeEnvironment.getApplication()))
        com.landaza.network.NetworkClient.instance = com.landaza.network.NetworkClient()
    }

    @After
    fun stop() {
        // Cleared so that a later test does not reuse a client built against this server.
        com.landaza.network.NetworkClient.instance = null
        UrlBuilder.baseUrl = oldBase
        server.shutdown()
    }

    // runs the main looper until done() holds (the request itself runs on the I/O threads)
    private fun settle(done: () -> Boolean) = settleRounds(500, done) { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Builds a list answer from raw message JSON; hasMore and lastId go into the data object,
     * which the view model reads to decide on the next page and to request it.
     */
    private fun page(vararg messages: String, hasMore: Boolean, lastId: Long) = MockResponse().setBody(
        """{"code":"000000","success":true,"data":{"list":[${messages.joinToString(",")}],"hasMore":$hasMore,"lastId":$lastId}}""")

    @Test
    fun aTabLoadsItsPagesNewestFirstUnderTheirDay() {
        // A millisecond timestamp; message 2 is one second later and message 3 is 100 ms earlier,
        // so newest first gives 2 and 1 on the first page, then 3.
        val day = 1_700_000_000_000L
        server.enqueue(page("""{"id":1,"title":"Old","read":true,"dbCreateTime":$day}""",
            """{"id":2,"title":"New","dbCreateTime":${day + 1000},"params":{"iconUrl":"https://cdn.test/btc.png"}}""",
            hasMore = true, lastId = 1))
        server.enqueue(page("""{"id":3,"title":"Older","dbCreateTime":${day - 100}}""", hasMore = false, lastId = 3))
        val model = NotificationListViewModel()
        val flow = model.tabStates.getValue(NotificationTab.NEWS)

        model.loadTab(NotificationTab.NEWS)
        settle { !flow.value.isLoading }
        assertEquals(listOf("2", "1"), flow.value.items.map { it.id })
        // Message 2, the one with an iconUrl param, gets the coin icon type.
        assertEquals(NotificationIconType.COIN, flow.value.items[0].iconType)
        assertTrue(flow.value.hasMore)
        // Taken after the load settles; the request body names the tab's category, News.
        val first = server.takeRequest()
        assertEquals("/bapi/futures/v1/private/notification/push/notification/list", first.requestUrl!!.encodedPath)
        assertTrue(first.body.readUtf8().contains("\"category\":\"News\""))

        model.loadMore(NotificationTab.NEWS)
        settle { !flow.value.isLoading }
        assertEquals(listOf("2", "1", "3"), flow.value.items.map { it.id })
        assertFalse(flow.value.hasMore)
        // The next-page request carries the lastId from the previous answer, 1.
        assertTrue(server.takeRequest().body.readUtf8().contains("\"lastId\":1"))
    }

    @Test
    fun aFailedNextPageKeepsTheListAndCanBeRetried() {
        server.enqueue(page("""{"id":9,"title":"Shown","dbCreateTime":1700000000000}""", hasMore = true, lastId = 9))
        // The next page fails with HTTP 500.
        server.enqueue(MockResponse().setResponseCode(500))
        val model = NotificationListViewModel()
        val flow = model.tabStates.getValue(NotificationTab.NEWS)
        model.loadTab(NotificationTab.NEWS)
        settle { !flow.value.isLoading }

        model.loadMore(NotificationTab.NEWS)
        settle { !flow.value.isLoading }
        // After the failure the shown items and hasMore stay as they were, so loadMore can run
        // again.
        assertEquals(listOf("9"), flow.value.items.map { it.id })
        assertTrue(flow.value.hasMore)
        // Drains the first-page request so that the two takeRequest calls below see the two
        // next-page requests.
        server.takeRequest()
        server.enqueue(page(hasMore = false, lastId = 9))
        model.loadMore(NotificationTab.NEWS)
        settle { !flow.value.isLoading }
        assertTrue(server.takeRequest().body.readUtf8().contains("\"lastId\":9"))
        // Both the failed attempt and the retry sent lastId 9, the first page's value, so the
        // failure did not move the cursor.
        assertTrue(server.takeRequest().body.readUtf8().contains("\"lastId\":9"))
    }
}
