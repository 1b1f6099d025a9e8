/*
 * Converts a WsStreamParam into a protobuf WsReq carrying the param id, the current time, an
 * action and the comma-joined arguments. isValidFrame only checks that the client is non-null with
 * status 10.
 */
package app.network.stream

import com.cloud.ws.messages.protobuf.com.WsReq
import com.cloud.ws.messages.protobuf.com.WsReqAction
import websocket.WebSocketClient
import websocket.WsStreamParam

object WsRequestBuilder {

    @JvmStatic
    fun isValidFrame(client: WebSocketClient?): Boolean =
        client != null && client.status == 10

    @JvmStatic
    fun buildRequest(param: WsStreamParam): WsReq {
        val builder = WsReq.newBuilder().apply {
            setWsReqId(param.getId().toString())
            setReqTime(System.currentTimeMillis())

            // Any other method string sets no action, so the builder keeps its default.
            when (param.getMethod()) {
                "SUBSCRIBE" -> setReqAction(WsReqAction.SUBSCRIBE)
                "UNSUBSCRIBE" -> setReqAction(WsReqAction.UNSUBSCRIBE)
            }

            // Each param is appended to reqArgs with a comma after all but the last, so ["a","b"]
            // gives "a,b"; an empty list appends nothing.
            param.getParams().forEachIndexed { index, p ->
                var value = p
                if (index != param.getParams().size - 1) value += ","
                setReqArgs(reqArgs + value)
            }
        }
        return builder.build()
    }

}
