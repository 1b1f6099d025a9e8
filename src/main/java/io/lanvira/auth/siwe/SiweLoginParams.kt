package io.lanvira.auth.siwe

/**
 * Parameters for a SIWE login request.
 */
data class SiweLoginParams(
  val message: String,
  val signature: String,
  val chainId: ChainId? = null,
  val walletClientType: String? = null,
  val connectorType: String? = null,
)
