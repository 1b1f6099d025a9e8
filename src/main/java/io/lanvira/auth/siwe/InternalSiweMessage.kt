package io.lanvira.auth.siwe

/**
 * Internal DTO for SIWE message response.
 */
internal data class InternalSiweMessage(
  val nonce: String,
  val address: String,
  val expiresAt: String,
)
