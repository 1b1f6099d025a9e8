/*
 * Holds a SIWS message's nonce, wallet address and expiry time internally.
 */
package io.lanvira.auth.siws

internal data class InternalSiwsMessage(val nonce: String, val address: String, val expiresAt: String)
