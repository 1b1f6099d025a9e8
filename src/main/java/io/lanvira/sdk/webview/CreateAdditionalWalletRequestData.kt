/*
 * Serializable payload with token, chain type, entropy identifiers and an hdWalletIndex for
 * creating an additional wallet.
 */
package io.lanvira.sdk.webview

import kotlinx.serialization.Serializable

@Serializable
internal data class CreateAdditionalWalletRequestData(
    val accessToken: String,
    val chainType: String,
    val entropyId: String,
    val entropyIdVerifier: String,
    val hdWalletIndex: Int,
)
