/*
 * Wraps raw message bytes as the params object of a sign-message request.
 */
package io.lanvira.wallet.rpc

import kotlinx.serialization.Serializable

@Serializable
data class SolanaSignMessageParams(
    val message: ByteArray,
)
