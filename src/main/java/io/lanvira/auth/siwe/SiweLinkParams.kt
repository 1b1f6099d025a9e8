package io.lanvira.auth.siwe

/**
 * A signed SIWE message that links its wallet to the signed-in user: what SiweLoginParams carries, handed to
 * RealLoginWithSiwe.link.
 */
data class SiweLinkParams(
  val message: String,
  val signature: String,
  val chainId: ChainId? = null,
  val walletClientType: String? = null,
  val connectorType: String? = null,
)

/** The wallet address RealLoginWithSiwe.unlink removes from the signed-in user. */
data class SiweUnlinkParams(val address: String)
