/*
 * Wraps each socket in an Observable: every subscription to connect opens a new socket, forwards
 * its events to the caller's listener and emits its text frames. The socket field is set on open
 * and cleared on failure or disposal. send and sendText write to that field, so they return false
 * until a connection has opened. connectDefault reconnects to the last url a subscription used.
 */
package transport

import connection.ConnectionFactory
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/** Opens the sockets on OkHttp, with the configured client (a default one when none is given). */
class HttpConnectionFactory(private val client: OkHttpClient?) : ConnectionFactory {

    /**
     * Written from OkHttp's callback thread and on disposal, read by the send methods on any
     * thread.
     */
    @Volatile
    private var socket: WebSocket? = null

    /**
     * Stored only once a subscription gets a non-empty url, so a failed attempt keeps the previous
     * one.
     */
    @Volatile
    override var url: String? = null
        private set

    override fun connect(url: String?, listener: WebSocketListener): Observable<String> =
        Observable.create { emitter ->
            if (url.isNullOrEmpty()) {
                emitter.onError(IllegalStateException("no websocket url"))
                return@create
            }
            this.url = url
            val request = Request.Builder().url(url).build()
            // Events of a socket whose stream was disposed (a reconnect replaced it) are dropped.
            val ws = (client ?: OkHttpClient()).newWebSocket(request, object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    if (emitter.isDisposed) return
                    socket = webSocket
                    listener.onOpen(webSocket, response)
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    if (emitter.isDisposed) return
                    listener.onMessage(webSocket, text)
                    emitter.onNext(text)
                }

                // Binary frames reach the listener only; the stream carries text alone.
                override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                    if (emitter.isDisposed) return
                    listener.onMessage(webSocket, bytes)
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    if (emitter.isDisposed) return
                    listener.onClosing(webSocket, code, reason)
                }

                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                    if (emitter.isDisposed) return
                    listener.onClosed(webSocket, code, reason)
                    emitter.onComplete()
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    if (emitter.isDisposed) return
                    // Cleared only when it is still this socket, so a late failure of an older
                    // socket cannot drop a newer one.
                    if (socket === webSocket) socket = null
                    listener.onFailure(webSocket, t, response)
                    // tryOnError does not pass the error to RxJava's global handler when the
                    // stream can no longer take it.
                    emitter.tryOnError(t)
                }
            })
            emitter.setCancellable {
                if (socket === ws) socket = null
                ws.cancel()
            }
        }

    /**
     * Before any subscription has stored a url it is null, so this stream ends at once with the
     * no-url error.
     */
    override fun connectDefault(listener: WebSocketListener): Observable<String>? = connect(url, listener)

    override fun send(bytes: ByteString): Boolean = socket?.send(bytes) ?: false

    override fun sendText(text: String?): Boolean = text != null && socket?.send(text) == true
}
