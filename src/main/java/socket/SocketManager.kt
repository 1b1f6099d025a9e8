package socket

import app.telemetry.TelemetryUtils
import websocket.WebSocketClient

/** The websocket client the main screen's market subscriptions (exchange rates) live on: the spot client. */
object SocketManager {
    @JvmStatic
    fun get(): WebSocketClient = TelemetryUtils.spot()
}
