/*
 * Sends GET and POST requests over HttpURLConnection and reports each outcome as a Result2. get
 * and post share request, which sets the method, both timeouts and the headers, writes any JSON
 * body, and gives a 2xx reply's text to the caller's parse function. Any failure, an exception
 * from parse included, comes back as Result2.Error instead of being thrown.
 */
package com.cloud.android.themis.net

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * The plain [HttpClient] over HttpURLConnection. The host comes from the "themis.host" system
 * property, so a run points it at the server it talks to.
 */
class DefaultHttpClient(
    private val host: String = System.getProperty("themis.host") ?: "http://localhost:8080",
    private val timeoutMillis: Int = 10_000,
) : HttpClient {

    override fun host(): String = host

    override fun <R> get(url: String, headers: Map<String, String>, parse: (String) -> HttpClient.Response<R>) =
        request("GET", url, headers, null, parse)

    override fun <R> post(url: String, headers: Map<String, String>, jsonBody: String, parse: (String) -> HttpClient.Response<R>) =
        request("POST", url, headers, jsonBody, parse)

    private fun <R> request(
        method: String,
        url: String,
        headers: Map<String, String>,
        body: String?,
        parse: (String) -> HttpClient.Response<R>,
    ): HttpClient.Result2<HttpClient.Response<R>> {
        // Opened outside the main try, so a malformed URL returns before finally has a connection
        // to disconnect.
        val connection = try {
            URL(url).openConnection() as HttpURLConnection
        } catch (e: Exception) {
            return HttpClient.Result2.Error(e)
        }
        return try {
            connection.requestMethod = method
            connection.connectTimeout = timeoutMillis
            connection.readTimeout = timeoutMillis
            headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                // Kotlin's toByteArray encodes as UTF-8 by default, matching the charset declared
                // above.
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            val code = connection.responseCode
            // A status such as 404 becomes an IOException, which the catch below returns as an
            // Error; the error body is never read.
            if (code !in 200..299) {
                throw IOException("HTTP $code for $url")
            }
            val text = connection.inputStream.bufferedReader().use { it.readText() }
            HttpClient.Result2.Success(parse(text))
        } catch (e: Exception) {
            HttpClient.Result2.Error(e)
        } finally {
            connection.disconnect()
        }
    }
}
