/*
 * Keeps subscribers for each topic key and runs the subscribe and unsubscribe requests through the
 * WebSocket client. The first subscriber for a key sends a SUBSCRIBE request whose id is
 * topicInfo.id, and later subscribers are told at once if the topic is already confirmed.
 * dispatchMessage routes incoming payloads by eventType: an event name or alias goes to onNext,
 * and a matching id or pendingRequestId marks the topic subscribed. subscribeAll sends one batched
 * request for every key and tags each key with a shared pendingRequestId. The topicInfo.subscribed
 * and pendingRequestId fields are the state shared across these paths.
 */
package app.websocket

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.telemetry.TelemetryUtils
import com.finance.happywss.exception.WsConnectionFailException
import events.Event
import message.MessageType
import socket.WebSocket
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListSet
import java.util.concurrent.CopyOnWriteArraySet
import okio.ByteString
import preconditions.Preconditions
import websocket.WebSocketClient
import websocket.WsStreamParam

// Application-level subscription manager for WebSocket
class SubscriptionManager(private val config: WebSocketClient) : WsListener {

    /**
     * Keys match by name (SubscriptionKey equality), and each set rejects a second subscriber with
     * the same id.
     */
    private val subscriptions = ConcurrentHashMap<SubscriptionKey, CopyOnWriteArraySet<Subscriber<*>>>()

    // The client's own configuration: its request writer sends the SUBSCRIBE/UNSUBSCRIBE requests.
    private val lazyHooks = lazy { config.config }
    private val wssConfig by lazyHooks
    /**
     * Read once at construction; while it is null, sends do nothing and sendRequest returns early.
     */
    @JvmField val socket: WebSocket? = config.cache

    override val label: String?
        get() = null

    override fun sendBytes(string: ByteString) {
        // status 10: the stream is connected
        if (config.status == 10) {
            socket?.send(string)
        } else {
            // The bytes are only logged here and are not kept for a later send.
            TelemetryUtils.logDebug("${socket?.url}" + " --> [send] stream state is not connected,do not send msg to ws byteString:$string")
        }
    }

    override fun sendText(s: String?) {
        socket?.sendText(s)

    }

    override fun onOpen() {

    }

    override fun <T> onEvent(event: Event<T>) {}

    /**
     * Maps the arguments so that action becomes event, id becomes channel and data becomes
     * requestId; subscribeAll passes the sequence number as id and the joined names, such as
     * "a&b&", as data.
     */
    fun reportEvent(action: String, id: String, data: String?) {
        config.logger.addStatus(event = action, requestId = data, channel = id)

    }

    override fun onText(text: String?) {}

    /**
     * Finds the key by name, then the subscriber whose id is name + "_" + owner.toString(): name
     * "ticker" with a null owner gives "ticker_null".
     */
    override fun unsubscribe(lifecycleOwner: Any?, name: String, removeAll: Boolean) {

        val data = subscriptions
        val topic = lifecycleOwner.toString()

        var subscriptionKey: SubscriptionKey? = null

        subscriptions.forEach {
            if (it.key.name == name) {
                subscriptionKey = it.key
            }
        }
        subscriptionKey?.apply {

            val topicInfo = this.topicInfo
            val set = data[this] ?: return
            set.find { it.id == this.name + "_" + topic }?.apply {
                // onUnsubscribe fires only once the server has confirmed the topic.
                if (topicInfo.subscribed) {
                    reportEvent("unsubscribe", "${topicInfo.id}", null)
                    this.onUnsubscribe?.invoke()
                }
                set.remove(this)
                val observer = this.event
                // The observer is removed only when removeAll is set and the owner is a
                // LifecycleOwner; removal is posted to the main thread because androidx Lifecycle
                // requires it.
                if (removeAll && lifecycleOwner is LifecycleOwner && observer != null) {
                    TelemetryUtils.runOnMainThread {
                        lifecycleOwner.lifecycle.removeObserver(observer)
                    }
                }
            }
            // When the last subscriber leaves, the key is dropped and handed to config.introspect.
            if (set.isEmpty()) {
                data.remove(this)
                config.introspect(this, name)
            }

        }
    }

