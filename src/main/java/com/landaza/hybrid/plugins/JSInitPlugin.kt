/*
 * Checks a page's JS signature against a remote endpoint and records the outcome in the
 * WebViewWhitelist cache. jsCallNative reads appId, ts, nonce and signature, and cuts the
 * WebView's current URL down to scheme, host and path. It then builds a verify URL and posts it
 * through the shared NetworkClient. respondAndCache answers the callback and updates the cache
 * under that cut-down URL. A verified page stores its expiry time, and any failure removes its
 * entry.
 */
package com.landaza.hybrid.plugins

import android.annotation.SuppressLint
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.annotation.Keep
import com.bard.android.bridge.JSPluginResp
import com.landaza.network.NetworkClient
import com.landaza.util.AppConfig
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import jsbridge.JsPlugin
import json.JsonField
import json.JsonKey
import org.json.JSONObject
import prefs.NodePrefs
import com.google.gson.reflect.TypeToken
import response.Response2
import schedulers.IoScheduler
import app.settings2.StorageManager
import mainthread.MainScheduler
import app.webbridge.NullableLong
import app.webbridge.WebViewWhitelist

@SuppressLint("CheckResult")
class JSInitPlugin(val cache: WebViewWhitelist) : JsPlugin() {

    override fun jsCallNative(callbackId: String?, requestParams: String?) {
        try {
            val params = JSONObject(requestParams)
            val appId = params.getString("appId")
            val ts = params.getString("ts")
            val nonce = params.getString("nonce")
            val signature = params.getString("signature")
            // The !! throws when there is no bridge host or webView; the outer catch then answers
            // with an error. The URL itself may still be null.
            val url = bridgeHost
                ?.let { it.webView }!!.url

            val uri = url?.let { Uri.parse(it) }
            val urlWithOutQuery = if (url == null || uri == null) {
                ""
            } else {
                val scheme = uri.getScheme()
                val host = uri.getHost()
                val path = uri.getPath()
                val sb = StringBuffer()
                if (scheme != null) {
                    sb.append(scheme).append("://")
                }
                if (host != null) {
                    sb.append(host)
                }
                if (path != null) {
                    sb.append(path)
                }
                sb.toString()
            }

            if (AppConfig.debugEnabled) Log.d("JSInitPlugin", "jsCallNative, url: $urlWithOutQuery")

            // getString has already thrown for missing keys, so this catches empty values and an
            // unusable URL. When the URL is non-empty but another value is empty, a non-empty
            // appId still removes that URL's cache entry.
            if (TextUtils.isEmpty(appId)
                || TextUtils.isEmpty(ts)
                || TextUtils.isEmpty(nonce)
                || TextUtils.isEmpty(signature)
                || TextUtils.isEmpty(urlWithOutQuery)
            ) {
                val msg = "params is invalid"
                val resp = PluginResp(
                    status = 1,
                    ts = 0)
                respondAndCache(msg, urlWithOutQuery, appId, false, resp, callbackId)
                return
            }

            // appendQueryParameter encodes this value again, so a ':' in the page URL is sent as
            // %253A.
            val encodedUrl = URLEncoder.encode(urlWithOutQuery, StandardCharsets.UTF_8.name())
            val mainNodeKey = NodePrefs.getMainNodeKey(StorageManager.getInstance())
            val domain = if (mainNodeKey != "" && mainNodeKey != "" && mainNodeKey != "" && mainNodeKey != "") {
                "accounts.login.example"
            } else {
                "accounts.qa.example"
            }
            val verifyUrl = Uri.Builder().scheme("https")
                .authority(domain)
                .path("/oauth-api/v1/public/verify-js-signature")
                .appendQueryParameter("clientId", appId)
                .appendQueryParameter("nonce", nonce)
                .appendQueryParameter("timestamp", ts)
                .appendQueryParameter("url", encodedUrl)
                .appendQueryParameter("signature", signature)
                .build().toString()

            // When the unlocked read is null, the instance is read again under NetworkClient.lock;
            // no instance is created here.
            val networkClient = if (NetworkClient.instance == null) {
                synchronized(NetworkClient.lock) {
                    NetworkClient.instance
                }
            } else {
                NetworkClient.instance
            }
            val responseType = OauthResponseType().type
            val httpClient = networkClient.client
            // A JSON POST with no headers and an empty body; every value travels in the query
            // string. OauthResponseType supplies the generic type used for parsing.
            httpClient.mapResponse<Response2<OauthData>>(
                httpClient.requestService!!.postJson(verifyUrl, emptyMap(), ""),
                responseType
            )
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread()).subscribe(
                    { resp ->
                        val plugResp = PluginResp(
                            status = 1,
                            ts = resp.data?.expireTime?.toLong() ?:0L).apply {
                                // status becomes 0 only when both the call and the verification
                                // succeed; otherwise it stays 1, and ts takes the parsed
                                // expireTime, or 0 when there is none.
                                if (resp.success && resp.data!!.verifyResult)
                                    status = 0
                            }
                        respondAndCache("", urlWithOutQuery, appId, resp.success && resp.data!!.verifyResult, plugResp, callbackId)
                    })
                    { e ->
                        val plugResp = PluginResp(
                            status = 1,
                            ts = 0)
                        // A request error answers with its message, status 1 and ts 0, and evicts
                        // the URL from the cache.
                        respondAndCache(e.localizedMessage?:"", urlWithOutQuery, appId, false, plugResp, callbackId)
                    }
        } catch (e: Exception) {
            e.printStackTrace()
            val plugResp = PluginResp(
                status = 1,
                ts = 0)
            // An empty URL and appId are passed here, so the cache is left untouched after an
            // exception.
            respondAndCache(e.localizedMessage, "", "", false, plugResp, callbackId)
        }
    }

    /**
     * Answers the callback first, then updates the cache. resp must be non-null. The cache changes
     * only when both url and appId are non-empty, and url is cut down again to scheme, host and
     * path so keys match. A success stores ts, and a failure removes the key.
     */
    fun respondAndCache(
        msg: String?,
        url: String?,
        appId: String?,
        success: Boolean,
        resp: PluginResp?,
        callbackId: String?
    ) {
        if (success) {
            callbackSuccess(callbackId, JSPluginResp.success(resp))
        } else {
            callbackError(callbackId, JSPluginResp.error(msg, resp))
        }
        val ts: Long = resp!!.ts

        val caches = cache.cache
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(appId)) {
            val uri = url?.let { Uri.parse(it) }
            val urlWithoutQuery: String = if (url == null || uri == null) {
                ""
            } else {
                val scheme = uri.getScheme()
                val host = uri.getHost()
                val path = uri.getPath()
                val sb = StringBuffer()
                if (scheme != null) {
                    sb.append(scheme).append("://")
                }
                if (host != null) {
                    sb.append(host)
                }
                if (path != null) {
                    sb.append(path)
                }
                sb.toString()
            }

            if (success) {
                caches.put(urlWithoutQuery, NullableLong(ts))
            } else {
                caches.remove(urlWithoutQuery)
            }
        }
    }

    /**
     * Subclassing TypeToken captures the full generic type Response2<OauthData> for the response
     * mapper at runtime.
     */
    class OauthResponseType : TypeToken<Response2<OauthData>>()

    /**
     * Fields missing from the response keep their defaults: verifyResult false and expireTime "".
     */
    data class OauthData(
        @field:JsonField
        @field:JsonKey("verifyResult")
        val verifyResult: Boolean = false,

        @field:JsonField
        @field:JsonKey("expireTime")
        val expireTime: kotlin.String = ""
    )

    /**
     * Payload returned to the page: status 0 means verified and 1 means anything else, and ts
     * holds the expiry, or 0 on failure.
     */
    @Keep
    class PluginResp(
        @field:JsonField
        @field:JsonKey("status")
        var status: Int = 1,

        @field:JsonField
        @field:JsonKey("ts")
        var ts: Long
        )
}
