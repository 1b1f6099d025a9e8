/*
 * Runs one websocket connection and hands subscription work to a delegate manager that configure
 * creates, so configure must run first. Connecting goes this way: connectIfNeeded asks a
 * UrlProvider for the base URL when none is set, BaseUrlListener stores the URL and calls connect,
 * connect opens the stream through the connection factory under the retry handler, and onOpen
 * marks the client connected and flushes queued requests. The shared status field gates sending,
 * reconnecting and URL requests. Text and binary frames are parsed and passed to dispatchMessage,
 * which sends request answers to their waiting subscriber and everything else to the delegate.
 */
package websocket

import app.analytics2.Tracker
import androidx.lifecycle.MutableLiveData
import androidx.compose.ui.graphics.z0_2
import app.provider.UrlProvider
import connection.ConnectionFactory
import events.Event
import events.EventSubscriptionManager
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okio.ByteString
import parsing.MessageParser
import retry.RetryHandler
import app.config.WssConfig
import app.websocket.EventOptions
import app.websocket.SubscriptionKey
import app.websocket.SubscriptionManager
import app.websocket.Subscriber
import app.websocket.WsListener
import app.telemetry.TelemetryUtils
import app.websocket.AbstractSubscriber
import com.cloud.ws.messages.protobuf.com.WsMsg
import com.google.protobuf.MessageLite
import okio.ByteString.Companion.toByteString
import transport.HttpConnectionFactory
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.lang.reflect.Type

open class WebSocketClient(val config: WssConfig) : WsListener, RetryHandler.Callback {
    val logger = Tracker(config)
    /**
     * The retry strategy is config.socketHolder when set, else a new z0_2; the handler reports
     * back to this client as its callback.
     */
    val retryHandler = RetryHandler().apply {
        strategy = config.socketHolder ?: z0_2()
        callback = this@WebSocketClient
    }
    /**
     * With no factory, connect still moves status to 11 but opens nothing, and later connect calls
     * then return early.
     */
    val cache: ConnectionFactory? = if (config.scheduler == null) null else HttpConnectionFactory(config.dispatcher)
    /**
     * Guards the second status check in requestBaseUrlIfIdle.
     */
    val lock = Any()
    /**
     * Set when the retried stream is subscribed; closeStream disposes it to end that stream.
     */
    var disposable: Disposable? = null
    @Volatile
    @JvmField
    var url: String? = null
    @Volatile
    var status = 0 //0未连接 1请求中 2可连接 10已连接 11连接中 12连接断开
    /**
     * Set by configure; it selects the UrlProvider in config.headers and prefixes the base-URL log
     * id.
     */
    var baseKey: String = ""
    /**
     * Null until configure runs; before then each forwarding call does nothing and isSubscribed
     * answers false.
     */
    var delegate: WsListener? = null
    /** The subscribers of requests sent with send(Event), by request id, until their answer. */
    private val pendingRequests = ConcurrentHashMap<String, AbstractSubscriber<*>>()
    /** Requests from send(Event) made while not connected, sent once the stream opens. */
    private val queuedRequests = ConcurrentLinkedQueue<ByteString>()
    @Volatile
    private var sessionToken: String? = null
    @Volatile
    private var tokenRefreshing = false

    /**
     * Called from the socket listener's onFailure, onClosing and onClosed; it logs and forwards
     * but leaves status as it is.
     */
    override fun onClose() {
        TelemetryUtils.logDebug("$url --> [onWsClose]")
        delegate?.onClose()
    }

    override fun getRequest(topic: String?): EventOptions? {
        return delegate?.getRequest(topic)
    }

    override fun onRecoveryFailed() {
        TelemetryUtils.logDebug("$url --> [onWsRecoveryFailed]");
        delegate?.onRecoveryFailed()
    }

    /**
     * A subscribe on a disconnected (12) client restarts the connection first, then the delegate
     * records the event.
     */
    override fun <T> subscribe(e: Event<T>) {
        if (status == 12) {
            TelemetryUtils.logDebug("$url --> [subscribe] start reconnect param:" + TelemetryUtils.toJson(e))
            reconnect()
        }
        delegate?.subscribe(e)
    }

