/*
 * Runs the URL check ahead of a last interceptor that records each URL reaching it and answers 200
 * itself, so no request goes over the network.
 */
package app.network

import com.teltevo.exception.AquariusNetworkException
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/**
 * The debug client's URL check (NetworkInitializer adds UrlValidationInterceptor in debug builds):
 * a request whose path holds a doubled slash is refused before it is sent; others go on unchanged.
 */
class UrlValidationInterceptorTest {
    /**
     * URLs that got past the check, in the order they were sent.
     */
    private val sent = mutableListOf<String>()
    private val client = OkHttpClient.Builder()
        .addInterceptor(UrlValidationInterceptor())
        .addInterceptor { chain ->
            sent += chain.request().url.toString()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("".toResponseBody()).build()
        }.build()

    /**
     * execute throws when the check refuses a request; close releases the body of any reply that
     * did come back.
     */
    private fun call(url: String) = client.newCall(Request.Builder().url(url).build()).execute().close()

    @Test
    fun aDoubledSlashInThePathIsRefusedBeforeSending() {
        // The doubled slash here is in the query, not the path, so the request goes through.
        call("https://api.example.test/bapi/v1/order?redirect=https://x.test/a")
        assertEquals(listOf("https://api.example.test/bapi/v1/order?redirect=https://x.test/a"), sent)

        try {
            call("https://api.example.test/bapi//v1/order")
            fail("a doubled slash in the path must be refused")
        } catch (e: AquariusNetworkException) {
            // The refused URL ends the exception's message, and that message doubles as the
            // failure text.
            assertTrue(e.message!!, e.message!!.endsWith("https://api.example.test/bapi//v1/order"))
        }
        // Still one: the refused request never reached the recording interceptor.
        assertEquals(1, sent.size)
    }
}
