package provider

import socket.SocketManager
import websocket.WebSocketClient

/** The websocket client the startup task subscribes exchange rates on, under the name it uses: [SocketManager]'s. */
object WebSocketClientProvider {
    @JvmStatic
    fun getClient(): WebSocketClient = SocketManager.get()
}
