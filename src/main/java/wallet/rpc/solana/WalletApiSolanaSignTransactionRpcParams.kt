/*
 * Serializable request that carries a transaction string and its encoding, for a sign-transaction
 * RPC call.
 */
package wallet.rpc.solana

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.lanvira.wallet.walletApi.rpc.solana.WalletApiSolanaSignTransactionRpcParams")
public data class WalletApiSolanaSignTransactionRpcParams(
    public val transaction: String,
    public val encoding: String
) {
    /**
     * Uses base64 when no encoding is given.
     */
    public constructor(transaction: String) : this(transaction, "base64")
}
