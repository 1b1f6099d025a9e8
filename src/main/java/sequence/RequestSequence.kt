package sequence

/** The websocket request-id sequence under the names these callers use; callers pre-increment to take the next id. */
object RequestSequence {
    /** The id handed out last: the same counter as [ids.RequestIdGenerator]. */
    var counter: Int
        get() = ids.RequestIdGenerator.lastId
        set(value) {
            ids.RequestIdGenerator.lastId = value
        }

    /**
     * The id handed out last, as a field for Java callers (`++RequestSequence.lastId`); a field
     * cannot stand for another class's, so this one counts on its own.
     */
    @JvmField
    var lastId: Int = 0
}
