package io

import com.landaza.hybrid.plugins.JSFetchPlugin
import com.teltevo.Aquarius
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The JS bridge's fetch for [JSFetchPlugin]: one request through the app's HTTP client (whose
 * interceptors add the page's queued headers), answered with the status, headers and body whatever
 * the status code; only a failure to get any response ends in an error.
 */
private fun bardFetch(method: String, url: String, body: String?, headers: Map<String, String>): Observable<FetchResponse> =
    Observable.fromCallable {
        val client = Aquarius.client?.okHttpClient ?: OkHttpClient()
        val builder = Request.Builder().url(url)
        headers.forEach { (name, value) -> builder.header(name, value) }
        val contentType = headers.entries.firstOrNull { it.key.equals("Content-Type", ignoreCase = true) }?.value
        builder.method(method, body?.toRequestBody(contentType?.toMediaTypeOrNull()))
        client.newCall(builder.build()).execute().use { response ->
            RawHttpResponse(response.code, response.headers.toMultimap(), response.body?.string(), response.message)
        }
    }

fun JSFetchPlugin.bardGet(url: String, headers: Map<String, String>): Observable<FetchResponse> =
    bardFetch("GET", url, null, headers)

fun JSFetchPlugin.bardPost(url: String, body: String, headers: Map<String, String>): Observable<FetchResponse> =
    bardFetch("POST", url, body, headers)

/** PUT carries an empty body: the page's fetch hands on no body for it. */
fun JSFetchPlugin.bardPut(url: String, headers: Map<String, String>): Observable<FetchResponse> =
    bardFetch("PUT", url, "", headers)

fun JSFetchPlugin.bardDelete(url: String, headers: Map<String, String>): Observable<FetchResponse> =
    bardFetch("DELETE", url, null, headers)
