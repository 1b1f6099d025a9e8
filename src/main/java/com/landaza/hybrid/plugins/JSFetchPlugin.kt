/*
 * Runs HTTP requests on behalf of a web page and returns the results to the page's callback.
 * jsCallNative parses the JSON params, makes relative URLs absolute and rewrites the client type
 * headers. It parks the page's own headers in BardRequestIdInterceptor.pendingHeaders under a
 * numeric id, and sends that same id in the bard_request_id header. Tokens are added, plus device
 * info for the captcha endpoints, and the request is then dispatched by method on the IO
 * scheduler. Each result is observed on the main thread and handed to the page as FetchResult
 * JSON, escaped for a single-quoted script string.
 */
package com.landaza.hybrid.plugins

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.landaza.util.AppConfig
import com.landaza.util.factory.GsonFactory
import constants.AppConstants
import app.core2.DeviceInfoUtil
import app.domain.UrlBuilder
import app.network.interceptor.BardRequestIdInterceptor
import io.FetchResponse
import io.FetchResult
import io.bardDelete
import io.bardGet
import io.bardPost
import io.bardPut
import io.reactivex.observers.DisposableObserver
import io.sentry.android.core.b1_2
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import jsbridge.JsPlugin
import app.log.LoganLogger
import org.json.JSONException
import org.json.JSONObject
import app.prefs.types.LoginState
import app.prefs.types.SecureStore
import app.prefs.types.UserPrefs
import com.google.gson.reflect.TypeToken
import rule.ApiVerifiedDomainsRule
import schedulers.IoScheduler
import app.settings2.StorageManager
import mainthread.MainScheduler

class JSFetchPlugin : JsPlugin() {
    val tag = "JSFetchPlugin"

    val gson: Gson

    init {
        val builder = GsonBuilder()
        // A default-on builder flag switched off: HTML escaping, so the page gets its response
        // text unescaped.
        builder.disableHtmlEscaping()
        gson = builder.create()
    }

    /**
     * Supplies the request ids: getAndIncrement gives each call on this instance its own value,
     * starting at 0.
     */
    val requestCounter = AtomicInteger(0)


    companion object {
        // Serializes with the plugin's non-escaping gson, then doubles backslashes before escaping
        // single quotes. The order matters: escaping the quotes first would let the second replace
        // double the backslash just added. For example, it's becomes it\'s and a\b becomes a\\b.
        fun toEscapedJsResult(plugin: JSFetchPlugin, errorMessage: String?, response: FetchResponse?): String {
            return plugin.gson.toJson(
                FetchResult(
                    errorMessage,
                    response
                )
            ).replace("\\", "\\\\").replace("'", "\\'")
        }
    }

