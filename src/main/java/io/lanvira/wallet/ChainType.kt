/*
 * Names the two chain kinds; serialized as lowercase "ethereum" or "solana".
 */
package io.lanvira.wallet

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ChainType {
    @SerialName("ethereum")
    Ethereum,
    @SerialName("solana")
    Solana
}
