/*
 * Returns the signed transaction as one string.
 */
package app.wallet.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails unless the JSON has a signed_transaction key, since the field has no default.
 */
@Serializable
@SerialName("io.lanvira.wallet.walletApi.rpc.ethereum.WalletApiEthereumSignTransactionRpcResponseData")
public data class WalletApiEthereumSignTransactionRpcResponseData(
    @SerialName("signed_transaction") val signedTransaction: String
) {}
