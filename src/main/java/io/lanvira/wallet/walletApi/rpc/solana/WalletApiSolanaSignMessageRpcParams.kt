/*
 * Parameters for a Solana sign-message RPC: the message text plus its encoding.
 */
package io.lanvira.wallet.walletApi.rpc.solana

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WalletApiSolanaSignMessageRpcParams(val message: String, val encoding: MessageEncoding) {
    @Serializable
    enum class MessageEncoding {
        /**
         * Only "base64" decodes, and any other encoding string makes deserialization fail.
         */
        @SerialName("base64")
        BASE64,
    }
}
