package app.spot.grid

import android.os.Looper
import app.domain.UrlBuilder
import app.prefs.types.MemoryCache
import com.google.gson.Gson
import com.landaza.network.NetworkClient
import com.landaza.trade.sdk.remote.bean.weldania.WeldaNiaOrderRequest
import com.teltevo.Aquarius
import com.teltevo.HttpClientConfig
import androidx.compose.foundation.gestures.snapping.h_2
import app.network.auth.CredentialsProvider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import submitter.SpotGridOrderSubmitter
import java.util.concurrent.TimeUnit

/**
 * The spot grid form's checks end at [WeldaNiaOrderViewModel], the chain's last step: it places the grid through
 * the trade api and posts the created strategy (or the error) for the form.
 */
@RunWith(RobolectricTestRunner::class)
class SpotGridPlaceOrderTest {
    private val server = MockWebServer()
    private var oldBase = ""

    @Before
    fun start() {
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

    private fun request() = WeldaNiaOrderRequest(
        symbol = "BTCUSDT", type = "ARITHMETIC", lowerLimit = "25000", upperLimit = "35000", gridCount = "12",
        baseQty = "0", quoteQty = "500"
    )

    private fun submit(vm: WeldaNiaOrderViewModel) {
        val submitter = SpotGridOrderSubmitter()
        submitter.interceptors = listOf(vm)
        submitter.submit(request(), null, null)
    }

    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun gridIsPlacedAndTheStrategyPosted() {
        server.enqueue(MockResponse().setBody(
            """{"code":"000000","success":true,"data":{"strategyId":"g1","clientStrategyId":"c1"}}"""))
        val vm = WeldaNiaOrderViewModel()

        submit(vm)

        val sent = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/bapi/capital/v1/private/strategy/grid/place-grid", sent.requestUrl!!.encodedPath)
        val body = sent.body.readUtf8()
        val params = Gson().fromJson(body, Map::class.java)
        assertEquals(body, "BTCUSDT", params["symbol"])
        assertEquals(body, 12.0, params["gridCount"])
        assertEquals(body, 25000.0, params["lowerLimit"])
        assertEquals(body, 500.0, params["quoteQty"])
        // blank trigger and stop fields stay out of the body
        assertNull(body, params["triggerPrice"])
        settle { vm.resultLiveData.value != null || vm.error.value != null }
        assertNull(vm.error.value)
        assertEquals("g1", vm.resultLiveData.value!!.strategyId)
    }

    @Test
    fun refusedGridPostsTheError() {
        server.enqueue(MockResponse().setBody("""{"code":"-1","success":false,"message":"balance","data":null}"""))
        val vm = WeldaNiaOrderViewModel()

        submit(vm)

        server.takeRequest(5, TimeUnit.SECONDS)!!
        settle { vm.resultLiveData.value != null || vm.error.value != null }
        assertNull(vm.resultLiveData.value)
        assertNotNull(vm.error.value)
    }
}
