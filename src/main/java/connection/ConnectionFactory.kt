package connection

import io.reactivex.Observable
import okhttp3.WebSocketListener
import socket.WebSocket

/**
 * Opens a client's socket. Each subscription to the returned stream opens one socket whose events
 * go to the listener; the stream fails when the socket fails (so that a retry opens a new one),
 * completes when it closes, and disposing it cancels the socket.
 */
interface ConnectionFactory : WebSocket {
    fun connect(url: String?, listener: WebSocketListener): Observable<String>

    /** Opens the socket at the URL last connected to. */
    fun connectDefault(listener: WebSocketListener): Observable<String>?
}
