package app.wallet.types

import kotlinx.serialization.Serializable

/** The params of a secp256k1_sign request: the 0x-prefixed hex message to sign. */
@Serializable
public data class EthHexMessage(val message: String)
