// Stand-in for the WalletConnect core client (not rebuilt): it keeps the app's metadata, relay url,
// Application and delegate, and creates pairings locally (a random 32-byte topic); no relay is connected.
package com.valtatix.android

import android.app.Application
import com.valtatix.android.relay.ConnectionType
import java.security.SecureRandom

object CoreClient {
    /** Receives the pairing events of the core; each has nothing to do by default. */
    interface CoreDelegate {
        fun onPairingDelete(deletedPairing: Core.Model.DeletedPairing) {}
        fun onPairingExpired(expiredPairing: Core.Model.ExpiredPairing) {}
        fun onPairingState(pairingState: Core.Model.PairingState) {}
    }

    @Volatile var metaData: Core.Model.AppMetaData? = null
        private set
    @Volatile var relayServerUrl: String? = null
        private set
    @Volatile var delegate: CoreDelegate? = null
        private set
    @Volatile var application: Application? = null
        private set

    fun initialize(
        metaData: Core.Model.AppMetaData,
        relayServerUrl: String,
        connectionType: ConnectionType,
        application: Application,
        onError: (Core.Model.Error) -> Unit,
    ) {
        this.metaData = metaData
        this.relayServerUrl = relayServerUrl
        this.application = application
    }

    fun setDelegate(delegate: CoreDelegate) {
        this.delegate = delegate
    }

    object Pairing {
        private val random = SecureRandom()

        /** A new pairing under a random topic; errors go to [onError] and give null. */
        fun create(onError: (Core.Model.Error) -> Unit): Core.Model.Pairing? =
            try {
                val bytes = ByteArray(32).also(random::nextBytes)
                Core.Model.Pairing(bytes.joinToString("") { "%02x".format(it) })
            } catch (e: Exception) {
                onError(Core.Model.Error(e))
                null
            }
    }
}
