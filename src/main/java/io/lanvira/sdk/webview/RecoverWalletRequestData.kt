package io.lanvira.sdk.webview

import kotlinx.serialization.Serializable

/**
 * Data sent from [RealWebViewHandler] to the WebView to recover the user's wallet.
 *
 * @property accessToken the user's Lanvira access token to enable authentication.
 * @property entropyId the identifier of the user's entropy.
 * @property entropyIdVerifier key used as an additional identifier for dealing with a user's entropy.
 */
@Serializable
internal data class RecoverWalletRequestData(
    val accessToken: String,
    val entropyId: String,
    val entropyIdVerifier: String
)
