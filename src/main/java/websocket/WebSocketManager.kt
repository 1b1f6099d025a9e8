package websocket

/** Callback types of the websocket layer that URL providers hand results to. */
object WebSocketManager {
    /** Receives the base URL a provider fetched; [WebSocketClient.BaseUrlListener] connects to it. */
    interface BaseUrlListener {
        fun onRequestSuccess(baseUrl: String)
    }
}
