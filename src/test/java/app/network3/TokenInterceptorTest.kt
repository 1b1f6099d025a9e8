/*
 * Checks that TokenInterceptor sends a request to the host its provider returns, keeping scheme,
 * path and query, and leaves the URL alone when the provider gives null, blank text or throws. In
 * sentUrl, the second interceptor records the request that reached it and answers 200 itself, so
 * the recorded URL is what TokenInterceptor passed on.
 */
package app.network3

import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

/** The smart-routing step (NetworkInitializer's client): a request goes to the host the provider names. */
class TokenInterceptorTest {
    private fun sentUrl(provider: () -> String?, url: String): String {
        var sent: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(TokenInterceptor(provider))
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("".toResponseBody()).build()
            }.build()
        client.newCall(Request.Builder().url(url).build()).execute().close()
        // The fake reply comes from the recording interceptor, so sent is set by the time execute
        // returns.
        return sent!!.url.toString()
    }

    @Test
    fun theRequestIsSentToTheProvidedHostKeepingPathAndQuery() {
        assertEquals("https://feapi.trade.example/v1/ticker?symbol=BTCUSDT",
            sentUrl({ "feapi.trade.example" }, "https://api.other.example/v1/ticker?symbol=BTCUSDT"))
        // the same host: sent as it is
        assertEquals("https://api.other.example/v1/ticker",
            sentUrl({ "api.other.example" }, "https://api.other.example/v1/ticker"))
    }

    @Test
    fun noUsableHostLeavesTheRequestAlone() {
        val url = "https://api.other.example/v1/ticker"
        assertEquals(url, sentUrl({ null }, url))
        assertEquals(url, sentUrl({ " " }, url))
        // A throwing provider must not fail the call; the request still goes out unchanged.
        assertEquals(url, sentUrl({ throw IllegalStateException("no domain yet") }, url))
    }
}
