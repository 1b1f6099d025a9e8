package websocket

import app.telemetry.LogHolder

/**
 * The one "market" client: it takes its base URL from the configuration's "market" URL fetcher;
 * requests on a "/market" socket go out as protobuf frames (see HappyWssInitializer).
 */
object MarketWebSocketClient : WebSocketClient(LogHolder.wssConfig) {
    init {
        configure("market")
    }
}
