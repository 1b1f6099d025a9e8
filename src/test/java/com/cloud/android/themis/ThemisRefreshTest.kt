/*
 * Drives a full refresh end to end against a local MockWebServer: the dispatcher records each
 * request by its path and answers the strategy query and the gate check with canned JSON, or 404
 * for any other path. The facade gets an in-memory store and the Unconfined dispatcher, and the
 * assertions follow start() directly with no waiting. The test then reads gates, flow values, the
 * strategy id and the IP country back through the facade. It also counts listener calls, checks
 * which store keys were written, and inspects the recorded gate request's Authorization header and
 * JSON body.
 */
package com.cloud.android.themis

import com.cloud.android.themis.net.DefaultHttpClient
import com.cloud.android.themis.store.Store
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import listener.FeatureGateListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap

/**
 * Themis' refresh: once set up with the app's key and secret, start() asks the server for the strategies and the
 * feature gates (signed with Basic auth, the query as JSON), answers from the result, tells the gate listeners and
 * keeps both results in the store for the next start.
 */
@RunWith(RobolectricTestRunner::class)
class ThemisRefreshTest {
    /**
     * Requests are kept by path in a concurrent map because MockWebServer calls its dispatcher on
     * the server's own threads, not on the test thread.
     */
    private val server = MockWebServer()
    private val bodies = ConcurrentHashMap<String, RecordedRequest>()

    /**
     * Shuts the server down after each test so its port and threads are released.
     */
    @After
    fun stop() = server.shutdown()

    @Test
    fun startFetchesStrategiesAndGatesAndKeepsThem() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // A second request to the same path would replace the first record, so only the
                // last request per path can be inspected.
                bodies[request.path!!] = request
                return when (request.path) {
                    "/bapi/themis/api/v2/strategy/query" -> MockResponse().setBody("""{"code":0,"data":{"strategies":[
                        {"id":"41","payload":{"home_layout":"grid"}}],"country_by_ip":"FR"}}""")
                    "/bapi/themis/api/private/fg-check" -> MockResponse().setBody("""{"code":0,"data":[
                        {"name":"newKline","pass":true},{"name":"copyTrade","pass":false}]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        val stored = mutableMapOf<String, String>()
        // A plain map-backed store, so the test can compare the exact set of keys the refresh
        // saved.
        val store = object : Store {
            override fun save(key: String, value: String) { stored[key] = value }
            override fun get(key: String): String? = stored[key]
        }
        // Unconfined starts coroutine work on the calling thread instead of handing it to another
        // dispatcher.
        Themis.init(RuntimeEnvironment.getApplication(), store, Dispatchers.Unconfined)
        // server.url("") ends in a slash, which is trimmed off before it becomes the client's base
        // URL. The key and secret reappear below as Basic credentials, and the trace id, uid and
        // custom fields reappear in the gate query.
        Themis.setupFetcher(
            DefaultHttpClient(server.url("").toString().trimEnd('/')),
            ThemisConfig("app-key", "s3cret", "trace-1", "uid-9", custom_fields = mapOf("channel" to "test")),
        )
        // Counts gate-listener calls; the single gate response should produce exactly one.
        var told = 0
        Themis.addFeatureGateListener(object : FeatureGateListener { override fun onChanged() { told++ } })

        Themis.start()

        // copyTrade came back with pass false, so it reads off, while newKline reads on.
        assertTrue(Themis.feature("newKline"))
        assertFalse(Themis.feature("copyTrade"))
        assertEquals("grid", Themis.flow("home_layout"))
        // The id reported is that of the strategy whose payload carried the key: 41 for
        // home_layout.
        assertEquals("41", Themis.getStrategyId("home_layout"))
        assertEquals("FR", Themis.getCountryByIp())
        assertEquals(1, told)
        // Both results are persisted under their own keys, and nothing else is written.
        assertEquals(setOf("themis-key-strategy-v2", "themis-key-feature"), stored.keys)

        val gates = bodies.getValue("/bapi/themis/api/private/fg-check")
        // The expected header is built the same way, as the Base64 of key:secret.
        assertEquals("Basic " + Base64.getEncoder().encodeToString("app-key:s3cret".toByteArray()), gates.getHeader("Authorization"))
        val query = JsonParser.parseString(gates.body.readUtf8()).asJsonObject
        assertEquals("trace-1", query["trace_id"].asString)
        assertEquals("uid-9", query["uid"].asString)
        // os is not part of the config; the request carries it as Android.
        assertEquals("Android", query["os"].asString)
        assertEquals("test", query["custom_fields"].asJsonObject["channel"].asString)
    }
}
