/*
 * Serializable payload of an access token and a nullable solanaAddress.
 */
package io.lanvira.sdk.webview

import kotlinx.serialization.Serializable

@Serializable
internal data class CreateEthereumWalletRequestData(
    val accessToken: String,
    val solanaAddress: String?
)
