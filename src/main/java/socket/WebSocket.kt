package socket

import okio.ByteString

/** The open socket of a websocket client, as its subscription manager sends on it. */
interface WebSocket {
    /** The URL of the socket last opened, or null before one is. */
    val url: String?

    /** Sends a binary frame; false when no socket is open. */
    fun send(bytes: ByteString): Boolean

    /** Sends a text frame; false when no socket is open or [text] is null. */
    fun sendText(text: String?): Boolean
}