    override fun dispatchMessage(text: Any?, eventType: String?) {

        val data = subscriptions

        if (eventType.isNullOrEmpty()) {
            data.forEach {
                val topicInfo = it.key.topicInfo

                it.value.forEach { subscriber ->
                    @Suppress("UNCHECKED_CAST")
                    (subscriber as Subscriber<Any?>).let { it1 ->
                        TelemetryUtils.subscribeOn(it1) {
                            it1.onNext?.invoke(text)
                        }
                    }
                }
            }
        } else {
            data.forEach {
                // For each key the checks run in order (event name, aliases, request id, pending
                // batch id), and only the first branch that matches runs.
                if (it.key.topicInfo.eventName == eventType) {
                    it.value.forEach { subscriber ->
                        @Suppress("UNCHECKED_CAST")
                        val subscriber1 = (subscriber as Subscriber<Any?>)
                        TelemetryUtils.subscribeOn(subscriber1) {
                            subscriber1.onNext?.invoke(text)

                        }
                    }
                } else if (it.key.topicInfo.aliases?.contains(eventType) == true) {
                    it.value.forEach { subscriber ->
                        @Suppress("UNCHECKED_CAST")
                        val subscriber1 = (subscriber as Subscriber<Any?>)
                        TelemetryUtils.subscribeOn(subscriber1) { subscriber1.onNext?.invoke(text) }
                    }
                } else if (it.key.topicInfo.id.toString() == eventType) {
                    it.value.forEach { subscriber ->
                        it.key.topicInfo.subscribed = true
                        reportEvent("subscribe_success", eventType, null)
                        TelemetryUtils.subscribeOn(subscriber as Subscriber<Any>) {
                            subscriber.onSubscribed?.invoke()
                        }
                    }
                } else if (it.key.topicInfo.pendingRequestId.toString() == eventType) {
                    reportEvent("subscribe_success", eventType, null)
                    it.value.forEach { subscriber ->
                        it.key.topicInfo.subscribed = true
                        it.key.topicInfo.pendingRequestId = null
                        TelemetryUtils.subscribeOn(subscriber as Subscriber<Any>) {
                            subscriber.onSubscribed?.invoke()
                        }
                    }
                } else {
                    val topic = it.key.topicInfo

                }
            }
        }
    }

    override fun getMessageType(eventType: String): Type? {
        var messageType: Type? = null
        // forEach does not stop, so the last matching key decides the result; acknowledgement ids
        // map to MessageType, and an id that matches nothing gives null.
        subscriptions.forEach {
            if (it.key.topicInfo.eventName == eventType) {
                messageType = it.key.topicInfo.type
            } else if (it.key.topicInfo.aliases?.contains(eventType) == true) {
                messageType = it.key.topicInfo.type
            } else if (it.key.topicInfo.id.toString() == eventType) {
                messageType = MessageType::class.java
            } else {
                val data = it.key.topicInfo

            }
        }
        return messageType
    }

    private val seenIds =  ConcurrentSkipListSet<String>()

    override fun isDuplicate(messageId: String): Boolean {
        // add returns false for an id already present, so "m1" first returns false and then true;
        // nothing here removes ids.
        val isNewMessage = seenIds.add(messageId)
        val isDuplicate = isNewMessage.not()
        return isDuplicate
    }

    override fun onStateChanged(state: Boolean) {}

    /**
     * Compares against Subscriber.id, so the argument must be a full id such as "ticker_owner",
     * not a key name.
     */
    override fun isSubscribed(topic: String?): Boolean =
        subscriptions.values.any { set -> set.any { it.id == topic } }

    override fun onClose() {}