    override fun jsCallNative(callbackId: String?, requestParams: String?) {
        LoganLogger.logDebug(tag, "jsCallNative:callbackId is $callbackId  and requestParams is $requestParams")
        try {
            // Malformed params or a missing url key throw JSONException, which the catch at the
            // end reports as a failure.
            val params = JSONObject(requestParams)
            var url = params.getString("url")
            // optString gives "" when method is absent, so such a request takes the blank-method
            // GET path.
            val method = params.optString("method")
            // optString gives "" when headers are absent, and Gson returns null for empty input,
            // so headerMap is null and no page headers are stored or rewritten.
            val headerMap: HashMap<String, String>? = GsonFactory.getGson()
                .fromJson(params.optString("headers"), TypeToken.get(HashMap::class.java).type)
            // A path such as /api/x is made absolute by UrlBuilder; full URLs are used as given.
            if (url.startsWith("/")) {
                url = UrlBuilder.buildUrl(url)
            }
            if (headerMap != null) {
                // replace any client type header the page sent, whatever its case
                val existingKey = headerMap.keys.firstOrNull { it.equals("clienttype", ignoreCase = true) }
                if (existingKey != null) {
                    headerMap.remove(existingKey)
                }
                headerMap["clienttype"] = AppConstants.PLATFORM
                headerMap["subClientType"] = AppConstants.PLATFORM_CHANNEL
            }
            // The id is taken even when no headers are stored, so ids keep rising on every call.
            val requestId = requestCounter.getAndIncrement().toString()
            if (headerMap != null) {
                // pendingHeaders is shared static state, so the write is done under its own lock.
                synchronized(BardRequestIdInterceptor.pendingHeaders) { BardRequestIdInterceptor.pendingHeaders.put(requestId, headerMap) }
            }
            // After the shuffle, element 0 is a random entry, so the mclient-x-tag value can
            // differ on each request.
            val clientTags = AppConstants.entries.toMutableList()
            Collections.shuffle(clientTags)
            val requestHeaders = mutableMapOf(
                "bard_request_id" to requestId,
                "REQUEST_SOURCE" to "webView",
                "mclient-x-tag" to clientTags[0]
            )
            // Only URLs passing ApiVerifiedDomainsRule get an x-token; any other URL is logged and
            // sent without one.
            if (ApiVerifiedDomainsRule.verifyUrl(url)) {
                if (LoginState.isLoggedIn(StorageManager.getInstance())) {
                    requestHeaders["x-token"] = UserPrefs.getToken(StorageManager.getInstance())
                } else {
                    // without a login, the half token is sent if one is stored
                    val halfToken = SecureStore.readSecure(StorageManager.getInstance(), "half_token", "", false)
                    // A null or blank half token leaves x-token unset; otherwise the value is read
                    // a second time and sent.
                    if (!(halfToken ?: "").isBlank()) {
                        requestHeaders["x-token"] =
                            SecureStore.readSecure(StorageManager.getInstance(), "half_token", "", false) ?: ""
                    }
                }
            } else {
                ApiVerifiedDomainsRule.logUnverified(url)
            }
            // captcha requests also carry the device info
            if (url.contains("/public/antibot/validateCaptcha") || url.contains("/public/antibot/getCaptcha")) {
                // A failure while building device info is swallowed, so the request still goes out
                // without a device-info header; the message is printed only in debug builds.
                try {
                    if (LoginState.isLoggedIn(StorageManager.getInstance())) {
                        requestHeaders["device-info"] = DeviceInfoUtil.getDeviceInfoBase64(
                            getContext(),
                            UserPrefs.getUserId(StorageManager.getInstance()),
                            GsonFactory.getStringGson()
                        )
                    } else {
                        requestHeaders["device-info"] =
                            DeviceInfoUtil.getDeviceInfoBase64(getContext(), null, GsonFactory.getStringGson())
                    }
                } catch (e: Exception) {
                    val message = e.toString()
                    if (AppConfig.debugEnabled) {
                        b1_2.c("AsterLog", message)
                    }
                }
            }
            // A blank method is treated as GET, with the same observer as the explicit GET branch.
            if (method.isNullOrBlank()) {
                bardGet(url, requestHeaders).subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread())
                    .subscribeWith(GetResultObserver(this, callbackId))
            } else {
                // Matching is case-sensitive, so "post" or "get" fall to the else branch and fail
                // at once.
                when (method) {
                    "GET" -> bardGet(url, requestHeaders).subscribeOn(IoScheduler.io())
                        .observeOn(MainScheduler.mainThread())
                        .subscribeWith(GetResultObserver(this, callbackId))

                    "PUT" -> (JSFetchPlugin::bardPut)(this, url, requestHeaders)
                        .subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread())
                        .subscribeWith(RequestResultObserver(this, callbackId))

                    "POST" -> bardPost(url, params.optString("body"), requestHeaders).subscribeOn(IoScheduler.io())
                        .observeOn(MainScheduler.mainThread())
                        .subscribeWith(object : DisposableObserver<FetchResponse>() {
                            // The POST observer disposes itself on completion or error, and on
                            // error reports "Failed to fetch" with a null response.
                            override fun onComplete() {
                                if (!isDisposed) {
                                    dispose()
                                }
                            }

                            override fun onError(e: Throwable) {
                                val result = toEscapedJsResult(this@JSFetchPlugin, "Failed to fetch", null)
                                callbackResult(callbackId, result)
                                if (!isDisposed) {
                                    dispose()
                                }
                            }

                            // Each emitted response is sent to the page unchanged, with a null
                            // error message.
                            override fun onNext(t: FetchResponse) {
                                val result = toEscapedJsResult(this@JSFetchPlugin, null, t)
                                callbackResult(callbackId, result)
                            }
                        })

                    "DELETE" -> (JSFetchPlugin::bardDelete)(this, url, requestHeaders)
                        .subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread())
                        .subscribeWith(RequestResultObserver(this, callbackId))

                    else -> callbackFailure(callbackId, null)
                }
            }
        } catch (e: JSONException) {
            // Only JSONException is caught here; other exceptions raised while building the
            // request propagate to the caller.
            e.printStackTrace()
            callbackFailure(callbackId, null)
        }
    }
}
