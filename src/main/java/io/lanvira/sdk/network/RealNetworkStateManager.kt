/*
 * Tracks whether the device's default network is validated and exposes that as a state flow. The
 * constructor reads the active network once, but only if ACCESS_NETWORK_STATE is granted. It seeds
 * the state with Connected or Disconnected, then registers a default-network callback that is
 * given this instance. updateNetworkState is the only place the state is written. getState reads
 * the current value, getConnectionEvents shares the stream, and getReconnectEvents derives the
 * moments the state turns Connected. Without the permission, or after a SecurityException before
 * seeding, the state stays Unknown.
 */
package io.lanvira.sdk.network

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.util.Log
import io.lanvira.logging.LanviraLogLevel
import io.lanvira.network.ConnectionState
import io.lanvira.network.NetworkStateManager
import io.sentry.android.core.b1_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.reduce

@SuppressLint("MissingPermission")
internal class RealNetworkStateManager(
    application: Application,
    @JvmField val logLevel: LanviraLogLevel,
) : NetworkStateManager {
    /**
     * Starts as Unknown so readers always have a value, even when no check ever runs.
     */
    private val networkState = MutableStateFlow<ConnectionState>(ConnectionState.Unknown.INSTANCE)

    init {
        val connectivityManager =
            application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The callback object is created before the permission check, but it is registered only
        // when the permission is granted.
        val networkCallback = NetworkStateCallback(this)
        try {
            if (application.checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                val activeNetwork = connectivityManager.activeNetwork
                if (activeNetwork != null) {
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(activeNetwork)
                    // A network counts as Connected only when it is validated. An active network
                    // with null capabilities, or one that is not validated, is treated as
                    // Disconnected.
                    if (networkCapabilities?.hasCapability(NET_CAPABILITY_VALIDATED) == true) {
                        updateNetworkState(ConnectionState.Connected.INSTANCE)
                    } else {
                        updateNetworkState(ConnectionState.Disconnected.INSTANCE)
                    }
                } else {
                    updateNetworkState(ConnectionState.Disconnected.INSTANCE)
                }

                if (logLevel != LanviraLogLevel.NONE) {
                    Log.v("Lanvira", "Initial network state: ${networkState.value}")
                }

                // Registration comes after the synchronous snapshot, so the seed value is already
                // set and later changes arrive through the callback.
                connectivityManager.registerDefaultNetworkCallback(networkCallback)
            } else {
                if (logLevel != LanviraLogLevel.NONE) {
                    Log.i(
                        "Lanvira",
                        """
                        Please add the ${Manifest.permission.ACCESS_NETWORK_STATE} permission to your AndroidManifest to allow Lanvira to determine the device's network state.
                        """.trimIndent(),
                    )
                }
            }
        } catch (e: SecurityException) {
            // A SecurityException from any call above keeps whatever state was already set. If it
            // is thrown before registration, no callback is registered.
            if (logLevel != LanviraLogLevel.NONE) {
                b1_2.c("Lanvira", "NetworkStateManager threw Security exception. ${e.message}")
            }
        }
    }

    override fun getState(): ConnectionState =
        networkState.value

    // Emits each time the state moves from a non-connected state to Connected.
    override fun getReconnectEvents(): Flow<Unit> =
            flow {
                // The StateFlow never completes, so this reduce never returns and the flow runs
                // until its collector is cancelled. The accumulator holds the previous state. A
                // new collector's first value only seeds the accumulator, so an already-Connected
                // state emits nothing. Because StateFlow conflates values, a quick Disconnected,
                // Connected, Disconnected sequence may never be seen.
                networkState.reduce { previousState, currentState ->
                    if (previousState !is ConnectionState.Connected && currentState is ConnectionState.Connected) {
                        emit(Unit)
                    }
                    currentState
                }
            }

    /**
     * Subscribers get the current value first, then each change.
     */
    override fun getConnectionEvents(): SharedFlow<ConnectionState> =
        networkState.asSharedFlow()

    fun updateNetworkState(newState: ConnectionState) {
        // Equal states are dropped here, so the log records only real changes.
        if (newState != networkState.value) {
            if (logLevel != LanviraLogLevel.NONE) {
                Log.v("Lanvira", "Device network has changed from: ${networkState.value} to $newState.")
            }

            networkState.value = newState
        }
    }
}
