/*
 * Parameters for an Ethereum personal-sign RPC call: the message plus how its text is encoded.
 */
package io.lanvira.wallet.walletApi.rpc.ethereum

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class WalletApiEthereumPersonalSignRpcParams(
    val message: String,
    val encoding: MessageEncoding,
) {
    /**
     * SerialName pins the serialized values to "utf-8" and "hex" rather than the constant names.
     */
    @Serializable
    enum class MessageEncoding {
        @SerialName("utf-8")
        UTF8,
        @SerialName("hex")
        HEX,
    }
}
