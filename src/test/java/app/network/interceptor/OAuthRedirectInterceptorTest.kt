/*
 * Puts the OAuth redirect interceptor ahead of a last interceptor that returns a canned reply with
 * a chosen status and an optional Location header, then checks what the caller receives. A 302
 * with a location from the authorize URL becomes a 200 JSON body holding code, success and the
 * location as data.url. The other replies tested come back as sent.
 */
package app.network.interceptor

import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

/** The OAuth sign-in: the server's 302 from the authorize call reaches the app as a 200 reply carrying the location. */
class OAuthRedirectInterceptorTest {
    /**
     * Builds a fresh client for each call, so each test chooses the status and location the server
     * side returns.
     */
    private fun call(url: String, code: Int, location: String?): Response {
        val client = OkHttpClient.Builder()
            .addInterceptor(OAuthRedirectInterceptor())
            .addInterceptor { chain ->
                val b = Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("Found")
                    .body("".toResponseBody())
                // A null location leaves the header out entirely.
                if (location != null) b.header("Location", location)
                b.build()
            }.build()
        // The response is returned still open; callers close it through use.
        return client.newCall(Request.Builder().url(url).build()).execute()
    }

    /**
     * The authorize URL and the callback target share the state value s1.
     */
    private val authorize = "https://api.trade.example/oauth/authorize?response_type=code&client_id=app&state=s1"
    private val target = "https://app.trade.example/callback?code=c0de&state=s1"

    @Test
    fun theAuthorizeRedirectComesBackAsASuccessfulReplyWithTheLocation() {
        call(authorize, 302, target).use { reply ->
            assertEquals(200, reply.code)
            val json = JsonParser.parseString(reply.body!!.string()).asJsonObject
            // The body's code is the string 200, not a number.
            assertEquals("200", json["code"].asString)
            assertEquals(true, json["success"].asBoolean)
            assertEquals(target, json["data"].asJsonObject["url"].asString)
        }
    }

    @Test
    fun otherRepliesPassUnchanged() {
        // a redirect of another call, an authorize redirect without a location, an authorize reply that is no redirect
        call("https://api.trade.example/bapi/user/info", 302, target).use { assertEquals(302, it.code); assertEquals("", it.body!!.string()) }
        call(authorize, 302, null).use { assertEquals(302, it.code) }
        // An authorize reply that is no redirect keeps its status and its empty body, even with a
        // Location header present.
        call(authorize, 200, target).use { assertEquals(200, it.code); assertEquals("", it.body!!.string()) }
    }
}
