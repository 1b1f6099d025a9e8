/*
 * Runs RealEmbeddedWalletRepository over a real Ktor client on OkHttp. Its interceptor records the
 * URL the repository chose, then reroutes the call to a local MockWebServer. Calls go through
 * KtorWrapper with TestNetworkState as the connection source, so setting monitor.connection to
 * disconnected makes a call fail before it reaches the interceptor. sentTo is written by the
 * interceptor during a call and read afterwards.
 */
package io.lanvira.wallet

import com.valtatix.android.sdk.storage.data.dao.s_2
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.lanvira.logging.LanviraLogLevel
import io.lanvira.network.ConnectionState
import io.lanvira.network.KtorProvider
import io.lanvira.network.KtorWrapper
import io.lanvira.wallet.ethereum.EthereumNetwork
import io.lanvira.wallet.ethereum.EthereumRpcRequest
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import testsupport.TestNetworkState
import testsupport.fixedAnalyticsIds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import renrarex.LanviraLoggerImpl

class EthereumJsonRpcTest {
    /**
     * Started when the test instance is built; JUnit makes a new instance per test, so each test
     * has its own server, shut down in tearDown.
     */
    private val server = MockWebServer().apply { start() }
    private var sentTo = ""

    // The SDK's client as NetworkClientProvider builds it; the engine hands every call to the
    // local node instead of the chain's host, keeping the URL the repository chose.
    private val client = HttpClient(OkHttpEngine(OkHttpConfig().apply {
        addInterceptor { chain ->
            sentTo = chain.request().url.toString()
            // Only scheme, host and port are swapped, so the path and the lanviraAppId query still
            // reach the local server.
            val local = chain.request().url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()
            chain.proceed(chain.request().newBuilder().url(local).build())
        }
    }), HttpClientConfig<OkHttpConfig>().apply {
        // With expectSuccess, Ktor throws on non-2xx responses instead of returning them.
        expectSuccess = true
        install(DefaultRequest) { headers.set("Content-Type", "application/json") }
        install(ContentNegotiation) { s_2(11).invoke(this) }
    })

    private val monitor = TestNetworkState()
    private val analyticsIds = fixedAnalyticsIds("ca-1")

    /**
     * "app-42" is the app id that appears as lanviraAppId in the mainnet URL checked below.
     */
    private val repository = RealEmbeddedWalletRepository(
        KtorWrapper(KtorProvider(client), analyticsIds, monitor),
        "app-42",
        LanviraLoggerImpl(LanviraLogLevel.NONE, "app"),
    )

    @After
    fun tearDown() {
        client.close()
        server.shutdown()
    }

    // A plain JSON-RPC call of the wallet (performJsonRpc runs it on mainnet) goes to the Lanvira
    // node with the app's id and returns the node's result.
    @Test
    fun aJsonRpcCallReturnsTheNodesResult() = runBlocking {
        // The extra field shows that decoding tolerates keys the response type does not declare.
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json")
            .setBody("""{"jsonrpc":"2.0","id":"1","result":"0x12a05f200","extra":true}"""))
        val result = repository.handleJsonRpc(EthereumRpcRequest("eth_gasPrice", emptyList()), EthereumNetwork.Mainnet.instance)
        // method echoes the request's method, while data is the node's result string.
        assertEquals("eth_gasPrice", result.getOrThrow().method)
        assertEquals("0x12a05f200", result.getOrThrow().data)
        // Recorded before rerouting, so this is the repository's own choice: https, the Lanvira
        // mainnet host and the app id.
        assertEquals("https://mainnet.rpc.lanvira.systems/?lanviraAppId=app-42", sentTo)
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("\"method\":\"eth_gasPrice\"") && body.contains("\"jsonrpc\":\"2.0\""))
    }

    // The node is picked Lanvira first, then Infura, then the chain's default; offline, nothing is sent.
    @Test
    fun theRpcUrlFollowsTheProviderPriorityAndOfflineSendsNothing() = runBlocking {
        // ArbitrumGoerli has no Lanvira node, so Infura's URL is chosen; Avalanche has neither, so
        // the chain's default is used.
        assertEquals("https://arbitrum-goerli.infura.io/v3/YOUR_INFURA_PROJECT_ID",
            repository.resolveRpcUrl(EthereumNetwork.ArbitrumGoerli.instance).getOrThrow())
        assertEquals("https://api.avax.network/ext/bc/C/rpc",
            repository.resolveRpcUrl(EthereumNetwork.Avalanche.instance).getOrThrow())

        // Switched off only after the URL checks, which need no connection.
        monitor.connection = ConnectionState.Disconnected.INSTANCE
        val offline = repository.handleJsonRpc(EthereumRpcRequest("eth_chainId", emptyList()), EthereumNetwork.Mainnet.instance)
        assertEquals("The device is not connected to the internet.", offline.exceptionOrNull()!!.message)
        // Zero requests shows the offline check runs before anything is sent; the resolveRpcUrl
        // calls sent nothing either.
        assertEquals(0, server.requestCount)
    }
}
