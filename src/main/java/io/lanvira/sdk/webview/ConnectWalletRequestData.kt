/*
 * Serializable payload carrying an access token, chain type and entropy identifiers for connecting
 * a wallet.
 */
package io.lanvira.sdk.webview

import io.lanvira.wallet.EmbeddedWalletDetails
import kotlinx.serialization.Serializable

@Serializable
internal data class ConnectWalletRequestData(
    val accessToken: String,
    val chainType: String,
    val entropyId: String,
    val entropyIdVerifier: String
) {
    /**
     * Fills chainType from the wallet and both entropy fields from its entropyWalletDetails.
     */
    constructor(accessToken: String, wallet: EmbeddedWalletDetails) : this(
        accessToken = accessToken,
        chainType = wallet.chainType,
        entropyId = wallet.entropyWalletDetails.entropyId,
        entropyIdVerifier = wallet.entropyWalletDetails.entropyIdVerifier,
    )
}
