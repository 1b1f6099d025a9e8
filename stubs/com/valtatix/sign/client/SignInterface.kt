// Stand-in for the WalletConnect sign client's delegate type (not rebuilt): only the members the app's
// lambdas reach (com.landaza.shield.dialog.ShieldDialogLambda kind 19, androidx.compose.foundation.text.m0_2 kind 9).
package com.valtatix.sign.client

interface SignInterface {
    /** Receives the wallet side's events. */
    interface WalletDelegate {
        val onSessionAuthenticate: Any?

        fun onConnectionStateChange(state: Sign.Model.b_2?)
    }
}
