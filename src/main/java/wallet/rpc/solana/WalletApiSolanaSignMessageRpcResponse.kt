/*
 * Serializable result of a message-signing RPC call, holding only the signature as a string.
 */
package wallet.rpc.solana

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.lanvira.wallet.walletApi.rpc.solana.WalletApiSolanaSignMessageRpcResponse")
public data class WalletApiSolanaSignMessageRpcResponse(
    public val signature: String
)
