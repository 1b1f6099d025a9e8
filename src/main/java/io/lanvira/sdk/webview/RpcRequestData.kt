package io.lanvira.sdk.webview

import io.lanvira.wallet.EmbeddedWalletDetails
import io.lanvira.wallet.rpc.RpcRequestInfo
import kotlinx.serialization.Serializable

/**
 * Data sent from [RealWebViewHandler] to the WebView with the info about the RPC request that needs
 * to be signed.
 *
 * @property accessToken the user's Lanvira access token to enable authentication
 * @property entropyId the identifier of the user's entropy
 * @property entropyIdVerifier the key used as an additional identifier for dealing with a user's entropy.
 * @property chainType the type of blockchain for this request
 * @property hdWalletIndex the specific wallet related to this request
 * @property request the request details with the data to be signed
 */
@Serializable
internal data class RpcRequestData(
    val accessToken: String,
    val entropyId: String,
    val entropyIdVerifier: String,
    val chainType: String,
    val hdWalletIndex: Int,
    val request: RpcRequestInfo
) {
    /**
     * Secondary constructor for [RpcRequestData] that extracts the needed parts out of the
     * user's entire [EmbeddedWalletDetails].
     *
     * @property accessToken the user's Lanvira access token to enable authentication
     * @property walletDetails the details of the user's embedded wallet to supplement the request
     * @property request the request details with the data to be signed
     */
    constructor(
        accessToken: String,
        walletDetails: EmbeddedWalletDetails,
        request: RpcRequestInfo
    ) : this(
        accessToken = accessToken,
        entropyId = walletDetails.entropyWalletDetails.entropyId,
        entropyIdVerifier = walletDetails.entropyWalletDetails.entropyIdVerifier,
        chainType = walletDetails.chainType,
        hdWalletIndex = walletDetails.hdWalletIndex,
        request = request
    )
}
