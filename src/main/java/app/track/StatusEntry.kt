package app.track

/** One entry of the tracker's status trail: the event, the page it came from and the ms since the previous entry. */
class StatusEntry {
    var interval: Long = 0L
    var event: String? = null
    var page: String? = null
}
