/*
 * Records a rolling trail of connection, HTTP and API events and turns paired start/finish events
 * into timed track objects that are handed to the configured header callback. Each addStatus call
 * appends to a trail of at most 10 entries, then dispatches on the event name. Start events store
 * a WsTrack, HttpTrack or ApiTrack, keyed by request id or channel. The matching success or
 * failure event computes the elapsed time, calls finish(), reports the track's headers and drops
 * it. When config.logger is present, WebSocket connect, recover and subscribe timings are also
 * sent to WssReporter, with start times kept in the logger's per-tracker entry.
 */
package app.analytics2

import android.util.Log
import app.config.WssConfig
import app.monitor.WssReporter
import app.telemetry.LogHolder
import app.telemetry.TelemetryUtils
import app.track.ApiTrack
import app.track.HttpTrack
import app.track.StatusEntry
import app.track.WsTrack
import java.util.concurrent.ConcurrentHashMap

class Tracker(
    private val config: WssConfig
) {
    /**
     * May be null, and then no WssReporter call is made; its timing entries are looked up with
     * getOrCreate(self), so each Tracker has its own start timestamps.
     */
    private val timingStore = config.logger
    private val self = this

    /**
     * Off by default; while false, addStatus, log and report all return at once, so nothing is
     * recorded or emitted.
     */
    var enabled: Boolean = false
    private val statusQueue = BlockingBuffer<StatusEntry>()
    /**
     * Time of the previous addStatus call, used to compute each entry's interval; 0 means no call
     * has been recorded yet.
     */
    private var lastStatusTime = 0L
    /**
     * Open HTTP tracks keyed by requestId; an entry lives from "http" until "http_success" or
     * "http_fail" removes it.
     */
    private val httpTracks = ConcurrentHashMap<String, HttpTrack>()
    /**
     * Open API tracks keyed by channel, filled by "public", "private" and "friendly" and closed by
     * the error or *_success events.
     */
    private val apiTracks = ConcurrentHashMap<String, ApiTrack>()
    /**
     * Only one WebSocket track is held; "ws_start" replaces it and the finishing events leave it
     * in place.
     */
    private var wsTrack: WsTrack? = null

    /**
     * Page, name and trace id are copied into each new track when its start event arrives, so
     * setting them later does not change open tracks.
     */
    var currentPage: String? = null
    var pageName: String? = null
    var traceId: String? = null

    fun addStatus(
        event: String,
        page: String? = null,
        error: String? = null,
        requestId: String? = null,
        channel: String? = null,
        statusLog: String? = null
    ) {
        val monitor = timingStore
        if (!enabled) return
        // The first call gets interval 0; calls at 1000 ms and then 1250 ms give the second entry
        // an interval of 250.
        val diff = if (lastStatusTime == 0L) 0L else (System.currentTimeMillis() - lastStatusTime)
        lastStatusTime = System.currentTimeMillis()
        // The trail entry keeps only the interval, event and page; the error, requestId, channel
        // and statusLog arguments are used only by the dispatch below.
        StatusEntry().apply {
            interval = diff
            this.event = event
            this.page = page
        }.let { entry ->
            // Only the latest 10 entries are kept.
            if (statusQueue.items.size >= 10) {
                statusQueue.items.poll()
            }
            statusQueue.items.offer(entry)
        }

        log("[addStatus] status:${collectStatus()}")
        // Event names that match no branch only add to the trail.
        when (event) {
            "ws_start" -> {
                // Starts timing a connection attempt; a repeated "ws_start" discards the previous
                // track without reporting it.
                WsTrack().apply {
                    this.channel = "ws"
                    startTime = System.currentTimeMillis()
                    pageName = this@Tracker.pageName
                    status = event
                    currentPage = this@Tracker.currentPage
                    traceId = this@Tracker.traceId
                }.also { wsTrack = it }
                if (monitor != null) {
                    monitor.getOrCreate(self).firstSeenMillis = System.currentTimeMillis()
                    WssReporter.reportWss(
                        pageName,
                        "connect",
                        0L,
                        null,
                        "start",
                        24,
                    )
                }
            }

            "ws_connected" -> {
                wsTrack?.apply {
                    startTime?.let {
                        val duration = System.currentTimeMillis() - it.toLong()
                        durationMillis = duration
                        // Only connections slower than 5000 ms carry the status trail, e.g. 6200
                        // ms attaches it and 3000 ms does not.
                        if (duration > 5000) {
                            this.statusLog = collectStatus()
                        }
                    }
                    status = event
                    finish()
                    this@Tracker.log("sensorTrack ws [success]:${TelemetryUtils.toJson(headers)}")
                    this@Tracker.report(headers)
                }
                if (monitor != null) {
                    monitor.getOrCreate(self).let { info ->
                        if (info.firstSeenMillis == 0L) {
                            // This return leaves addStatus, so no end report is sent when no start
                            // time was recorded for this tracker.
                            return
                        }
                        val duration = System.currentTimeMillis() - info.firstSeenMillis
                        WssReporter.reportWss(
                            pageName,
                            "connect",
                            duration,
                            null,
                            "end",
                            16,
                        )
                        // Resetting the start time makes a later "ws_recovery_fail" measure from
                        // this successful connect.
                        info.firstSeenMillis = System.currentTimeMillis()
                    }
                }
            }

            "ws_recovery_fail" -> {
                wsTrack?.apply {
                    startTime?.let { durationMillis = System.currentTimeMillis() - it.toLong() }
                    // Unlike a success, a recovery failure always attaches the full status trail.
                    this.statusLog = collectStatus()
                    status = event
                    this.error = error
                    currentPage = this@Tracker.currentPage
                    finish()
                    this@Tracker.log("sensorTrack ws [error]:${TelemetryUtils.toJson(headers)}")
                    this@Tracker.report(headers)
                }
                if (monitor != null) {
                    monitor.getOrCreate(self).let { info ->
                        if (info.firstSeenMillis == 0L) return
                        val duration = System.currentTimeMillis() - info.firstSeenMillis
                        WssReporter.reportWss(
                            pageName,
                            "recover",
                            duration,
                            error,
                            null,
                            48,
                        )
                        // The start time is moved forward only when no error text was given.
                        if (error == null) {
                            info.firstSeenMillis = System.currentTimeMillis()
                        }
                    }
                }
            }

            "http" -> {
                // HTTP tracks are only created when a requestId is supplied, since it is the map
                // key.
                if (requestId != null) {
                    HttpTrack().apply {
                        startTime = System.currentTimeMillis()
                        pageName = this@Tracker.pageName
                        status = event
                        this.requestId = requestId
                        traceId = this@Tracker.traceId
                    }.also { httpTracks[requestId] = it }
                }
            }

            "http_success" -> {
                if (requestId != null) {
                    // With no open track for this id, the event is ignored apart from the trail
                    // entry.
                    httpTracks[requestId]?.apply {
                        startTime?.let { durationMillis = System.currentTimeMillis() - it.toLong() }
                        status = event
                        pageName = this@Tracker.pageName
                        finish()
                        this@Tracker.report(headers)
                        this@Tracker.log("sensorTrack http [success]:${TelemetryUtils.toJson(headers)}")
                        this@Tracker.httpTracks.remove(requestId)
                    }
                }
            }

            "http_fail" -> {
                if (requestId != null) {
                    httpTracks[requestId]?.apply {
                        startTime?.let { durationMillis = System.currentTimeMillis() - it.toLong() }
                        status = event
                        this.error = error
                        // Inside apply, the bare statusLog is the method parameter, so the
                        // caller's text goes to errorDetail while the track's own statusLog gets
                        // the collected trail.
                        errorDetail = statusLog
                        this.statusLog = collectStatus()
                        finish()
                        this@Tracker.report(headers)
                        this@Tracker.log("sensorTrack http [error]:${TelemetryUtils.toJson(headers)}")
                        this@Tracker.httpTracks.remove(requestId)
                    }
                }
            }

            "SERVICE_ERROR", "INVALID_TOKEN", "INVALID_REQUEST", "ERROR",
            "TIMEOUT", "WS_ABNORMAL_CLOSE" -> {
                // Any of these error names closes the API track open on the given channel and
                // always attaches the status trail.
                if (channel != null) {
                    val track = apiTracks[channel]?.apply {
                        startTime?.let { duration = System.currentTimeMillis() - it.toLong() }
                        this.channel = "websocket"
                        status = event
                        this.error = error
                        this.statusLog = collectStatus()
                        currentPage = this@Tracker.currentPage
                        finish()
                    }
                    // If no track was open, report receives null and emits nothing, and the
                    // channel removal has no effect.
                    this.report(track?.headers)
                    this.log("sensorTrack api [error]:${TelemetryUtils.toJson(track?.headers)}")
                    apiTracks.remove(channel)
                }
            }

            "public" -> {
                if (channel != null) {
                    // Storing under the channel replaces any track already open there, and that
                    // earlier track is never reported.
                    apiTracks[channel] = ApiTrack().apply {
                        startTime = System.currentTimeMillis()
                        pageName = this@Tracker.pageName
                        status = event
                        this.requestId = requestId
                        currentPage = this@Tracker.currentPage
                        this.traceId = this@Tracker.traceId
                    }
                }
            }

            "public_success" -> {
                if (channel != null) {
                    // Closes the track opened by "public"; like the WebSocket case, the trail is
                    // attached only above 5000 ms.
                    val track = apiTracks[channel]?.apply {
                        startTime?.let {
                            val elapsed = System.currentTimeMillis() - it.toLong()
                            duration = elapsed
                            if (elapsed > 5000) {
                                this.statusLog = collectStatus()
                            }
                        }
                        this.channel = "websocket"
                        status = event
                        finish()
                    }
                    this.report(track?.headers)
                    this.log("sensorTrack api [success]:${TelemetryUtils.toJson(track?.headers)}")
                    apiTracks.remove(channel)
                }
            }

            "private" -> {
                if (channel != null) {
                    // Opens a track the same way as "public", with status set to "private".
                    apiTracks[channel] = ApiTrack().apply {
                        status = event
                        startTime = System.currentTimeMillis()
                        pageName = this@Tracker.pageName
                        this.requestId = requestId
                        currentPage = this@Tracker.currentPage
                        this.traceId = this@Tracker.traceId
                    }
                }
            }

            "private_success" -> {
                if (channel != null) {
                    val track = apiTracks[channel]?.apply {
                        startTime?.let {
                            val elapsed = System.currentTimeMillis() - it.toLong()
                            duration = elapsed
                            if (elapsed > 5000) {
                                this.statusLog = collectStatus()
                            }
                        }
                        this.channel = "websocket"
                        status = event
                        finish()
                    }
                    this.report(track?.headers)
                    this.log("sensorTrack api [success]:${TelemetryUtils.toJson(track?.headers)}")
                    apiTracks.remove(channel)
                }
            }

            "friendly" -> {
                if (channel != null) {
                    apiTracks[channel] = ApiTrack().apply {
                        startTime = System.currentTimeMillis()
                        pageName = this@Tracker.pageName
                        status = event
                        this.requestId = requestId
                        currentPage = this@Tracker.currentPage
                        this.traceId = this@Tracker.traceId
                    }
                }
            }

            "subscribe" -> {
                // Subscribe timing goes only to WssReporter and does not create an API track.
                if (channel != null && monitor != null) {
                    monitor.getOrCreate(self).lastSeenMillis = System.currentTimeMillis()
                    WssReporter.reportWss(
                        pageName,
                        "subscribe",
                        null,
                        null,
                        "start",
                        28,
                    )
                }
            }

            "subscribe_success" -> {
                if (channel != null && monitor != null) {
                    monitor.getOrCreate(self).let { info ->
                        val duration = System.currentTimeMillis() - info.lastSeenMillis
                        WssReporter.reportWss(
                            pageName,
                            "subscribe",
                            duration,
                            null,
                            "end",
                            24,
                        )
                    }
                }
            }

            "friendly_success" -> {
                // Closes the track opened by "friendly", in the same way as the other *_success
                // events.
                if (channel != null) {
                    val track = apiTracks[channel]?.apply {
                        startTime?.let {
                            val elapsed = System.currentTimeMillis() - it.toLong()
                            duration = elapsed
                            if (elapsed > 5000) {
                                this.statusLog = collectStatus()
                            }
                        }
                        this.channel = "websocket"
                        status = event
                        finish()
                    }
                    this.report(track?.headers)
                    this.log("sensorTrack api [success]:${TelemetryUtils.toJson(track?.headers)}")
                    apiTracks.remove(channel)
                }
            }

            else -> {}
        }
    }

    private fun collectStatus(): String {
        // Joins the trail oldest first as interval-event-page, separated by ">", e.g.
        // "0-ws_start-null>250-ws_connected-home".
        var result = ""
        statusQueue.items.forEach {
            result += if (result.isEmpty())
                "${it.interval}-${it.event}-${it.page}"
            else ">${it.interval}-${it.event}-${it.page}"
        }
        return result
    }

    private fun log(message: String?) {
        if (!enabled) return
        // Output also requires the global LogHolder.wssConfig.reconnect flag, and it is tagged
        // with that config's appName; a null message is logged as an empty string.
        LogHolder.wssConfig.let {
            if (!it.reconnect) return
            Log.d(it.appName, message.orEmpty())
        }
    }

    private fun report(map: ConcurrentHashMap<String, String>?) {
        // A null or empty header map is dropped, and the callback is optional, so reporting can
        // silently do nothing.
        if (!enabled || map == null || map.isEmpty()) return
        config.onHeaders?.invoke(map)
    }
}