    override fun <T> subscribeWithCallback(key: SubscriptionKey, callback: Subscriber<*>) {
        logger.addStatus("subscribe")
        if (status == 12) {
            TelemetryUtils.logDebug("$url --> [subscribe] start reconnect e:" + key.name)
            reconnect()
        }
        delegate?.subscribeWithCallback<T>(key, callback)
    }

    /**
     * Subscribes the settle (mark) price stream of one futures symbol ("<symbol>@markPrice") once, unbound, as
     * MarkPriceSubscriber subscribes the all-symbols stream.
     */
    fun switchFutureSettlePrice(symbol: String) {
        // Example: "BTCUSDT" gives the stream name "btcusdt@markPrice".
        val stream = symbol.lowercase() + "@markPrice"
        // A stream already subscribed is left alone, so repeated calls register nothing new.
        if (isSubscribed(stream)) return
        val options = EventOptions(127, 0)
        // Each call takes the next value of the shared requests.RequestIdGenerator counter; the
        // pre-increment makes the id lastId + 1.
        options.id = ++requests.RequestIdGenerator.lastId
        options.name = stream
        options.topicInfo = stream
        // Messages of this stream go to a callback that discards them.
        val subscriber = Subscriber<Any?>(stream, "scheduler_io", { _: Any? -> }, null, null, null)
        TelemetryUtils.dispatch(this, SubscriptionKey(stream, options), subscriber)
    }

    /**
     * Marks the client disconnected (12) and then disposes the retry stream's subscription; from
     * then on subscribe, send and dispatchResendSubscribes reconnect before doing their work.
     */
    fun closeStream() {
        TelemetryUtils.logDebug("$url --> [close] try to close stream by client")
        // Already 12 means the stream was closed, so a second close does nothing.
        if (status == 12) {
            TelemetryUtils.logDebug("$url --> [close] current status = DISCONNECTED,return")
            return
        }
        status = 12
        disposable?.apply {
            if (!isDisposed) {
                dispose()
            }
        }

    }


    override fun isSubscribed(topic: String?): Boolean {
        return delegate?.isSubscribed(topic) == true
    }

    override fun pause() {
        delegate?.pause()
    }

    override fun setActive(active: Boolean) {
        delegate?.setActive(active)
    }

    override fun sendRequest(
        id: Any,
        method: String?,
        sameInput: Boolean
    ) {
        delegate?.sendRequest(id, method, sameInput)
    }

    override fun dispatchMessage(id: Any?, message: String?) {
        // The answer to a request sent with send(Event) goes to that request's subscriber alone.
        if (id is WsMsg && id.hasWsResp()) {
            @Suppress("UNCHECKED_CAST")
            val subscriber = pendingRequests.remove(id.wsResp.wsReqId) as AbstractSubscriber<Any?>?
            if (subscriber != null) {
                TelemetryUtils.subscribeOn(subscriber) { subscriber.onNext?.invoke(id) }
                return
            }
        }
        delegate?.dispatchMessage(id, message)
    }

    /**
     * Sends one protobuf request ([Event.request], a WsReq) on the socket; the answer that carries
     * its request id goes to the event's subscriber. A disconnected client (12) reconnects first.
     */
    fun <T> send(event: Event<T>) {
        if (status == 12) {
            reconnect()
        }
        val requestId = event.requestId?.toString()
        val subscriber = event.subscriber
        if (requestId != null && subscriber != null) {
            pendingRequests[requestId] = subscriber
        }
        val request = event.request as? MessageLite ?: return
        val bytes = request.toByteArray().toByteString()
        // Any status but 10 queues the bytes; onConnected sends them in arrival order once onOpen
        // has set 10.
        if (status != 10) {
            queuedRequests.add(bytes)
            return
        }
        send(bytes)
    }

    /** The token the session runs on: the last one the server's REFRESH_TOKEN answer carried. */
    fun currentToken(): String? = sessionToken

