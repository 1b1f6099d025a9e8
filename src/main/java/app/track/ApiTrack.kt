package app.track

/** The timing of one websocket API call (public, private or friendly), keyed by its channel. */
class ApiTrack : NetworkTrack() {
    var duration: Long? = null

    override fun elapsed(): Long? = duration
}
