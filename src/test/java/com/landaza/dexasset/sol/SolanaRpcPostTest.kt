package com.landaza.dexasset.sol

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The DEX wallet's Solana JSON-RPC post (JsonRpcHttpClient, which the failover router sends each
 * endpoint's request through and then reads by status: 429/5xx to the next endpoint, 200 decoded).
 */
class SolanaRpcPostTest {
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    private fun post(body: String) = JsonRpcHttpClient().postJson(server.url("/").toUrl(), body)

    // The request goes out as a JSON POST; the answer comes back with its status and body unread.
    @Test
    fun theRequestIsPostedAsJsonAndTheAnswerKeptWhole() {
        server.enqueue(MockResponse().setBody("""{"jsonrpc":"2.0","id":1,"result":{"value":{"blockhash":"Eh"}}}"""))
        val response = post("""{"jsonrpc":"2.0","id":1,"method":"getLatestBlockhash"}""")
        assertEquals(RpcHttpResponse(200, """{"jsonrpc":"2.0","id":1,"result":{"value":{"blockhash":"Eh"}}}"""), response)

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("application/json; charset=utf-8", request.getHeader("Content-Type"))
        assertEquals("""{"jsonrpc":"2.0","id":1,"method":"getLatestBlockhash"}""", request.body.readUtf8())
    }

    // A refused or failed request is an answer too, its text read from the error stream, so the
    // router can tell a busy endpoint (429/5xx) from a bad request; no text reads as "".
    @Test
    fun errorStatusesComeBackWithTheirText() {
        server.enqueue(MockResponse().setResponseCode(429).setBody("Too many requests"))
        assertEquals(RpcHttpResponse(429, "Too many requests"), post("{}"))
        server.enqueue(MockResponse().setResponseCode(503))
        assertEquals(RpcHttpResponse(503, ""), post("{}"))
    }
}
