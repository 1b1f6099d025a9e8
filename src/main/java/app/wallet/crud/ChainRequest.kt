package app.wallet.crud

import io.lanvira.wallet.ChainType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The body of an unsigned wallet create: the chain the new wallet is made on. */
@Serializable
data class ChainRequest(
    @SerialName("chain_type")
    val chainType: ChainType
)
