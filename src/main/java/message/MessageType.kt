package message

/** The server's answer to a request: {"result":…,"id":n}; the id is the request's. */
class MessageType {
    var result: Any? = null
    var id: Long? = null
}
