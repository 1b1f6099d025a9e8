/*
 * Serializable result of a sign-and-send call, holding a hash and a caip2 string.
 */
package wallet.rpc.solana

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.lanvira.wallet.walletApi.rpc.solana.WalletApiSolanaSignAndSendTransactionRpcResponse")
public data class WalletApiSolanaSignAndSendTransactionRpcResponse(
    public val hash: String,
    public val caip2: String,
    @SerialName("transaction_id")
    public val transactionId: String? = null
)
