/*
 * Builds the WssConfig that create returns, picking a debug or release variant from
 * AppConfig.debugEnabled. Both variants fill a WssConfig.Builder the same way: fetchers copied
 * from urlFetcherMap, a request creator that serialises each stream parameter in a coroutine, four
 * interceptors, and an OkHttpClient derived from the shared NetworkClient.secondaryHttpClient.
 * They differ only in where header reports go: the debug variant sends them to LoganLogger and the
 * release variant drops them. Each finished config gets a socket holder if it has none and is then
 * registered with LifecycleHelper.
 */
package com.landaza.launcher.startup.init.net

import android.content.Context
import androidx.compose.animation.core.k_2
import androidx.compose.foundation.gestures.snapping.h_2
import androidx.compose.ui.graphics.z0_2
import app.config.WssConfig
import app.core2.NetworkClient
import app.interceptor.ReconnectInterceptor
import interceptor.WssInterceptor
import app.log.LoganLogger
import app.monitor.ObjectCache
import app.net.decode.PingPongInterceptor
import app.net.decode.ResponseDecodeInterceptor
import app.net.decode.WsMessageInterceptor
import app.network.CommonHeaderInterceptor
import app.network.stream.WsRequestBuilder
import app.telemetry.LifecycleHelper
import app.telemetry.TelemetryUtils
import app.provider.UrlProvider
import app.websocket.WsListener
import app.websocket2.StreamUrlFetcher
import app.websocket2.WssUrlFetcher
import com.misanor.startup.AndroidInitializer
import com.misanor.startup.api.IInitializer
import com.landaza.base.track.AppEventTracker
import com.landaza.base.track.EventParams
import com.landaza.util.AppConfig
import com.landaza.util.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okio.ByteString.Companion.toByteString
import websocket.WsStreamParam
import java.util.concurrent.TimeUnit

/**
 * Open so a subclass can replace urlFetcherMap; the map is first read inside create, after
 * construction, so an override applies to both variants.
 */
open class HappyWssInitializer : AndroidInitializer<WssConfig>() {

    val TAG = "HappyWssInitializer"

    /**
     * Keys become the keys of builder.urlFetchers; mapOf keeps insertion order, so "spot" is
     * copied before "future".
     */
    open val urlFetcherMap: Map<String, UrlProvider> = mapOf(
        "spot" to StreamUrlFetcher(),
        "future" to WssUrlFetcher(),
    )

    /**
     * Only the flag is checked here; the two variants then build their configs independently.
     */
    override fun create(context: Context): WssConfig {
        return if (AppConfig.debugEnabled) {
            initDebugWss()
        } else {
            initReleaseWss()
        }
    }

    override fun createOnMainThread(): Boolean {
        return false
    }

    /**
     * Listed so NewNetInitializer, which configures Aquarius and creates NetworkManager, is
     * ordered before this initializer.
     */
    override fun dependencies(): List<Class<out IInitializer<*, Context>>> {
        return listOf(NewNetInitializer::class.java)
    }

    private fun initDebugWss(): WssConfig {
        val builder = WssConfig.Builder()
        val interceptors = ArrayList<WssInterceptor>()
        builder.interceptors = interceptors
        builder.scheduler = k_2()
        // The target map is created on the first entry, so an empty urlFetcherMap leaves
        // builder.urlFetchers as it was.
        for ((key, value) in urlFetcherMap) {
            if (builder.urlFetchers == null) {
                builder.urlFetchers = LinkedHashMap()
            }
            builder.urlFetchers!![key] = value
        }
        // Each request launches its own coroutine on Dispatchers.Default in a new MainScope, so
        // the lambda returns before the frame is sent.
        builder.wsRequestCreator = { url: String, param: WsStreamParam, iSubscription: WsListener ->
            MainScope().launch(Dispatchers.Default) {
                // Market streams are sent as protobuf frames, all others as JSON text.
                if (url.contains("/market")) {
                    val wsReq = WsRequestBuilder.buildRequest(param)
                    TelemetryUtils.logDebug("[convert2ByteString] wsReq:$wsReq")
                    val wsDataBuffer = wsReq.toByteArray()
                    // okio's toByteString(0, size) copies the whole array into an immutable
                    // ByteString.
                    iSubscription.sendBytes(wsDataBuffer.toByteString(0, wsDataBuffer.size))
                } else {
                    iSubscription.sendText(JsonUtils.toJson(param))
                }
            }
        }
        builder.reconnect = AppConfig.debugEnabled
        // Header reports are written to LoganLogger under TAG only in this variant.
        builder.reportHeadersLogger = { message: String ->
            LoganLogger.logDebug(TAG, message)
        }
        // Each report map becomes one "tech" / "t_ws_http_event" event, with one parameter per map
        // entry.
        builder.reportMessageUploadProcessor = { map: Map<String, String> ->
            AppEventTracker.logEvent("tech", "t_ws_http_event") {
                map.forEach { (key, value) ->
                    putAnyUnSafe(key, value)
                }
            }
        }
        builder.logger = ObjectCache()
        // The list is filled in this order: message, ping-pong, reconnect, then response decode.
        interceptors.add(WsMessageInterceptor())
        interceptors.add(PingPongInterceptor())
        interceptors.add(ReconnectInterceptor())
        interceptors.add(ResponseDecodeInterceptor())
        // Each variant gets its own client, derived from the shared base client.
        builder.dispatcher = createOkHttpClient()
        val config = WssConfig(builder)
        // A socket holder that is already present on the config is kept; z0_2 is used only when it
        // is null.
        if (config.socketHolder == null) {
            config.socketHolder = z0_2()
        }
        // Registration happens after the socket holder is set, so LifecycleHelper receives the
        // completed config.
        LifecycleHelper.getInstance().register(config)
        return config
    }

