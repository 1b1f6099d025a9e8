/*
 * Checks how RealAppConfigRepository loads an app's config through KtorWrapper from a local
 * MockWebServer. The first successful answer is kept and served again without another request. An
 * offline result or a server error is returned as a failure and not kept, so the next load asks
 * again. The repository starts a prefetch when it is built, so the helper waits for that scope's
 * child jobs before a test uses it, which fixes how many requests the server has seen.
 */
package io.lanvira.appconfig

import com.valtatix.android.sdk.storage.data.dao.s_2
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.resources.Resources
import io.lanvira.logging.LanviraLogLevel
import io.lanvira.network.ConnectionState
import io.lanvira.network.KtorProvider
import io.lanvira.network.KtorWrapper
import io.lanvira.network.LanviraApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.QueueDispatcher
import testsupport.TestNetworkState
import testsupport.fixedAnalyticsIds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import renrarex.LanviraLoggerImpl

class AppConfigLoadTest {
    /**
     * Fail-fast makes the queue answer an unexpected request at once with a failure response, so
     * an extra request shows up as an error rather than a hang.
     */
    private val server = MockWebServer().apply {
        (dispatcher as QueueDispatcher).setFailFast(true)
        start()
    }

    // The SDK's client with the plugins NetworkClientProvider installs (resources, JSON body
    // decoding as s_2 kind 11), its base URL pointed at the local server.
    private val client = HttpClient(OkHttpEngine(OkHttpConfig()), HttpClientConfig<OkHttpConfig>().apply {
        // expectSuccess turns non-2xx answers into exceptions, which is how the 404 below reaches
        // the repository as a failure.
        expectSuccess = true
        install(Resources)
        // Relative resource paths resolve under /v1/ on the local server, so the app lookup
        // arrives as /v1/apps/app-42.
        install(DefaultRequest) { url(server.url("/v1/").toString()) }
        install(ContentNegotiation) { s_2(11).invoke(this) }
    })

    private val monitor = TestNetworkState()
    private val analyticsIds = fixedAnalyticsIds("ca-1")

    // Built as the SDK's service container builds it; waits for the prefetch its init launches.
    private fun repository(): RealAppConfigRepository = runBlocking {
        val repository = RealAppConfigRepository(
            KtorWrapper(KtorProvider(client), analyticsIds, monitor),
            "app-42",
            LanviraLoggerImpl(LanviraLogLevel.NONE, "app"),
        )
        // The scope field is private, so reflection opens it; joining each child of its Job waits
        // until the init prefetch has finished.
        val scope = RealAppConfigRepository::class.java.getDeclaredField("scope").apply { isAccessible = true }
        (scope.get(repository) as CoroutineScope).coroutineContext[Job]!!.children.forEach { it.join() }
        repository
    }

    private fun json(code: Int, body: String) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)

    @After
    fun tearDown() {
        client.close()
        server.shutdown()
    }

    // The wallet mode comes from GET apps/<app id>, fetched by the start-up prefetch and kept.
    @Test
    fun theConfigIsFetchedOnceAndKept() = runBlocking {
        // Queued before the repository is built, because the prefetch launched in its init takes
        // this first answer.
        server.enqueue(json(200, """{"embedded_wallet_config":{"mode":"user-controlled-server-wallets-only"}}"""))
        val repository = repository()
        val config = repository.loadAppConfig().getOrThrow()
        assertEquals(EmbeddedWalletMode.UserControlledServerWalletsOnly, config.embeddedWalletConfig.mode)
        assertEquals(config, repository.loadAppConfig().getOrThrow())
        // Two loads but one request: the second load is answered from the kept config.
        assertEquals(1, server.requestCount)
        assertEquals("/v1/apps/app-42", server.takeRequest().path)
    }

    // Offline nothing is sent; a server error carries its status and text; neither is kept, so
    // the next load asks again.
    @Test
    fun failuresAreReportedAndNotKept() = runBlocking {
        // Set before building, so the prefetch also finds no connection and sends nothing.
        monitor.connection = ConnectionState.Disconnected.INSTANCE
        val repository = repository()
        assertEquals("The device is not connected to the internet.",
            repository.loadAppConfig().exceptionOrNull()!!.message)
        assertEquals(0, server.requestCount)

        monitor.connection = ConnectionState.Connected.INSTANCE
        server.enqueue(json(404, """{"code":"app_not_found","error":"No app with this id"}"""))
        // The body's "error" text becomes the exception message, and the HTTP status is carried on
        // the exception.
        val failure = repository.loadAppConfig().exceptionOrNull() as LanviraApiException
        assertEquals(404, failure.statusCode)
        assertEquals("No app with this id", failure.message)

        server.enqueue(json(200, """{"embedded_wallet_config":{"mode":"legacy-embedded-wallets-only"}}"""))
        assertEquals(EmbeddedWalletMode.LegacyEmbeddedWalletsOnly,
            repository.loadAppConfig().getOrThrow().embeddedWalletConfig.mode)
        // One request from the failed 404 load and one from this load; the offline prefetch and
        // load sent none.
        assertEquals(2, server.requestCount)
    }
}
