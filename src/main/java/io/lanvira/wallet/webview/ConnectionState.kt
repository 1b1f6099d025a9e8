/*
 * Models a connection as either disconnected or connected to one wallet address.
 */
package io.lanvira.wallet.webview

sealed interface ConnectionState {
    data object Disconnected : ConnectionState
    data class Connected(val walletAddress: String) : ConnectionState
}
