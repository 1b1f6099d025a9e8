/*
 * Serializable wrapper around one signature string, for encoding to or decoding from JSON.
 */
package io.lanvira.wallet.solana

import kotlinx.serialization.Serializable

@Serializable
data class SolanaSignMessageResponse(val signature: String)
