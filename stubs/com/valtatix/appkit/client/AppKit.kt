// Stand-in for the wallet kit's (AppKit) client (not rebuilt): it holds the chains the app offers
// (b), the engine (d, none without the relay) and the delegate of the kit's events. Without the
// WalletConnect relay no session is ever made: a() has none, connect reports an error and
// disconnect has nothing to end.
package com.valtatix.appkit.client

import com.valtatix.appkit.engine.AppKitEngine

object AppKit {
    /** Receives the kit's events; each has nothing to do by default. */
    interface ModalDelegate {
        fun onSessionApproved(approvedSession: Modal.Model.a_2) {}
        fun onSessionRejected(rejectedSession: Modal.Model.n_2) {}
        fun onSessionUpdate(updatedSession: Modal.Model.u_2) {}
        fun onSessionEvent(sessionEvent: Modal.Model.r_2) {}
        fun onSessionEvent(sessionEvent: Modal.Model.h_2) {}
        fun onSessionExtend(session: Modal.Model.p_2) {}
        fun onSessionDelete(deletedSession: Modal.Model.f_2) {}
        fun onSessionRequestResponse(response: Modal.Model.s_2) {}
        fun onSessionAuthenticateResponse(response: Modal.Model.q_2) {}
        fun onProposalExpired(proposal: Modal.Model.i_2) {}
        fun onRequestExpired(request: Modal.Model.j_2) {}
        fun onConnectionStateChange(state: Modal.Model.e_2) {}
        fun onError(error: Modal.Model.g_2) {}
    }

    @JvmField @Volatile var b: List<Modal.Model.c> = emptyList()

    @JvmField @Volatile var d: AppKitEngine? = null

    @Volatile var delegate: ModalDelegate? = null
        private set

    /** The stored session: none. */
    @JvmStatic
    fun a(): Nothing? = null

    /** Sets the delegate of the kit's events. */
    @JvmStatic
    fun c(delegate: ModalDelegate) {
        this.delegate = delegate
    }

    fun connect(connect: Modal.Params.Connect, onSuccess: (String) -> Unit, onError: (Modal.Model.g_2) -> Unit) {
        onError(Modal.Model.g_2(IllegalStateException("The WalletConnect relay is not part of this build")))
    }

    fun disconnect(onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        onSuccess()
    }
}
