// Stand-in for the WalletConnect sign client (not rebuilt): no relay is connected, so it holds no
// session, and an envelope that a wallet hands back cannot be delivered (its error callback is told so).
package com.valtatix.sign.client

object SignClient {
    /** The client under the name its callers reach it by. */
    @JvmField
    val b: SignClient = this

    /** Nothing to set up without a relay; neither callback is called. */
    fun initialize(params: Any?, onSuccess: Any?, onError: Any?) {
    }

    /** The envelope cannot reach a session: [onError] gets the sign client's error. */
    fun dispatchEnvelope(envelope: String, onError: (Sign.Model.d_2) -> Any?) {
        onError(Sign.Model.d_2(IllegalStateException("The WalletConnect relay is not part of this build")))
    }

    /** There is never a settled session. */
    fun getActiveSessionByTopic(topic: String): Sign.Model.q_2? = null
}
