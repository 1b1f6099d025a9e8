package app.track

/** The timing of one HTTP request, keyed by its request id; [errorDetail] holds the caller's detail of a failure. */
class HttpTrack : NetworkTrack() {
    var durationMillis: Long? = null
    var errorDetail: String? = null

    override fun elapsed(): Long? = durationMillis

    override fun finish() {
        super.finish()
        put("error_detail", errorDetail)
    }
}
