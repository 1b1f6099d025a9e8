/*
 * Wraps the transaction for an Ethereum sign request.
 */
package app.wallet.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Shaped like the send parameters but has its own serial name.
 */
@Serializable
@SerialName("io.lanvira.wallet.walletApi.rpc.ethereum.WalletApiEthereumSignTransactionRpcParams")
public data class WalletApiEthereumSignTransactionRpcParams(val transaction: EthTransaction) {}
