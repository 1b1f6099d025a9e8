package session

/** State of the websocket session that screens share. */
object WsSession {
    /** Set when the user picks another language, so that the session's language-bound data is asked for again. */
    @Volatile
    var languageChanged: Boolean = false

    /** The websocket request-id sequence: the same counter as [ids.RequestIdGenerator]; callers pre-increment it. */
    var requestCounter: Int
        get() = ids.RequestIdGenerator.lastId
        set(value) {
            ids.RequestIdGenerator.lastId = value
        }
}
