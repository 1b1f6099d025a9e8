package app.network

import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Futures order calls (FutureTradeApiImpl, CancelOrdersAction) mark a request with the internalRequestTag header. */
class InternalTagInterceptorTest {
    private fun send(request: Request): Request {
        var sent: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(InternalTagInterceptor())
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("".toResponseBody()).build()
            }.build()
        client.newCall(request).execute().close()
        return sent!!
    }

    @Test
    fun theTagHeaderBecomesARequestTagAndIsNotSent() {
        val out = send(Request.Builder().url("http://localhost/fapi/v1/order")
            .header("internalRequestTag", "cancel-all").header("X-Trace", "t1").build())
        assertEquals("cancel-all", out.tag(String::class.java))
        assertNull(out.header("internalRequestTag"))
        assertEquals("t1", out.header("X-Trace"))

        // no tag, or a blank one: no String tag is set
        assertNull(send(Request.Builder().url("http://localhost/fapi/v1/order").build()).tag(String::class.java))
        assertNull(send(Request.Builder().url("http://localhost/fapi/v1/order").header("internalRequestTag", " ").build())
            .tag(String::class.java))
    }
}
