/*
 * Serializable request that carries a transaction string and the encoding it is written in, for a
 * sign-and-send RPC call.
 */
package wallet.rpc.solana

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.lanvira.wallet.walletApi.rpc.solana.WalletApiSolanaSignAndSendTransactionRpcParams")
public data class WalletApiSolanaSignAndSendTransactionRpcParams(
    public val transaction: String,
    public val encoding: String
) {
    /**
     * Uses base64 when no encoding is given.
     */
    public constructor(transaction: String) : this(transaction, "base64")
}
