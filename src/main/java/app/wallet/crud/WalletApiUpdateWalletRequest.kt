/*
 * Update request body whose only field is an optional list of AdditionalSignerParam entries.
 */
package app.wallet.crud

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * It can be built with no arguments because the signer list defaults to null.
 */
@Serializable
@SerialName("io.lanvira.wallet.walletApi.crud.WalletApiUpdateWalletRequest")
data class WalletApiUpdateWalletRequest(
    @SerialName("additional_signers")
    val additionalSigners: List<AdditionalSignerParam>? = null
)