    /**
     * Mirrors initDebugWss step for step; only reportHeadersLogger differs, so a change to one
     * variant usually has to be repeated in the other.
     */
    private fun initReleaseWss(): WssConfig {
        val builder = WssConfig.Builder()
        val interceptors = ArrayList<WssInterceptor>()
        builder.interceptors = interceptors
        builder.scheduler = k_2()
        for ((key, value) in urlFetcherMap) {
            if (builder.urlFetchers == null) {
                builder.urlFetchers = LinkedHashMap()
            }
            builder.urlFetchers!![key] = value
        }
        builder.wsRequestCreator = { url: String, param: WsStreamParam, iSubscription: WsListener ->
            MainScope().launch(Dispatchers.Default) {
                // Market streams are sent as protobuf frames, all others as JSON text.
                if (url.contains("/market")) {
                    val wsReq = WsRequestBuilder.buildRequest(param)
                    TelemetryUtils.logDebug("[convert2ByteString] wsReq:$wsReq")
                    val wsDataBuffer = wsReq.toByteArray()
                    iSubscription.sendBytes(wsDataBuffer.toByteString(0, wsDataBuffer.size))
                } else {
                    iSubscription.sendText(JsonUtils.toJson(param))
                }
            }
        }
        builder.reconnect = AppConfig.debugEnabled
        // Header report messages are accepted and discarded here.
        builder.reportHeadersLogger = { _: String ->
        }
        builder.reportMessageUploadProcessor = { map: Map<String, String> ->
            AppEventTracker.logEvent("tech", "t_ws_http_event") {
                map.forEach { (key, value) ->
                    putAnyUnSafe(key, value)
                }
            }
        }
        builder.logger = ObjectCache()
        interceptors.add(WsMessageInterceptor())
        interceptors.add(PingPongInterceptor())
        interceptors.add(ReconnectInterceptor())
        interceptors.add(ResponseDecodeInterceptor())
        builder.dispatcher = createOkHttpClient()
        val config = WssConfig(builder)
        if (config.socketHolder == null) {
            config.socketHolder = z0_2()
        }
        LifecycleHelper.getInstance().register(config)
        return config
    }

    /**
     * The shared NetworkClient.secondaryHttpClient is built once. It has 5 s connect and read
     * timeouts, a 15 s call timeout and a 30 s ping interval. Each call then starts a new builder
     * from it.
     */
    private fun createOkHttpClient(debug: Boolean = false): OkHttpClient {
        if (NetworkClient.secondaryHttpClient == null) {
            val builder = OkHttpClient.Builder()
            builder.connectTimeout(5L, TimeUnit.SECONDS)
            builder.readTimeout(5L, TimeUnit.SECONDS)
            builder.callTimeout(15L, TimeUnit.SECONDS)
            builder.pingInterval(30L, TimeUnit.SECONDS)
            NetworkClient.secondaryHttpClient = builder.build()
        }
        // OkHttp's newBuilder shares the base client's connection pool and dispatcher but copies
        // its interceptor list, so the adds below leave the shared client unchanged.
        val clientBuilder = NetworkClient.secondaryHttpClient!!.newBuilder()
        // Added before the header interceptor, so as an application interceptor it runs first on
        // each call.
        clientBuilder.interceptors().add(SmartHostInterceptor())
        val credentialsProvider = h_2.b
        val map = HashMap<String, String>()
        // The headers provider has to be set up before the client is built.
        credentialsProvider!!
        // The interceptor receives the newly created map, which is empty at this point.
        clientBuilder.interceptors().add(CommonHeaderInterceptor(map))
        // Replacing the verifier also drops the routes OkHttp remembered for the old one.
        clientBuilder.hostnameVerifier(PinnedHostnameVerifier())
        return clientBuilder.build()
    }

    companion object {
        /**
         * Puts each entry of a websocket/HTTP report on the "t_ws_http_event" event, as the configs'
         * reportMessageUploadProcessor does (PositionDialogLambda kind 13).
         */
        @JvmStatic
        fun reportDebugHeaders(params: Map<String, Any>, event: EventParams) {
            // Values are typed Any, unlike the String-only maps the config lambdas pass, and are
            // handed to putAnyUnSafe unchanged.
            params.forEach { (key, value) -> event.putAnyUnSafe(key, value) }
        }
    }
}