    /** Set while a token refresh is in flight, cleared when it ends either way. */
    fun setRefreshingToken(refreshing: Boolean) {
        tokenRefreshing = refreshing
    }

    override fun onResp(token: String?) {
        sessionToken = token
    }

    override fun onRespMatched() {
        tokenRefreshing = false
    }

    override fun onRespMismatch() {
        sessionToken = null
        tokenRefreshing = false
    }

    /**
     * A disconnect drops the session token; in both cases any token refresh is marked finished.
     */
    override fun setConnected(connected: Boolean) {
        if (!connected) {
            sessionToken = null
        }
        tokenRefreshing = false
    }

    override fun typeOf(method: String): Type? {
        return delegate?.typeOf(method)
    }

    override fun onReconnecting(retryCount: Long) {
        // Logs the retry count with the value the strategy's f gives for it, the strategy taken
        // from config as the retry handler's was.
        TelemetryUtils.logError(
            "$url --> [onReconnecting] strategy retryCount = $retryCount" + " " + (config.socketHolder ?: z0_2()).f(
                retryCount
            ) + " MILLISECONDS"
        )
        logger.addStatus(
            "ws_start",
            "retryCount = $retryCount"
        )
        // With status 11 during a retry, connect returns early, so no second stream is opened
        // while the retry handler reconnects.
        status = 11

    }

    /**
     * Synchronized so that two callers cannot both pass the 10/11 check and open two streams; a
     * client already connecting or connected returns at once.
     */
    @Synchronized
    fun connect() {
        TelemetryUtils.logDebug("$url -->[connect] status = $status")
        if (status == 10 || status == 11) {
            return
        }
        logger.addStatus("ws_start")
        status = 11
        val listener = object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                // A frame that fails to parse or dispatch is logged and dropped; the connection
                // itself is left as it is.
                try {
                    val wrapper = MessageParser.parse(url ?: "", RawMessage.Text(text), this@WebSocketClient)
                    dispatchMessage(wrapper.data, wrapper.topic)
                } catch (err: Throwable) {
                    TelemetryUtils
                        .logError(
                            "$url --> [onMessage] (String) an error has occurred, error = " + err.message
                        )
                }
            }

            override fun onMessage(
                webSocket: WebSocket,
                bytes: ByteString
            ) {
                try {
                    val wrapper = MessageParser.parse(url ?: "", RawMessage.Binary(bytes.toByteArray()), this@WebSocketClient)
                    dispatchMessage(wrapper.data, wrapper.topic)
                } catch (err: Throwable) {
                    TelemetryUtils
                        .logError(
                            "$url --> [onMessage] (ByteString) an error has occurred, error = " + err.message
                        )
                }
            }

