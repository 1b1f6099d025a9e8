package app.websocket

import java.lang.reflect.Type

/**
 * How one websocket subscription is asked for and recognised: the stream requested
 * ([requestId]), the event name its pushes carry ([eventName], or one of [aliases]), the id of the
 * subscribe request whose ack marks it [subscribed], and the [type] its payload is parsed into.
 * Callers use several names for the same fields; each alias reads and writes the one field.
 */
class EventOptions() {

    /** The defaults-mask form some callers use: every field keeps its default. */
    constructor(defaultsMask: Int, flags: Int) : this()

    /** The id of the subscribe request; the server's ack carries it. */
    var id: Int = 0

    var sequence: Int
        get() = id
        set(value) {
            id = value
        }

    var sequenceId: Int
        get() = id
        set(value) {
            id = value
        }

    var seq: Int
        get() = id
        set(value) {
            id = value
        }

    /** The type the pushed payload is parsed into. */
    var type: Type? = null

    var dataType: Type?
        get() = type
        set(value) {
            type = value
        }

    /** The stream asked for, e.g. "!markPrice@arr". */
    var requestId: String? = null

    /** The event name the pushes carry; callers fall back to [requestId] when it is empty. */
    var eventName: String? = null

    var name: String?
        get() = eventName
        set(value) {
            eventName = value
        }

    var tag: String?
        get() = eventName
        set(value) {
            eventName = value
        }

    var topicInfo: String?
        get() = eventName
        set(value) {
            eventName = value
        }

    var event: String?
        get() = eventName
        set(value) {
            eventName = value
        }

    var topic: String?
        get() = eventName
        set(value) {
            eventName = value
        }

    var channel: String?
        get() = eventName
        set(value) {
            eventName = value
        }

    var key: String?
        get() = eventName
        set(value) {
            eventName = value
        }

    var stream: String?
        get() = eventName
        set(value) {
            eventName = value
        }

    val displayName: String?
        get() = eventName ?: requestId

    /** Other event names whose pushes belong to this subscription. */
    var aliases: List<String>? = null

    var streams: List<String>?
        get() = aliases
        set(value) {
            aliases = value
        }

    /** Set once the server acknowledged the subscribe request. */
    var subscribed: Boolean = false

    /** The id of a subscribe request sent for several streams at once, until its ack. */
    var pendingRequestId: Int? = null

    /** Build the params of the subscribe and unsubscribe requests from the stream asked for. */
    var subscribeParams: ((String) -> Any?)? = null
    var unsubscribeParams: ((String) -> Any?)? = null

    /** Called when the subscription fails, and when the socket closes. */
    var errorCallback: Any? = null
    var closeCallback: Any? = null

    // The two callbacks under the names other callers use.
    var matcher: Any?
        get() = errorCallback
        set(value) {
            errorCallback = value
        }

    var filter: Any?
        get() = errorCallback
        set(value) {
            errorCallback = value
        }

    var minState: Any?
        get() = errorCallback
        set(value) {
            errorCallback = value
        }

    var mapper: Any?
        get() = closeCallback
        set(value) {
            closeCallback = value
        }

    var sticky: Any?
        get() = closeCallback
        set(value) {
            closeCallback = value
        }
}
