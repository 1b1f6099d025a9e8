package io.lanvira.wallet.webview

import kotlinx.serialization.Serializable

/**
 * `entropyId` has no default, so JSON without it fails to decode.
 */
@Serializable
internal data class RecoverWalletResponseData(
    val entropyId: String,
)