    /**
     * Builds one SUBSCRIBE request for every key under a new global sequence number and stores
     * that number as each key's pendingRequestId, so dispatchMessage can confirm all of them from
     * one reply.
     */
    override fun subscribeAll() {

        val data = subscriptions

        if (!data.isEmpty()) {
            val keyList = mutableListOf<SubscriptionKey>()
            var eventNames = ""

              data.forEach {
                   it.value.forEach { subscriber ->
                       (subscriber as Subscriber<Any>).let { s ->
                       }
                   }
                   keyList.add(it.key)
                   eventNames = eventNames + it.key.name + "&"
                }
            val requestId = ++Preconditions.requestSeq
            reportEvent("subscribe", "$requestId", eventNames)
            val subscribeParamAll =
                WsStreamParam()
            subscribeParamAll.setSubscribe()

            keyList.forEach {
                val topicInfo = it.topicInfo
                subscribeParamAll.addParam(it.name)
                it.topicInfo.pendingRequestId = requestId
            }
            subscribeParamAll.setId(requestId)
            if (subscribeParamAll.getParams().isNotEmpty()) {
                sendRequest(subscribeParamAll)
            }
        }
    }

    /**
     * Fires onUnsubscribe and clears subscribed only for confirmed topics; keys and subscribers
     * stay in the map, so a later subscribeAll still includes them.
     */
    override fun unsubscribeAll() {
        subscriptions.forEach { entry ->
            if (entry.key.topicInfo.subscribed) {
                entry.value.forEach {
                    reportEvent("unsubscribe", "${entry.key.topicInfo.id}", null)
                    it.onUnsubscribe?.invoke()
                }
                entry.key.topicInfo.subscribed = false
            }
            entry.value.forEach {
            }
        }
    }

    override fun getTopicInfo(name: String): FinanceViewModel? {
        var subscriptionKey: SubscriptionKey? = null

        subscriptions.forEach {
            if (it.key.topicInfo.eventName == name) {
                subscriptionKey = it.key
            } else if (it.key.topicInfo.aliases?.contains(name) == true) {
                subscriptionKey = it.key
            }
        }
        return subscriptionKey?.topicInfo
    }

    /**
     * Every subscriber gets a new WsConnectionFailException with a null message.
     */
    override fun notifyFailure() {
        subscriptions.forEach {
            it.value.forEach { x->
                x.onError?.invoke(WsConnectionFailException(), null)
            }
        }
    }

    override fun  <T> subscribe(
        key: SubscriptionKey,
        subscriber: Subscriber<*>,
    ) {

        val topicInfo = key.topicInfo
        val eventName = key.name

        val lifecycleOwner = subscriber.owner
        val lifecycleHolder = lifecycleOwner as? LifecycleOwner
        val currentState = lifecycleHolder?.lifecycle?.currentState
        // An owner that is not a LifecycleOwner gives a null state and is never blocked here.
        if (currentState == Lifecycle.State.DESTROYED) return
        if (subscriptions.containsKey(key)) {
            val exist = subscriptions[key]?.add(subscriber) ?: return
            // A subscriber whose id is already in the set is ignored without any callback.
            if (!exist) return
            // Uses the stored key's topicInfo, since the passed key may carry a different object
            // that has the same name.
            val find = subscriptions.keys.find { it.name == eventName } ?: return
            if (find.topicInfo.subscribed == true) {
                subscriber.onSubscribed?.invoke()
                TelemetryUtils.logDebug("${socket?.url}" + " --> [subscribe] event:" + "${find.topicInfo.displayName}" + " has subscribed,invoke onSubscribed()")
            }

        } else {
            val subscriber1 = CopyOnWriteArraySet<Subscriber<*>>().apply { add(subscriber) }
            // Another thread stored this key first, so the call repeats and takes the existing-key
            // branch.
            if (subscriptions.putIfAbsent(key, subscriber1) != null) {
                subscribe<T>(key, subscriber)
                return
            }
            reportEvent("subscribe", "${topicInfo.id}", eventName)
            val id = topicInfo.id
            val request =
                WsStreamParam()
            request.setSubscribe()
            request.setId(id)
            request.addParam(eventName)
            sendRequest(request)
        }

    }


    override fun sendRequest(request: WsStreamParam) {

        // Without a socket url nothing is sent; otherwise the request goes to the configured
        // onEvent writer along with this manager.
        val url = socket?.url ?: return
        wssConfig.onEvent?.invoke(url, request, this)
    }
}
