package parsing

import app.telemetry.gunzipToString
import chain.Chain
import chain.Request
import websocket.RawMessage
import websocket.WebSocketClient

/**
 * Reads one frame of a client's socket through the configuration's interceptors (envelope, PING,
 * payload decoding): the result names the topic the message goes to and its payload. A binary
 * frame is gzip-compressed text. The one message an interceptor answers itself is a server PING
 * (with a PONG); it gives the topic "PING", which no subscription has.
 */
object MessageParser {

    /** The topic a message goes to, and its payload. */
    class Wrapper(val topic: String?, val data: Any?)

    @JvmStatic
    fun parse(url: String, raw: RawMessage, client: WebSocketClient): Wrapper {
        val text = when (raw) {
            is RawMessage.Text -> raw.text
            is RawMessage.Binary -> gunzipToString(raw.bytes)
        }
        val request = Request(url, text, client)
        val response = Chain(client.config.interceptors ?: emptyList(), 0, request).proceed(request)
        return Wrapper(response.url ?: "PING", response.body)
    }
}
