/*
 * Drives WeldaNiaOrderViewModel as the only interceptor of a SpotGridOrderSubmitter against a mock
 * server. One test checks the request path and JSON body and that the returned strategyId is
 * posted to resultLiveData. The other checks that a refused grid posts an error and no result.
 */
package app.spot.grid

import com.google.gson.Gson
import com.landaza.trade.sdk.remote.bean.weldania.WeldaNiaOrderRequest
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import submitter.SpotGridOrderSubmitter
import testsupport.MockApiRule
import java.util.concurrent.TimeUnit

/**
 * The spot grid form's checks end at [WeldaNiaOrderViewModel], the chain's last step: it places the grid through
 * the trade api and posts the created strategy (or the error) for the form.
 */
@RunWith(RobolectricTestRunner::class)
class SpotGridPlaceOrderTest {
    /**
     * MockApiRule supplies the mock server and settle, which waits until a condition holds.
     */
    @get:Rule
    val api = MockApiRule()

    /**
     * The fields are strings here, but the body checks below show that gridCount, lowerLimit and
     * quoteQty go out as JSON numbers.
     */
    private fun request() = WeldaNiaOrderRequest(
        symbol = "BTCUSDT", type = "ARITHMETIC", lowerLimit = "25000", upperLimit = "35000", gridCount = "12",
        baseQty = "0", quoteQty = "500"
    )

    private fun submit(vm: WeldaNiaOrderViewModel) {
        val submitter = SpotGridOrderSubmitter()
        // The view model is the chain's only step, so it is the one that places the grid.
        submitter.interceptors = listOf(vm)
        submitter.submit(request(), null, null)
    }

    @Test
    fun gridIsPlacedAndTheStrategyPosted() {
        // Success is code "000000" with success true and a data object holding strategyId.
        api.server.enqueue(MockResponse().setBody(
            """{"code":"000000","success":true,"data":{"strategyId":"g1","clientStrategyId":"c1"}}"""))
        val vm = WeldaNiaOrderViewModel()

        submit(vm)

        // takeRequest waits up to five seconds, and the !! fails the test if no request arrived.
        val sent = api.server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/bapi/capital/v1/private/strategy/grid/place-grid", sent.requestUrl!!.encodedPath)
        val body = sent.body.readUtf8()
        val params = Gson().fromJson(body, Map::class.java)
        // Passing the body as the message shows the whole JSON when an assertion fails.
        assertEquals(body, "BTCUSDT", params["symbol"])
        // Gson reads JSON numbers into a Map as Double, so 12.0 means the count was sent as a
        // number, not a string.
        assertEquals(body, 12.0, params["gridCount"])
        assertEquals(body, 25000.0, params["lowerLimit"])
        assertEquals(body, 500.0, params["quoteQty"])
        // blank trigger and stop fields stay out of the body
        assertNull(body, params["triggerPrice"])
        // The reply is handled asynchronously, so settle waits until either LiveData has a value.
        api.settle { vm.resultLiveData.value != null || vm.error.value != null }
        assertNull(vm.error.value)
        assertEquals("g1", vm.resultLiveData.value!!.strategyId)
    }

    @Test
    fun refusedGridPostsTheError() {
        // A refusal is success false with code "-1" and null data.
        api.server.enqueue(MockResponse().setBody("""{"code":"-1","success":false,"message":"balance","data":null}"""))
        val vm = WeldaNiaOrderViewModel()

        submit(vm)

        // The request must have been sent before waiting for the outcome.
        api.server.takeRequest(5, TimeUnit.SECONDS)!!
        api.settle { vm.resultLiveData.value != null || vm.error.value != null }
        // A refused grid posts no strategy, only the error.
        assertNull(vm.resultLiveData.value)
        assertNotNull(vm.error.value)
    }
}
