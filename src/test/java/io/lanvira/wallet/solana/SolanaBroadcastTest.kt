package io.lanvira.wallet.solana

import com.valtatix.android.sdk.storage.data.dao.s_2
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.lanvira.logging.LanviraLogLevel
import io.lanvira.network.KtorProvider
import io.lanvira.network.KtorWrapper
import io.lanvira.network.LanviraApiException
import io.lanvira.wallet.EmbeddedWalletException
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.QueueDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renrarex.LanviraLoggerImpl
import testsupport.TestNetworkState
import testsupport.fixedAnalyticsIds

/**
 * The embedded Solana wallet's broadcast of a signed transaction (RealSolanaRpcClient, which the
 * wallet's RPC executor calls after signing), over the SDK's client with the plugins
 * NetworkClientProvider installs, the branch's RPC URL pointed at a local server. (Under
 * Robolectric, as on a device: the request id comes from kotlin.random, which looks up the
 * Android SDK level.)
 */
@RunWith(RobolectricTestRunner::class)
class SolanaBroadcastTest {
    private val server = MockWebServer().apply {
        (dispatcher as QueueDispatcher).setFailFast(true)
        start()
    }

    private val client = HttpClient(OkHttpEngine(OkHttpConfig()), HttpClientConfig<OkHttpConfig>().apply {
        expectSuccess = true
        // the JSON content type every SDK request carries (the default-request block of the
        // provider, d1_2 kind 6, both left out of the build for now)
        install(DefaultRequest) { headers.set("Content-Type", "application/json") }
        install(ContentNegotiation) { s_2(11).invoke(this) }
    })

    private val rpc = RealSolanaRpcClient(
        KtorWrapper(KtorProvider(client), fixedAnalyticsIds("ca-1"), TestNetworkState()),
        LanviraLoggerImpl(LanviraLogLevel.NONE, "app"),
    )

    @After
    fun tearDown() {
        client.close()
        server.shutdown()
    }

    private fun send() = runBlocking {
        rpc.sendTransaction("AQID", SolanaNetwork.MainNet.INSTANCE, server.url("/rpc").toString(), null)
    }

    private fun answer(code: Int, body: String) =
        server.enqueue(MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body))

    // The signed transaction goes out as a base64 sendTransaction call to the given RPC URL, and
    // the cluster's result is the transaction's signature.
    @Test
    fun theSignedTransactionIsSentAndItsSignatureReturned() {
        answer(200, """{"jsonrpc":"2.0","id":"1","result":"5sig"}""")
        assertEquals("5sig", send().getOrThrow())

        val request = server.takeRequest()
        assertEquals("/rpc", request.path)
        val body = Json.parseToJsonElement(request.body.readUtf8()).jsonObject
        assertEquals("sendTransaction", body["method"]!!.jsonPrimitive.content)
        assertEquals("2.0", body["jsonrpc"]!!.jsonPrimitive.content)
        val params = body["params"]!!.jsonArray
        assertEquals("AQID", params[0].jsonPrimitive.content)
        assertEquals("base64", params[1].jsonObject["encoding"]!!.jsonPrimitive.content)
    }

    // An RPC error wins over a result; an answer with neither is no success.
    @Test
    fun anRpcErrorOrAMissingResultIsAFailure() {
        answer(200, """{"jsonrpc":"2.0","id":"1","result":"5sig","error":{"code":-32002,"message":"Blockhash not found"}}""")
        val rejected = send().exceptionOrNull()
        assertTrue(rejected is EmbeddedWalletException)
        assertEquals("RPC error: Blockhash not found", rejected!!.message)

        answer(200, """{"jsonrpc":"2.0","id":"1"}""")
        assertEquals("RPC response missing result", send().exceptionOrNull()!!.message)
    }

    // A refused request reports the server's error text and status; a server failure reports the
    // generic text.
    @Test
    fun httpFailuresCarryTheServersText() {
        answer(400, """{"code":"invalid_transaction","error":"Transaction too large"}""")
        val refused = send().exceptionOrNull() as LanviraApiException
        assertEquals("Transaction too large", refused.message)
        assertEquals(400, refused.statusCode)

        answer(503, """{"code":"unavailable","error":"down"}""")
        assertEquals("Something went wrong", send().exceptionOrNull()!!.message)
    }
}
