package app.config

import androidx.compose.ui.graphics.z0_2
import app.monitor.ObjectCache
import interceptor.WssInterceptor
import app.provider.UrlProvider
import app.websocket.WsListener
import okhttp3.OkHttpClient
import websocket.WsStreamParam

/**
 * The websocket clients' configuration, built once at start-up from a [Builder]
 * (HappyWssInitializer) and registered with the websocket settings. A config made with no builder
 * holds only the defaults: no URL fetchers, no request writer and no OkHttp client.
 */
class WssConfig() {

    /** The interceptors a received or sent message passes through, in order. */
    var interceptors: List<WssInterceptor>? = null

    /** The scheduler the start-up sets; without one the clients open no stream. */
    var scheduler: Any? = null

    /** The providers of each client's base URL, by client name ("spot", "future"). */
    var urlFetchers: MutableMap<String, UrlProvider>? = null

    /** Writes a subscribe/unsubscribe request for the socket at the given URL and sends it through the listener. */
    var wsRequestCreator: ((String, WsStreamParam, WsListener) -> Any?)? = null

    /** Whether the clients write their log to logcat; the debug build turns it on. */
    var reconnect: Boolean = false

    var reportHeadersLogger: ((String) -> Unit)? = null

    /** Receives each finished connect/HTTP/API track as a map of its fields. */
    var reportMessageUploadProcessor: ((Map<String, String>) -> Unit)? = null

    /** Per-tracker timing (first and last seen) of the connections. */
    var logger: ObjectCache? = null

    /** The OkHttp client the sockets are opened with. */
    var dispatcher: OkHttpClient? = null

    /** The reconnect strategy: the delay before each retry. */
    var socketHolder: z0_2? = null

    /** Whether the interceptors write what they decode to logcat: on with [reconnect]. */
    @JvmField
    var logEnabled: Boolean = false

    /** The logcat tag of the clients. */
    var appName: String = "HappyWss"

    constructor(builder: Builder) : this() {
        interceptors = builder.interceptors
        scheduler = builder.scheduler
        urlFetchers = builder.urlFetchers
        wsRequestCreator = builder.wsRequestCreator
        reconnect = builder.reconnect
        reportHeadersLogger = builder.reportHeadersLogger
        reportMessageUploadProcessor = builder.reportMessageUploadProcessor
        logger = builder.logger
        dispatcher = builder.dispatcher
        socketHolder = builder.socketHolder
        logEnabled = builder.reconnect
    }

    // The same fields under the names other callers read.
    val sources: Map<String, UrlProvider>?
        get() = urlFetchers

    val headers: Map<String, UrlProvider>?
        get() = urlFetchers

    val onEvent: ((String, WsStreamParam, WsListener) -> Any?)?
        get() = wsRequestCreator

    val onHeaders: ((Map<String, String>) -> Unit)?
        get() = reportMessageUploadProcessor

    class Builder {
        var interceptors: List<WssInterceptor>? = null
        var scheduler: Any? = null
        var urlFetchers: MutableMap<String, UrlProvider>? = null
        var wsRequestCreator: ((String, WsStreamParam, WsListener) -> Any?)? = null
        var reconnect: Boolean = false
        var reportHeadersLogger: ((String) -> Unit)? = null
        var reportMessageUploadProcessor: ((Map<String, String>) -> Unit)? = null
        var logger: ObjectCache? = null
        var dispatcher: OkHttpClient? = null
        var socketHolder: z0_2? = null
    }
}
