/*
 * Drives the create-alert view model's submit against a local mock web server, with the app's base
 * URL pointed at that server and the shared network client rebuilt around it. Each test queues one
 * canned success answer and fills the form, either from a live market or as an edit loaded with a
 * baseline. It then calls submitAlert and spins the main looper until submitting clears. Finally
 * it checks the request the server received, for its path and for fields in its JSON body. The
 * global changes made in setup (base URL, client instance, memory cache) are undone after each
 * test so that later tests see the old values.
 */
package com.landaza.marketdetail.pricealert.create

import android.os.Looper
import app.domain.UrlBuilder
import app.network.auth.CredentialsProvider
import app.prefs.types.MemoryCache
import androidx.compose.foundation.gestures.snapping.h_2
import com.landaza.data.beans.MarketPair
import com.landaza.launcher.startup.init.net.NetworkInitializer
import com.landaza.marketdetail.pricealert.model.AlertFrequency
import com.landaza.marketdetail.pricealert.model.AlertMarketKind
import com.landaza.marketdetail.pricealert.model.AlertPeriod
import com.landaza.marketdetail.pricealert.model.AlertType
import com.landaza.network.NetworkClient
import com.teltevo.Aquarius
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit
import testsupport.settleRounds

/** Setting a new alert sends the form's rule to the create endpoint, an edit to the update endpoint; the answer ends the submitting state. */
@RunWith(RobolectricTestRunner::class)
class CreateAlertSubmitTest {
    private val server = MockWebServer()
    /**
     * Holds the base URL from before the test so that stop can put it back; it is empty only until
     * start runs.
     */
    private var oldBase = ""

    @Before
    fun start() {
        // the credentials the app's start-up (BaseApplication) installs for the shared client
        h_2.b = CredentialsProvider()
        server.start()
        oldBase = UrlBuilder.baseUrl
        UrlBuilder.baseUrl = server.url("/").toString().trimEnd('/')
        Aquarius.configure(NetworkInitializer.createAquariusClient(RuntimeEnvironment.getApplication()))
        // Installed after the base URL and shared client are configured; stop sets it back to
        // null.
        NetworkClient.instance = NetworkClient()
        // a signed-in user as the login writes it first (the store's memory cache): the alert calls are sent only when signed in
        MemoryCache.memoryCache["userId"] = "u1"
        MemoryCache.memoryCache["token"] = "t1"
    }

    @After
    fun stop() {
        NetworkClient.instance = null
        // Clearing the whole cache also drops the user id and token written in start.
        MemoryCache.memoryCache.clear()
        UrlBuilder.baseUrl = oldBase
        server.shutdown()
    }

    // runs the main looper until the answer is handed back (the request itself runs on the I/O threads)
    private fun settle(model: CreateAlertViewModel) = settleRounds(500, { !model.state.value.submitting }) { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * One success answer serves either endpoint, and each test enqueues it once, so its single
     * request gets this body. Its data is not asserted on; the tests check the request sent and
     * the submitting flag.
     */
    private fun answer() = MockResponse().setBody(
        """{"code":"000000","success":true,"data":{"id":7,"alertType":"PRICE_REACH","direction":"BOTH","marketType":"SPOT","recurrence":"REPEAT","status":"ENABLED","symbol":"BTCUSDT","targetPrice":"65000.50"}}""")

    @Test
    fun submittingANewAlertSendsItsRuleAndReportsSuccess() {
        server.enqueue(answer())
        val model = CreateAlertViewModel()
        model.applyLiveMarket(MarketPair().apply {
            symbol = "BTCUSDT"; baseAsset = "BTC"; quoteAsset = "USDT"; lastPrice = "65000.5"; changePercent = "1.5"; tickSize = "0.0100"
        })
        var succeeded = false

        model.submitAlert { succeeded = true }
        // submitting is already on before any answer comes back, and settle below loops until it
        // turns off.
        assertTrue(model.state.value.submitting)
        settle(model)

        // Waits up to five seconds for the request to reach the server; null means nothing was
        // sent in that time.
        val sent = server.takeRequest(5, TimeUnit.SECONDS) ?: throw AssertionError("no request was sent")
        assertEquals("/bapi/futures/v1/private/composite/pricealert/create", sent.requestUrl!!.encodedPath)
        val body = sent.body.readUtf8()
        // The body is checked by substring, not parsed, so field order does not matter;
        // contains("65000.5") also matches a price written as 65000.50.
        assertTrue(body, body.contains("\"symbol\":\"BTCUSDT\"") && body.contains("\"marketType\":\"SPOT\"") &&
            body.contains("\"alertType\":\"PRICE_REACH\"") && body.contains("65000.5") && body.contains("\"recurrence\":\"REPEAT\""))
        assertFalse(model.state.value.submitting)
        assertTrue(succeeded)
    }

    @Test
    fun anEditedAlertIsSentToTheUpdateEndpointWithItsId() {
        server.enqueue(answer())
        val model = CreateAlertViewModel()
        // the form as the alert list's edit action loads it, then a new percent typed
        val baseline = EditBaseline(AlertType.PRICE_DROP_REACHES, "", "5", AlertPeriod.H1, AlertFrequency.ONLY_ONCE)
        // The state is set directly with a baseline equal to the loaded values, so the percent
        // typed below is the only difference from the baseline.
        model.formState.value = CreateAlertUiState(editingId = 7, symbol = "BTCUSDT", marketKind = AlertMarketKind.SPOT,
            type = baseline.type, percentInput = "5", period = baseline.period, frequency = baseline.frequency, baseline = baseline)
        model.setPercentInput("2.5")

        model.submitAlert { }
        settle(model)

        val sent = server.takeRequest(5, TimeUnit.SECONDS) ?: throw AssertionError("no request was sent")
        assertEquals("/bapi/futures/v1/private/composite/pricealert/update", sent.requestUrl!!.encodedPath)
        val body = sent.body.readUtf8()
        // The edit sends the drop type as direction DOWN, period H1 as 60 window minutes and
        // ONLY_ONCE as recurrence ONCE, plus the id; no symbol is sent for an update.
        assertTrue(body, body.contains("\"id\":7") && body.contains("\"direction\":\"DOWN\"") && body.contains("\"thresholdPercent\":2.5") &&
            body.contains("\"windowMinutes\":60") && body.contains("\"recurrence\":\"ONCE\"") && !body.contains("symbol"))
        assertFalse(model.state.value.submitting)
    }
}
