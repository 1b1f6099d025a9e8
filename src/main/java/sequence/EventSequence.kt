package sequence

/** The websocket request-id sequence under the names these callers use: the same counter as [ids.RequestIdGenerator]. */
object EventSequence {
    /** The id handed out last; callers pre-increment it to take the next one. */
    var counter: Int
        get() = ids.RequestIdGenerator.lastId
        set(value) {
            ids.RequestIdGenerator.lastId = value
        }
}

/** The websocket request-id sequence under the names these callers use: the same counter as [ids.RequestIdGenerator]. */
object SubscriptionIds {
    /** The id handed out last; callers pre-increment it to take the next one. */
    var lastId: Int
        get() = ids.RequestIdGenerator.lastId
        set(value) {
            ids.RequestIdGenerator.lastId = value
        }
}
