/*
 * Serializable result of signing a transaction: the signed transaction string and its encoding.
 */
package wallet.rpc.solana

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.lanvira.wallet.walletApi.rpc.solana.WalletApiSolanaSignTransactionRpcResponse")
public data class WalletApiSolanaSignTransactionRpcResponse(
    @SerialName("signed_transaction")
    public val signedTransaction: String,
    public val encoding: String
)
