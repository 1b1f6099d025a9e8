package app.requestid

/** The websocket request-id sequence under the name these callers use: the same counter as [ids.RequestIdGenerator]. */
object RequestIdGenerator {
    /** The id handed out last; callers pre-increment it to take the next one. */
    var lastId: Int
        get() = ids.RequestIdGenerator.lastId
        set(value) {
            ids.RequestIdGenerator.lastId = value
        }
}
