package websocket

import app.telemetry.LogHolder

/**
 * The one "spot" client: it takes its base URL from the configuration's "spot" URL fetcher, and all
 * spot subscriptions share its socket.
 */
object SpotWebSocketClient : WebSocketClient(LogHolder.wssConfig) {
    init {
        configure("spot")
    }
}
