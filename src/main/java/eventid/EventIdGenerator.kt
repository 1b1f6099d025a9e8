package eventid

/** The last id handed to an event subscription; callers take the next one with `++lastId`. */
object EventIdGenerator {
    @JvmStatic
    var lastId: Int = 0
}
