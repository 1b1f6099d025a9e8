package app.wallet.types

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * The transaction object of an eth_sendTransaction or eth_signTransaction request: quantities are
 * 0x-prefixed hex (the gas limit comes as "gas", or "gasLimit"); absent fields stay null.
 * TransactionParamsMapper turns it into an EthTransaction.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
public data class EthTransactionParams(
    @JvmField val from: String? = null,
    @JvmField val to: String? = null,
    @JvmField val nonce: Quantity? = null,
    @JvmField @SerialName("gas") @JsonNames("gasLimit") val gasLimit: Quantity? = null,
    @JvmField val gasPrice: Quantity? = null,
    @JvmField val data: String? = null,
    @JvmField val value: Quantity? = null,
    @JvmField val chainId: Quantity? = null,
    @JvmField val type: Int? = null,
    @JvmField val maxFeePerGas: Quantity? = null,
    @JvmField val maxPriorityFeePerGas: Quantity? = null,
)
