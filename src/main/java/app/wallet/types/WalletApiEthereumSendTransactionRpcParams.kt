/*
 * Holds the one transaction submitted by an Ethereum send request.
 */
package app.wallet.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name below tags this type in polymorphic JSON.
 */
@Serializable
@SerialName("io.lanvira.wallet.walletApi.rpc.ethereum.WalletApiEthereumSendTransactionRpcParams")
public data class WalletApiEthereumSendTransactionRpcParams(val transaction: EthTransaction) {}
