// Stand-in for the WalletConnect sign client's delegate type (not rebuilt): only the members the app's
// lambdas reach (com.landaza.shield.dialog.ShieldDialogLambda kind 19, androidx.compose.foundation.text.m0_2 kind 9,
// ConnectDispatchFunction kind 1, com.landaza.notification.SdkCallbackDispatcher kind 7,
// dao.SwitchFunction1 kind 2, dao.g0_2 kind 2).
package com.valtatix.sign.client

interface SignInterface {
    /** Receives the wallet side's events. */
    interface WalletDelegate {
        val onSessionAuthenticate: Any?

        fun onConnectionStateChange(state: Sign.Model.b_2?)
    }

    companion object {
        /** The default callback of a sign call's result: nothing to do (ConnectDispatchFunction kind 1). */
        @JvmStatic
        fun f(result: a_2.g_2): Unit? = Unit

        /** The same, for a second sign call (SdkCallbackDispatcher kind 7). */
        @JvmStatic
        fun c(result: a_2.i_2): Unit? = Unit

        /** The same, for a third sign call (dao.SwitchFunction1 kind 2). */
        @JvmStatic
        fun g(result: a_2.p_2): Unit? = Unit

        /** The same, for a fourth sign call (dao.g0_2 kind 2). */
        @JvmStatic
        fun b(result: a_2.q_2): Unit? = Unit

        /** The default no-argument callback of a sign call: nothing to do (androidx.compose.animation.core.y1_2 kind 23). */
        @JvmStatic
        fun h(): Unit? = Unit
    }
}
