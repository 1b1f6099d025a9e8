package io.lanvira.auth.siwe

/**
 * The EIP-155 chain id that a SIWE message names on its "Chain ID" line (1 for Ethereum mainnet).
 */
data class ChainId(val value: Int)
