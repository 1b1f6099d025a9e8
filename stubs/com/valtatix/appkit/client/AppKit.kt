// Stand-in for the wallet kit's (AppKit) client (not rebuilt): it holds the chains the app offers
// (b), the engine (d, set up once the kit is initialized), the delegate of the kit's events and the
// session the wallet approved. No relay is part of this build: connect opens the one wallet there is,
// the stand-in wallet (walletapp.StandInWallet), whose approval reaches the delegate on the main
// thread after connect has returned, as a wallet's answer arrives later; disconnect ends the session.
package com.valtatix.appkit.client

import android.os.Handler
import android.os.Looper
import com.valtatix.android.CoreClient
import com.valtatix.appkit.engine.AppKitEngine
import session.WalletSession
import walletapp.StandInWallet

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

    /** The session the wallet approved and the chain it was asked for; null when none. */
    @Volatile var session: WalletSession.Connected? = null
    @Volatile var sessionChain: Modal.Model.c? = null

    /** The stored session. */
    @JvmStatic
    fun a(): WalletSession? = session

    /** Sets the delegate of the kit's events. */
    @JvmStatic
    fun c(delegate: ModalDelegate) {
        this.delegate = delegate
    }

    /** Proposes a session on the chains in [b] under the pairing's topic to the wallet; its answer reaches the delegate. */
    fun connect(connect: Modal.Params.Connect, onSuccess: (String) -> Unit, onError: (Modal.Model.g_2) -> Unit) {
        val application = CoreClient.application
            ?: return onError(Modal.Model.g_2(IllegalStateException("AppKit needs to be initialized first using the initialize function")))
        val chains = b
        onSuccess(connect.pairing.topic)
        Handler(Looper.getMainLooper()).post {
            val approved = StandInWallet.approve(application, connect.pairing.topic, chains)
            if (approved == null) {
                delegate?.onSessionRejected(Modal.Model.n_2(connect.pairing.topic, "The wallet supports none of the requested chains"))
            } else {
                session = WalletSession.Connected(approved.a, approved.b, approved.c)
                sessionChain = chains.first { it.b == "eip155" }
                delegate?.onSessionApproved(approved)
            }
        }
    }

    fun disconnect(onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        session = null
        sessionChain = null
        onSuccess()
    }
}