            override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) {
                TelemetryUtils.logDebug("$url --> [onOpen] ready to subscribe")
                logger.addStatus("ws_connected")
                // Status must be 10 before onConnected runs, because the queued requests it
                // flushes go through send(ByteString), which drops anything offered while status
                // is not 10.
                status = 10
                onConnected()
                // A successful open resets the count, so the next failure's retry starts again
                // from count 0.
                retryHandler.retryCount = 0L
            }

            override fun onFailure(webSocket: WebSocket, e: Throwable, s: okhttp3.Response?) {
                TelemetryUtils.logError("$url --> [onFailure] throwable msg:" + e.message + " class:" + e::class.java)
                onClose();
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                TelemetryUtils.logError("$url --> [onClosing] code:$code reason:$reason")
                onClose()
                // A stream whose URL contains "/c2c_" is closed for good (status 12) rather than
                // reopened; any other URL reconnects at once.
                if (webSocket.request().url.toString().contains("/c2c_")) {
                    TelemetryUtils.logError("$url --> [onClosing] /c2c_ not reconnect")
                    closeStream()
                } else {
                    reconnect()
                }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                TelemetryUtils.logError("$url --> [onClosed] code:$code reason:$reason")
                onClose()
                if (webSocket.request().url.toString().contains("/c2c_")) {
                    TelemetryUtils.logError("$url --> [onClosed] /c2c_ not reconnect")
                    closeStream()
                } else {
                    reconnect()
                }
            }
        }

        // A non-empty url connects to that address; a null or empty url uses the factory's default
        // connection.
        val stream = if (url != null && url!!.isNotEmpty()){
            cache?.connect(url, listener)
        }else
            cache?.connectDefault(listener)
        stream?.apply {
            // On each stream error the retry handler decides whether to resubscribe; once it gives
            // up, onError marks the client disconnected and reports the recovery failure.
            val retryStream = retryWhen(retryHandler)
                retryStream.subscribe(object : Observer<String> {
                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }

                    override fun onNext(message: String) {}
                    override fun onError(err: Throwable) {
                        TelemetryUtils
                            .logError(
                                "$url --> [onError](observable) an error has occurred, error = " + err.message
                            )
                        logger.addStatus(
                            "ws_recovery_fail",
                            error = "[onError] an error has occurred, error = " + err.message
                        )
                        status = 12
                        onRecoveryFailed()
                    }

                    override fun onComplete() {}
                })
            }
    }

    /**
     * With no URL yet the base URL is requested first, and BaseUrlListener calls connect when it
     * arrives.
     */
    fun connectIfNeeded() {
        if (url == null || url!!.isEmpty()) {
            requestBaseUrlIfIdle()
        } else {
            connect()
        }
    }

    fun getUrl(): String? = url

    fun cancel() {
        closeStream()
    }

    override fun send(byteString: ByteString) {
        // A frame offered while not connected is dropped with a debug log; only send(Event) queues
        // for later.
        if (status != 10) {
            TelemetryUtils.logDebug("$url --> [send] stream state is not connected,do not send msg to ws s:$byteString")
            return
        }
        TelemetryUtils.logDebug("$url --> [send] ready to send msg")
        delegate?.send(byteString)
    }

    override fun sendText(message: String?) {
        delegate?.sendText(message)
    }

    override fun unsubscribe(lifecycleOwner: Any?, name: String, removeAll: Boolean) {
        delegate?.unsubscribe(lifecycleOwner, name, removeAll)
    }

    /** Asks again for every topic held (after a manual reload). */
    fun resubscribeAll() {
        delegate?.subscribeAll()
    }

    fun removeObserver(lifecycleOwner: Any?, name: String, removeAll: Boolean) =
        unsubscribe(lifecycleOwner, name, removeAll)

    /** Whether a subscriber with this id ("name_owner") is registered. */
    fun hasSubscriber(id: String?): Boolean = isSubscribed(id)

    /**
     * These aliases all answer through isSubscribed, so each of them is false before configure.
     */
    fun contains(id: String?): Boolean = isSubscribed(id)

    fun containsSubscriber(id: String?): Boolean = isSubscribed(id)

    fun hasObserver(id: String?): Boolean = isSubscribed(id)

    /**
     * The last subscriber of [key] left: the server is asked to stop pushing [name]
     * (an UNSUBSCRIBE request under the topic's id).
     */
    fun introspect(key: SubscriptionKey, name: String) {
        val request = WsStreamParam()
        request.setUnsubscribe()
        request.setId(key.topicInfo.id)
        // Only one param is added, so each call asks to stop a single stream name.
        request.addParam(name)
        delegate?.sendRequest(request)
    }

    /** Registers [subscriber] under [topic] with the manager (see TelemetryUtils.dispatch). */
    fun dispatchSubscribeMap(topic: SubscriptionKey, subscriber: Subscriber<*>) {
        subscribeWithCallback<Any?>(topic, subscriber)
    }

    /** A client whose stream was closed opens it again for the new subscription. */
    fun dispatchResendSubscribes(topic: SubscriptionKey) {
        if (status == 12) {
            TelemetryUtils.logDebug("$url --> [subscribe] start reconnect e:" + topic.name)
            reconnect()
        }
    }

    /** The first subscription starts the connection (asking for the base URL when there is none). */
    fun dispatchSubscribeState(topic: SubscriptionKey) {
        connectIfNeeded()
    }

    /**
     * The outer check skips the lock while a request is already running; the inner check under the
     * lock stops two threads that both saw 0 or 3 from both asking, since requestBaseUrl sets 1
     * before the lock is released.
     */
    fun requestBaseUrlIfIdle() {
        if (status == 0 || status == 3) {
            synchronized(lock) {
                if (status == 0 || status == 3) {
                    requestBaseUrl()
                }
            }
        }
    }

    fun requestBaseUrl() {
        val logId = baseKey + "_baseUrl"
        logger.addStatus("http", requestId = logId)
        // A missing entry leaves status unchanged, so a later call looks again; an entry of
        // another type throws ClassCastException on this cast.
        val provider = config.headers?.get(baseKey) as UrlProvider?
        if (provider != null) {
            status = 1
            provider.requestUrl(BaseUrlListener(this))
        }
    }

    /** Set on each open of the stream, for screens that redraw then (BookFragment.observeWsConnectState). */
    val connectedState = MutableLiveData<Unit>()

    /**
     * The delegate reacts first, then queued requests go out in order; postValue can be called
     * from any thread and observers get the value on the main thread.
     */
    override fun onConnected() {
        delegate?.onConnected()
        while (true) {
            val bytes = queuedRequests.poll() ?: break
            send(bytes)
        }
        connectedState.postValue(Unit)
    }

    /**
     * closeStream sets status 12, which lets the connect that follows pass its 10/11 check and
     * open a fresh stream.
     */
    fun reconnect() {
        TelemetryUtils.logDebug("$url --> [reconnect]")
        retryHandler.retryCount = 0L
        closeStream()
        connect()
    }

    /**
     * Must run before any subscription: it sets baseKey for requestBaseUrl, creates the delegate
     * that all forwarding uses, and tags the logger with the hub.
     */
    fun configure(hub: String) {
        baseKey = hub
        val isSocket =
            if (config.headers != null && config.headers!![baseKey] != null) false else null
        delegate = if (isSocket == true) {
            EventSubscriptionManager(this)
        } else {
            SubscriptionManager(this)
        }
        logger.traceId = hub
        logger.enabled = true
    }

    companion object {
        /** The futures client, and the spot client, under the names other callers use. */
        @JvmStatic
        fun primaryBus(): WebSocketClient = TelemetryUtils.future()

        @JvmStatic
        fun secondaryBus(): WebSocketClient = TelemetryUtils.spot()

        /** Registers [subscriber] under [key] on [client] (see TelemetryUtils.dispatch). */
        @JvmStatic
        fun register(client: WebSocketClient?, key: SubscriptionKey, subscriber: Subscriber<*>) =
            TelemetryUtils.dispatch(client, key, subscriber)
    }

    /**
     * Applies a base URL from the provider: an unchanged URL is ignored; otherwise any open or
     * opening stream is closed, status becomes 2 and the new URL is stored before connect runs.
     */
    class BaseUrlListener(private val client: WebSocketClient) : WebSocketManager.BaseUrlListener {
        override fun onRequestSuccess(baseUrl: String) {
            TelemetryUtils
                .logDebug("$baseUrl -->[onRequestSuccess]")
            if (baseUrl == client.url) {
                TelemetryUtils
                    .logDebug("$baseUrl -->[onRequestSuccess] url didn't change, url=$baseUrl")
                return
            }
            // The stream is closed first because connect would return early on status 10 or 11.
            if (client.status == 10 || client.status == 11) {
                TelemetryUtils
                    .logDebug("$baseUrl -->[onRequestSuccess] close the last stream before reconnect, status=" + client.status)
                client.closeStream()
            }
            client.status = 2
            client.url = baseUrl

            client.logger.pageName = baseUrl
            client.logger.addStatus(
                "http_success",
                requestId = client.baseKey + "_baseUrl"
            )
            client.connect()
        }
    }
}
