/*
 * Handles the HTTP reply to an event-stream request and reports the outcome to session. A reply is
 * rejected through session.F when response.q is false or when its content type is not
 * text/event-stream. Otherwise the body is passed to EventReader, which reads events until the
 * stream ends or cancel is called. Every failure, including cancellation, goes through session.F.
 */
package app.sse

import httpcall.HttpCall
import httpcall.HttpCallback
import httpresponse.ResponseUtil
import io.ktor.client.engine.okhttp.f_2
import java.io.IOException
import okhttp3.l_2
import okhttp3.s_2

class EventSourceCallback(
  client: l_2,
  val session: f_2
) : HttpCallback {
    var call: HttpCall? = null
    /**
     * Volatile because cancel may set it from another thread while onResponse is still reading
     * events.
     */
    @Volatile var canceled = false

    fun cancel() {
        canceled = true
        call?.cancel()
    }

    override fun onFailure(
        httpCall: HttpCall,
        e: IOException
    ) {
        session.F(e, null)
    }

    override fun onResponse(
        httpCall: HttpCall,
        response: s_2
    ) {
        response.use {
            if (!response.q) {
                session.F(null, response)
                return@use
            }
            val body = response.g
            val contentType = body.contentType()
            // Both parts must match, so a null type or any other media type is rejected.
            if (contentType == null || contentType.b != "text" || contentType.c != "event-stream") {
                session.F(
                    IllegalStateException("Invalid content-type: ${body.contentType()}"),
                    response
                )
                return@use
            }
            call?.timeout()?.a()

            val plainResponse = ResponseUtil.toPlain(response)
            val reader = EventReader(body.source(), this)
            try {
                // If cancel came before reading started, c_3 is not completed and no events are
                // read.
                if (!canceled) {
                    session.c_3.complete(plainResponse)

                    // Read events until cancel or end of stream.
                    while (!canceled && reader.readEvent()) {
                    }
                }
            } catch (e: Exception) {
                // An exception thrown after cancel is reported as "canceled" and keeps the
                // original as its cause.
                val error = if (canceled) IOException("canceled", e) else e
                session.F(error, plainResponse)
                return@use
            }
            // The loop stops either on cancel, which is reported as an error, or at the end of the
            // stream.
            if (canceled) {
                session.F(IOException("canceled"), plainResponse)
            } else {
                session.d.close()
                session.b.a()
            }
        }
    }
}
