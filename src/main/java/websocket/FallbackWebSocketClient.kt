package websocket

import app.config.WssConfig

/**
 * The client handed out for a source the configuration has no URL fetcher for: it holds
 * subscriptions but, with no base URL to ask for, never opens a socket.
 */
class FallbackWebSocketClient(config: WssConfig) : WebSocketClient(config) {
    init {
        configure("fallback")
    }
}
