package app.track

/** The timing of a websocket connect, from ws_start to connected or failed recovery. */
class WsTrack : NetworkTrack() {
    var durationMillis: Long? = null

    override fun elapsed(): Long? = durationMillis
}
