package counters

/** The running sequence number of websocket subscription requests; each request takes the next one. */
object Preconditions {
    @JvmStatic
    var sequence: Int = 0
}
