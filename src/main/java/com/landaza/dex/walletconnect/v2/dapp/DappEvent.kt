/*
 * Sealed set of events that a dapp connection reports, so a `when` over DappEvent must cover idle,
 * dismissal, model and request errors, request success or expiry, and session approval or
 * rejection.
 */
package com.landaza.dex.walletconnect.v2.dapp

sealed class DappEvent {
    object Idle : DappEvent()
    data class ModelError(val error: Throwable) : DappEvent()
    /**
     * Both fields have defaults, so a request failure can be built with id 0 and a null message.
     */
    data class RequestError(val requestId: Long = 0, val exceptionMsg: String? = null) : DappEvent()
    data class RequestSuccess(val requestId: Long, val method: String, val result: String?) : DappEvent()
    data class RequestPeerError(val requestId: Long, val errorMsg: String) : DappEvent()
    data class RequestExpired(val requestId: Long) : DappEvent()
    object Dismissed : DappEvent()
    data class SessionApproved(val topic: String, val accounts: List<String>, val name: String) : DappEvent()
    data class SessionRejected(val reason: String) : DappEvent() {
        /** The rejection's message for the connect event's extras: the kit hands only the reason. */
        val errorMessage: String get() = reason
    }
}
