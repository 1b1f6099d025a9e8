package app.trading

import app.network.stream.WsRequestBuilder
import websocket.WebSocketClient

/** Whether the socket can carry frames now (see [WsRequestBuilder.isValidFrame]). */
val WebSocketClient?.isValidFrame: Boolean
    get() = WsRequestBuilder.isValidFrame(this)
