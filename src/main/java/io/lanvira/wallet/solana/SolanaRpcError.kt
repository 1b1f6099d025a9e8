/*
 * Carries an error's integer code and message, serializable through kotlinx.serialization.
 */
package io.lanvira.wallet.solana

import kotlinx.serialization.Serializable

@Serializable
internal data class SolanaRpcError(val code: Int, val message: String)
