package testsupport

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer

/** A real HTTP rejection as the Ktor client reports it (expectSuccess), with the given status and body. */
fun ktorResponseException(code: Int, body: String = ""): ResponseException {
    val server = MockWebServer()
    server.enqueue(MockResponse().setResponseCode(code).setBody(body))
    server.start()
    val client = HttpClient(OkHttp) { expectSuccess = true }
    try {
        runBlocking { client.get(server.url("/").toString()) }
        throw AssertionError("no error reported")
    } catch (e: ResponseException) {
        return e
    } finally {
        client.close()
        server.shutdown()
    }
}
