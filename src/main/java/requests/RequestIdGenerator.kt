package requests

/** The websocket request-id sequence under the names these callers use: the same counter as [ids.RequestIdGenerator]. */
object RequestIdGenerator {
    /** The id handed out last; callers pre-increment it to take the next one. */
    var counter: Int
        get() = ids.RequestIdGenerator.lastId
        set(value) {
            ids.RequestIdGenerator.lastId = value
        }

    var lastId: Int
        get() = counter
        set(value) {
            counter = value
        }

    var count: Int
        get() = counter
        set(value) {
            counter = value
        }
}
