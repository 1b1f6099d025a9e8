package app.interceptor

import app.telemetry.TelemetryUtils
import chain.Chain
import chain.Response
import org.json.JSONObject

/**
 * Answers a server's request to reconnect ({"method":"RECONNECT"}, shaped like its PING): the
 * client closes its socket and opens a new one, and the message goes no further. Every other
 * message goes on unchanged.
 */
class ReconnectInterceptor : interceptor.WssInterceptor {
    override fun intercept(chain: Chain): Response {
        val request = chain.request
        val body = request.body
        if (body is String && body.startsWith("{")) {
            val method = try {
                JSONObject(body).optString("method")
            } catch (e: Exception) {
                ""
            }
            if (method.equals("RECONNECT", ignoreCase = true)) {
                TelemetryUtils.logDebug("${request.socket.url} --> [ReconnectInterceptor] server asked to reconnect")
                request.socket.reconnect()
                return Response(Response.Builder())
            }
        }
        return chain.proceed(request)
    }
}
