package com.valtatix.android

/** The wallet-connect core's public types: its event models, request parameters and listeners. */
object Core {

    sealed class Model {

        data class Error(val throwable: Throwable) : Model()

        /** How this app presents itself to the wallets it connects to. */
        data class AppMetaData(
            val name: String,
            val description: String,
            val url: String,
            val icons: List<String>,
            val redirect: String?,
        ) : Model()

        data class Pairing(val topic: String) : Model()

        data class DeletedPairing(val topic: String, val reason: String) : Model()

        data class ExpiredPairing(val pairing: Pairing) : Model()

        /** Whether a pairing is being set up right now. */
        class PairingState(private val pairingState: Boolean) : Model() {
            fun isPairingState(): Boolean = pairingState
        }
    }

    sealed class Params {

        /** Pairs with the peer that the wallet-connect [uri] names. */
        data class Pair(val uri: String) : Params()
    }

    interface Listeners {

        /** Told whether a ping on a pairing reached the peer. */
        interface PairingPing : Listeners
    }
}
