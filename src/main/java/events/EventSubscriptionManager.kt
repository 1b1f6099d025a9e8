package events

import app.telemetry.TelemetryUtils
import app.websocket.AbstractSubscriber
import app.websocket.WsListener
import okio.ByteString
import websocket.WebSocketClient
import websocket.WsStreamParam
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

/**
 * The subscription manager of a client whose requests are [Event]s: each event is kept under the
 * event name its pushes carry, asked for with a SUBSCRIBE request (again whenever the socket
 * opens), and each push of that name goes to the event's subscriber.
 */
class EventSubscriptionManager(private val client: WebSocketClient) : WsListener {

    private val events = ConcurrentHashMap<String, Event<*>>()

    override fun <T> onEvent(event: Event<T>) {
        val name = event.options.eventName ?: event.options.requestId ?: return
        events[name] = event
        sendRequest(requestOf(event, name))
    }

    override fun subscribeAll() {
        events.forEach { (name, event) -> sendRequest(requestOf(event, name)) }
    }

    private fun requestOf(event: Event<*>, name: String): WsStreamParam {
        val request = WsStreamParam()
        request.setSubscribe()
        request.setId(event.options.id)
        request.addParam(event.options.requestId ?: name)
        return request
    }

    override fun sendRequest(request: WsStreamParam) {
        val url = client.cache?.url ?: return
        client.config.onEvent?.invoke(url, request, this)
    }

    override fun sendBytes(string: ByteString) {
        if (client.status == 10) client.cache?.send(string)
    }

    override fun sendText(s: String?) {
        client.cache?.sendText(s)
    }

    override fun dispatchMessage(text: Any?, eventType: String?) {
        val event = events[eventType ?: return] ?: return
        @Suppress("UNCHECKED_CAST")
        val subscriber = event.subscriber as? AbstractSubscriber<Any?> ?: return
        TelemetryUtils.subscribeOn(subscriber) { subscriber.onNext?.invoke(text) }
    }

    override fun getMessageType(eventType: String): Type? = events[eventType]?.options?.type

    override fun isSubscribed(topic: String?): Boolean = events.containsKey(topic)
}
