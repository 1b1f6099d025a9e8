package app.futures.trade

import android.app.Application
import android.os.Looper
import analytics.AnalyticsHost
import analytics.SubAccountHolder
import app.tracking2.AnalyticsTracker
import app.depth.DepthProvider
import app.domain.UrlBuilder
import app.futures.api2.FuturesApi
import app.futures.api2.FuturesApiImpl
import app.prefs.types.MemoryCache
import com.google.gson.Gson
import com.landaza.network.NetworkClient
import com.teltevo.Aquarius
import com.teltevo.HttpClientConfig
import androidx.compose.foundation.gestures.snapping.h_2
import app.network.auth.CredentialsProvider
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The futures position list loads the user's positions through the component's futures api, and a row's close
 * action clears that symbol's position and posts the server's answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FuturePositionsCloseTest.App::class)
class FuturePositionsCloseTest {
    /** The application component as ServiceLoader2 finds it: the futures api and the analytics host it provides. */
    class App : Application(), DepthProvider, SubAccountHolder {
        override fun getDepth(): FuturesApi = FuturesApiImpl()
        override fun getSubAccountVo(): AnalyticsHost = AnalyticsTracker()
    }

    private val server = MockWebServer()
    private val bodies = CopyOnWriteArrayList<Pair<String, String>>()
    private var oldBase = ""

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl!!.encodedPath
                bodies += path to request.body.readUtf8()
                return when {
                    path.endsWith("/user-data/user-position") -> MockResponse().setBody(
                        """{"code":"000000","success":true,"data":[{"symbol":"BTCUSDT","positionSide":"BOTH","positionAmount":0.5},""" +
                            """{"symbol":"ETHUSDT","positionSide":"BOTH","positionAmount":2}]}""")
                    path.endsWith("/order/clear-position") -> MockResponse().setBody(
                        """{"code":"000000","success":true,"data":{"failedOrderRespList":[]}}""")
                    else -> MockResponse().setBody("""{"code":"000000","success":true,"data":null}""")
                }
            }
        }
        server.start()
        oldBase = UrlBuilder.baseUrl
        UrlBuilder.baseUrl = server.url("/").toString().trimEnd('/')
        MemoryCache.memoryCache["userId"] = "u1"
        MemoryCache.memoryCache["token"] = "t1"
        Aquarius.configure(HttpClientConfig().apply { baseUrl = UrlBuilder.baseUrl + "/"; gson = Gson() })
        NetworkClient.instance = NetworkClient()
        if (h_2.b == null) h_2.b = CredentialsProvider()
    }

    @After
    fun stop() {
        NetworkClient.instance = null
        UrlBuilder.baseUrl = oldBase
        MemoryCache.memoryCache.clear()
        Aquarius.client = null
        server.shutdown()
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun positionsAreListedAndARowsCloseClearsItsSymbol() {
        val vm = FutureAccountViewModel()

        vm.setVisible(false)
        waitFor { vm.positionsLoaded.value == true }

        assertEquals(listOf("BTCUSDT", "ETHUSDT"), vm.positions.value!!.map { it.symbol })

        vm.closePositions("BTCUSDT")
        waitFor { vm.clearPositionResult.value != null || vm.clearPositionError.value != null }

        val close = bodies.first { it.first.endsWith("/order/clear-position") }
        assertEquals(close.second, listOf("BTCUSDT"), Gson().fromJson(close.second, Map::class.java)["symbolList"])
        assertEquals(null, vm.clearPositionError.value)
        assertTrue(vm.clearPositionResult.value!!.failedOrderRespList!!.isEmpty())
    }
}
