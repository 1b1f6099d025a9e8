package websocket

/** A frame as the socket received it: text, or binary (gzip-compressed text). */
sealed class RawMessage {
    class Text(val text: String) : RawMessage()

    class Binary(val bytes: ByteArray) : RawMessage()
}
