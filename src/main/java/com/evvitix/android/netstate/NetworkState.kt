package com.evvitix.android.netstate

import io.reactivex.functions.BiPredicate

/**
 * The device's connection as the network stater sees it: over a VPN, Wi-Fi or a mobile network
 * (with its generation and operator), down (no transport the app can use), no capabilities for
 * the active network, or failed to read.
 */
sealed class NetworkState {
    object Vpn : NetworkState()
    object Wifi : NetworkState()
    data class Mobile(val networkType: MobileNetworkType, val operatorType: OperatorType) : NetworkState()
    object Down : NetworkState()
    object NoCapabilities : NetworkState()
    object Failed : NetworkState()

    override fun toString(): String = when (this) {
        is Mobile -> "Mobile($networkType, $operatorType)"
        else -> javaClass.simpleName
    }
}

/** Two states are the same when they are equal, so a repeated broadcast is not a change. */
object NetworkStateComparer : BiPredicate<NetworkState, NetworkState> {
    override fun test(previous: NetworkState, current: NetworkState): Boolean = previous == current
}
