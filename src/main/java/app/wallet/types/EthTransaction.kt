package app.wallet.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An Ethereum transaction as the wallet API takes it: quantities as the hex strings they came in,
 * chainId as a number. Absent fields stay null and are left out of the JSON.
 */
@Serializable
public data class EthTransaction(
    val from: String? = null,
    val to: String? = null,
    val nonce: String? = null,
    @SerialName("gas_limit") val gasLimit: String? = null,
    @SerialName("gas_price") val gasPrice: String? = null,
    val data: String? = null,
    val value: String? = null,
    @SerialName("chain_id") val chainId: Int? = null,
    val type: Int? = null,
    @SerialName("max_fee_per_gas") val maxFeePerGas: String? = null,
    @SerialName("max_priority_fee_per_gas") val maxPriorityFeePerGas: String? = null,
)
