package io.lanvira.sdk.webview

import kotlinx.serialization.Serializable

/**
 * Data sent from [RealWebViewHandler] to the WebView to create a new Solana wallet for the user.
 *
 * @property accessToken the user's Lanvira access token to enable authentication.
 * @property ethereumAddress the user's Ethereum wallet address, if there is one.
 */
@Serializable
internal data class CreateSolanaWalletRequestData(
    val accessToken: String,
    val ethereumAddress: String?
)
