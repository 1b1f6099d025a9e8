// Stand-in for the WalletConnect sign client (not rebuilt): no relay is connected, so it settles no session of its
// own. It keeps the requests sent to the wallet until the wallet answers; a wallet in link mode answers by returning to
// the app with the response as an envelope (`wc_ev`: base64url of the JSON-RPC response, not encrypted here), which
// dispatchEnvelope hands to the kit's delegate as the response to its pending request. An envelope that answers no
// pending request goes to its error callback.
package com.valtatix.sign.client

import android.net.Uri
import com.valtatix.appkit.client.AppKit
import com.valtatix.appkit.client.Modal
import org.json.JSONObject
import wallet.request.Request2
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

object SignClient {
    /** The client under the name its callers reach it by. */
    @JvmField
    val b: SignClient = this

    private class Pending(val topic: String, val request: Request2)

    private val pending = ConcurrentHashMap<Long, Pending>()
    private val lastId = AtomicLong()

    /** Nothing to set up without a relay: [onSuccess] (a `() -> Unit`) is called at once. */
    fun initialize(params: Any?, onSuccess: Any?, onError: Any?) {
        @Suppress("UNCHECKED_CAST")
        (onSuccess as? () -> Unit)?.invoke()
    }

    /** Keeps [request] of session [topic] pending under a new id (the time in microseconds, as WalletConnect's ids). */
    fun send(topic: String, request: Request2): Long {
        val id = lastId.updateAndGet { maxOf(it + 1, System.currentTimeMillis() * 1000) }
        pending[id] = Pending(topic, request)
        return id
    }

    /** Delivers the response the envelope of [envelope] (the app's redirect link) carries to the request it answers. */
    fun dispatchEnvelope(envelope: String, onError: (Sign.Model.d_2) -> Any?) {
        val response = runCatching {
            JSONObject(String(java.util.Base64.getUrlDecoder().decode(Uri.parse(envelope).getQueryParameter("wc_ev"))))
        }.getOrNull()
        val request = response?.let { pending.remove(it.optLong("id")) }
            ?: return onError(Sign.Model.d_2(IllegalStateException("The envelope answers no pending request"))).let { }
        val id = response.getLong("id")
        val result = response.optJSONObject("error")?.let { Modal.Model.k_2.a_2(id, it.optInt("code"), it.optString("message")) }
            ?: Modal.Model.k_2.b_2(id, response.opt("result"))
        AppKit.delegate?.onSessionRequestResponse(Modal.Model.s_2(request.topic, request.request.chainId, request.request.method, result))
    }

    /** There is never a settled session of the sign client's own. */
    fun getActiveSessionByTopic(topic: String): Sign.Model.q_2? = null
}
