package io.lanvira.wallet.webview

/**
 * Represents the combined authentication and wallet connection state.
 */
data class AuthenticatedAndConnectedState(
    val accessToken: String,
    val walletAddress: String,
)
