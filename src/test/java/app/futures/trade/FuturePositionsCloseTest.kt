/*
 * Runs FutureAccountViewModel and FutureBalanceDataBlock against MockApiRule's server. The
 * dispatcher records every request's path and body and answers by path suffix: two positions for
 * user-position, an empty failure list for clear-position and null data for anything else. App
 * makes the test application supply FuturesApiImpl and AnalyticsTracker. The tests wait with
 * api.settle until LiveData or the request count shows the work is done.
 */
package app.futures.trade

import android.app.Application
import analytics.AnalyticsHost
import analytics.SubAccountHolder
import app.tracking2.AnalyticsTracker
import app.block.FutureBalanceDataBlock
import app.depth.DepthProvider
import app.futures.api2.FuturesApi
import app.futures.api2.FuturesApiImpl
import app.settings2.StorageManager
import com.google.gson.Gson
import com.landaza.util.ApplicationHolder
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.MockApiRule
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

    @get:Rule
    val api = MockApiRule()
    /**
     * A copy-on-write list because the server's dispatcher adds to it on its own thread while the
     * test thread reads it.
     */
    private val bodies = CopyOnWriteArrayList<Pair<String, String>>()

    @Before
    @After
    fun forgetApplication() {
        // the test's App, not an application context an earlier test left behind
        ApplicationHolder.appContext = null
        ApplicationHolder.application = null
    }

    @Before
    fun start() {
        api.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl!!.encodedPath
                // Every request is recorded, including the user-balance ones the second test
                // counts, before the reply is chosen.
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
    }

    @Test
    fun positionsAreListedAndARowsCloseClearsItsSymbol() {
        val vm = FutureAccountViewModel()

        vm.setVisible(false)
        api.settle { vm.positionsLoaded.value == true }

        assertEquals(listOf("BTCUSDT", "ETHUSDT"), vm.positions.value!!.map { it.symbol })

        vm.closePositions("BTCUSDT")
        // Either the result or the error being set ends the wait, so a failed close fails the
        // null-error assertion below instead of timing out.
        api.settle { vm.clearPositionResult.value != null || vm.clearPositionError.value != null }

        val close = bodies.first { it.first.endsWith("/order/clear-position") }
        // The request's symbolList must hold only the row's symbol, and the raw body is the
        // failure message if it does not.
        assertEquals(close.second, listOf("BTCUSDT"), Gson().fromJson(close.second, Map::class.java)["symbolList"])
        assertEquals(null, vm.clearPositionError.value)
        assertTrue(vm.clearPositionResult.value!!.failedOrderRespList!!.isEmpty())
    }

    @Test
    fun aBalanceLoadAfterAnAnswerWithNoBalancesAsksAgain() {
        // signed in as the login stores it (the block asks only then)
        val store = StorageManager.getInstance().kvStore
        store.putString("userId", "u1")
        store.putString("token", "t1")
        try {
            val block = FutureBalanceDataBlock()
            block.load()
            // a load is skipped only while a request is in flight
            val asked = { bodies.count { it.first.endsWith("/user-data/user-balance") } }
            // Calling load inside the condition keeps retrying until a second user-balance request
            // appears. The default reply with null data is the answer with no balances that must
            // not block later loads.
            api.settle { block.load(); asked() >= 2 }
            assertTrue(asked() >= 2)
        } finally {
            // Cleared in finally so later tests on the same store run signed out even when an
            // assertion fails.
            store.putString("userId", "")
            store.putString("token", "")
        }
    }
}
