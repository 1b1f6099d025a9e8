/*
 * Decoded wallet record holding id, address, chain type and optional AdditionalSignerResponse
 * entries.
 */
package app.wallet.crud

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only additional_signers may be absent from input.
 */
@Serializable
@SerialName("io.lanvira.wallet.walletApi.crud.WalletApiResponse")
data class WalletApiResponse(
    val id: String,
    val address: String,
    @SerialName("chain_type")
    val chainType: String,

    @SerialName("additional_signers")
    val additionalSigners: List<AdditionalSignerResponse>? = null
)
