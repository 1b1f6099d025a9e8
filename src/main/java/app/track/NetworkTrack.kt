package app.track

import java.util.concurrent.ConcurrentHashMap

/**
 * The timing of one network call (websocket connect, HTTP request or websocket API call) as the
 * tracker follows it from start to end. [finish] writes the fields that are set into [headers],
 * the flat map that goes out as the event's properties.
 */
abstract class NetworkTrack {
    var channel: String? = null
    var startTime: Long? = null
    var pageName: String? = null
    var currentPage: String? = null
    var status: String? = null
    var traceId: String? = null
    var requestId: String? = null
    var error: String? = null
    var statusLog: String? = null

    val headers = ConcurrentHashMap<String, String>()

    /** How long the call took, in ms, once it ended. */
    protected abstract fun elapsed(): Long?

    /** Fills [headers] from the fields that are set; a field left null is not written. */
    open fun finish() {
        put("channel", channel)
        put("start_time", startTime)
        put("duration", elapsed())
        put("page_name", pageName)
        put("current_page", currentPage)
        put("status", status)
        put("trace_id", traceId)
        put("request_id", requestId)
        put("error", error)
        put("status_log", statusLog)
    }

    protected fun put(key: String, value: Any?) {
        if (value != null) headers[key] = value.toString()
    }
}
