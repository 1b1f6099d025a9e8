package registry

import app.telemetry.future
import app.telemetry.spot
import websocket.WebSocketClient

/** The app's websocket clients by source name, which ComponentTask kind 0 connects when the network is back. */
class SubscriberRegistry {
    @JvmField
    val clients: Map<String, WebSocketClient> = linkedMapOf("spot" to spot(), "future" to future())

    companion object {
        /** The one registry, built on first use. */
        @JvmField
        val instance: Lazy<SubscriberRegistry> = lazy { SubscriberRegistry() }
    }
}
