package chain

import websocket.WebSocketClient

/** A received message on its way through the interceptors: its topic ([url]), its payload, and the client it came on. */
class Request(
    @JvmField val url: String?,
    @JvmField val body: Any?,
    @JvmField val socket: WebSocketClient,
)
