package parsing

import chain.Chain
import chain.Request
import websocket.RawMessage
import websocket.WebSocketClient

/**
 * Reads one frame of a client's socket through the configuration's interceptors (envelope, PING,
 * payload decoding): the result names the topic the message goes to and its payload. A binary
 * frame is a protobuf message or gzip-compressed text. A message an interceptor answers itself (a server PING with a
 * PONG, a request to reconnect) gives the topic [ANSWERED], which no subscription has.
 */
object MessageParser {

    const val ANSWERED = "answered"

    /** The topic a message goes to, and its payload. */
    class Wrapper(val topic: String?, val data: Any?)

    @JvmStatic
    fun parse(url: String, raw: RawMessage, client: WebSocketClient): Wrapper {
        val body: Any = when (raw) {
            is RawMessage.Text -> raw.text
            is RawMessage.Binary -> raw.bytes
        }
        val request = Request(url, body, client)
        val response = Chain(client.config.interceptors ?: emptyList(), 0, request).proceed(request)
        return Wrapper(response.url ?: ANSWERED, response.body)
    }
}
