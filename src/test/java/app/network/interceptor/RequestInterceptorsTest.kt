package app.network.interceptor

import app.network.InternalTagInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Runs each interceptor in a real OkHttp chain whose last link answers locally and records what would be sent. */
class RequestInterceptorsTest {
    private var sent: Request? = null
    private var writeTimeout = 0

    private fun send(interceptor: Interceptor, request: Request): Request {
        val client = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor { chain ->
                sent = chain.request(); writeTimeout = chain.writeTimeoutMillis()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("".toResponseBody()).build()
            }.build()
        client.newCall(request).execute().close()
        return sent!!
    }

    @Test
    fun duplicateHeaderReplacesTheHeaderItNames() {
        val out = send(DuplicateHeaderInterceptor(), Request.Builder().url("http://localhost/api")
            .header("Accept", "text/plain").header("DUPLICATE_HEADERAccept", "application/json")
            .header("DUPLICATE_HEADERX-Trace", "t1").build())
        assertEquals(listOf("application/json"), out.headers("Accept"))
        assertEquals("t1", out.header("X-Trace"))
        assertNull(out.header("DUPLICATE_HEADERAccept"))
    }

    @Test
    fun downloadTimeoutTravelsAsAQueryParameterAndIsStripped() {
        val out = send(TimeoutHeaderInterceptor(), Request.Builder()
            .url("http://localhost/file?aquarius_download_timeout=15000&name=a.zip").build())
        assertEquals("http://localhost/file?name=a.zip", out.url.toString())
        assertEquals(15000, writeTimeout)
        send(TimeoutHeaderInterceptor(), Request.Builder().url("http://localhost/file?name=a.zip").build())
        assertEquals(10_000, writeTimeout) // OkHttp's own default
    }

    /** Futures order calls (FutureTradeApiImpl, CancelOrdersAction) mark a request with the internalRequestTag header. */
    @Test
    fun internalTagHeaderBecomesARequestTagAndIsNotSent() {
        val out = send(InternalTagInterceptor(), Request.Builder().url("http://localhost/fapi/v1/order")
            .header("internalRequestTag", "cancel-all").header("X-Trace", "t1").build())
        assertEquals("cancel-all", out.tag(String::class.java))
        assertNull(out.header("internalRequestTag"))
        assertEquals("t1", out.header("X-Trace"))

        // no tag, or a blank one: no String tag is set
        assertNull(send(InternalTagInterceptor(), Request.Builder().url("http://localhost/fapi/v1/order").build()).tag(String::class.java))
        assertNull(send(InternalTagInterceptor(), Request.Builder().url("http://localhost/fapi/v1/order")
            .header("internalRequestTag", " ").build()).tag(String::class.java))
    }

    /** JSFetchPlugin queues a web page's fetch headers under a request id and marks the request with that id. */
    @Test
    fun aWebPagesQueuedHeadersGoOutOnceInPlaceOfItsRequestId() {
        BardRequestIdInterceptor.pendingHeaders["7"] = hashMapOf("clienttype" to "android", "X-Page" to "earn")
        val request = Request.Builder().url("http://localhost/bapi/v1/earn").header("bard_request_id", "7").build()
        val out = send(BardRequestIdInterceptor.instance, request)
        assertEquals("android", out.header("clienttype"))
        assertEquals("earn", out.header("X-Page"))
        assertNull(out.header("bard_request_id"))
        // the queued headers are used up: the same id again sends only the request's own headers
        assertNull(send(BardRequestIdInterceptor.instance, request).header("X-Page"))
    }
}
