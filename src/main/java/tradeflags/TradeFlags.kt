package tradeflags

import android.content.Context
import app.network.stream.WsRequestBuilder
import app.telemetry.TelemetryUtils

/** Flags sent with trade tracking events. */
object TradeFlags {
    /**
     * Whether the futures websocket can carry frames now, the flag a trade request made over
     * HTTP is tracked with (as FutureAccountViewModel passes it).
     */
    @JvmStatic
    fun isEnabled(context: Context): Boolean = WsRequestBuilder.isValidFrame(TelemetryUtils.future())
}
