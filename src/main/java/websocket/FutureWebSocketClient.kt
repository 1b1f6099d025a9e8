package websocket

import app.telemetry.LogHolder

/**
 * The one "future" client: it takes its base URL from the configuration's "future" URL fetcher, and all
 * future subscriptions share its socket.
 */
object FutureWebSocketClient : WebSocketClient(LogHolder.wssConfig) {
    init {
        configure("future")
    }
}
