package app.websocket

import events.Event
import okio.ByteString
import websocket.WsStreamParam
import java.lang.reflect.Type

/**
 * What a websocket client and its subscription manager answer to. [websocket.WebSocketClient]
 * keeps the connection and hands the subscription work to its manager ([SubscriptionManager]),
 * which keeps the subscribers by topic, writes the SUBSCRIBE/UNSUBSCRIBE requests and dispatches
 * each pushed message to the subscribers of its stream. A member one side does not take part in
 * does nothing.
 */
interface WsListener {
    /** A name the listener is known by in logs. */
    val label: String?
        get() = null

    /** Sends a binary frame (a protobuf request) on the open socket. */
    fun sendBytes(string: ByteString) {}

    fun send(byteString: ByteString) = sendBytes(byteString)

    /** Sends a text frame (a JSON request) on the open socket. */
    fun sendText(s: String?) {}

    /** The socket opened: the manager asks again for every topic it holds. */
    fun onOpen() {}

    /** The socket opened: every topic held is asked for again. */
    fun onConnected() = subscribeAll()

    fun onClose() {}

    /** The connection could not be recovered: every subscriber hears of it. */
    fun notifyFailure() {}

    fun onRecoveryFailed() = notifyFailure()

    fun onStateChanged(state: Boolean) {}

    fun setActive(active: Boolean) = onStateChanged(active)

    fun <T> onEvent(event: Event<T>) {}

    fun <T> subscribe(e: Event<T>) = onEvent(e)

    fun onText(text: String?) {}

    /** Registers [subscriber] under [key]; the first subscriber of a name sends the SUBSCRIBE request. */
    fun <T> subscribe(key: SubscriptionKey, subscriber: Subscriber<*>) {}

    fun <T> subscribeWithCallback(key: SubscriptionKey, callback: Subscriber<*>) = subscribe<T>(key, callback)

    /**
     * Removes the subscriber of [lifecycleOwner] under [name]; [removeAll] also drops its lifecycle
     * observer. The last subscriber of a name leaving sends the UNSUBSCRIBE request.
     */
    fun unsubscribe(lifecycleOwner: Any?, name: String, removeAll: Boolean) {}

    /** Writes [request] (SUBSCRIBE, UNSUBSCRIBE or PONG) with the configuration's request writer and sends it. */
    fun sendRequest(request: WsStreamParam) {}

    fun sendRequest(id: Any, method: String?, sameInput: Boolean) {
        if (method != null) unsubscribe(id, method, sameInput)
    }

    /** Whether a subscriber with this id ("name_owner") is registered. */
    fun isSubscribed(topic: String?): Boolean = false

    /** Hands a pushed message to the subscribers of [eventType] (every subscriber when it is empty). */
    fun dispatchMessage(text: Any?, eventType: String?) {}

    /** The type the payload of [eventType] is parsed into. */
    fun getMessageType(eventType: String): Type? = null

    fun typeOf(method: String): Type? = getMessageType(method)

    fun isDuplicate(messageId: String): Boolean = false

    /** Asks again for every topic held (after a reconnect). */
    fun subscribeAll() {}

    /** Marks every topic unsubscribed; the subscribers stay for the next [subscribeAll]. */
    fun unsubscribeAll() {}

    fun pause() = unsubscribeAll()

    /** The options of the topic whose pushes carry [name]. */
    fun getTopicInfo(name: String): EventOptions? = null

    fun getRequest(topic: String?): EventOptions? = if (topic == null) null else getTopicInfo(topic)

    /** The server answered a token refresh (REFRESH_TOKEN) with [token]: the session runs on it. */
    fun onResp(token: String?) {}

    /** The refresh answer carried the token that was sent: the refresh is over. */
    fun onRespMatched() {}

    /** The refresh answer carried another token: the session holds none until the next refresh. */
    fun onRespMismatch() {}

    /** Whether the session holds a token the server took; false after a failed refresh request. */
    fun setConnected(connected: Boolean) {}

    /** Holds the static helpers the main screen's components call on this name (see their extensions). */
    companion object
}
