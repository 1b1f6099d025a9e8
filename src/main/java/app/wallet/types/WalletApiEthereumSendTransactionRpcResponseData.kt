/*
 * Reports a sent transaction's id, hash and chain.
 */
package app.wallet.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the id is renamed in JSON, to transaction_id; hash and caip2 keep their property names.
 */
@Serializable
@SerialName("io.lanvira.wallet.walletApi.rpc.ethereum.WalletApiEthereumSendTransactionRpcResponseData")
public data class WalletApiEthereumSendTransactionRpcResponseData(
    @SerialName("transaction_id") val transactionId: String,
    val hash: String,
    val caip2: Caip2ChainId,
) {}
