package io.lanvira.wallet.ethereum

/**
 * Only etherscan is required. Default and filscan may be null.
 */
data class BlockExplorers(
    val etherscan: BlockExplorer,
    val default: BlockExplorer? = null,
    val filscan: BlockExplorer? = null
)
