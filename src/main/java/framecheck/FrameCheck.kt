package framecheck

import app.network.stream.WsRequestBuilder
import websocket.WebSocketClient

/** True when this socket client is connected and ready for frames, as [WsRequestBuilder.isValidFrame] tells. */
fun WebSocketClient?.isValidFrame(): Boolean = WsRequestBuilder.isValidFrame(this)
