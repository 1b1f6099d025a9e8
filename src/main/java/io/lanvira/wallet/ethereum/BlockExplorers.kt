package io.lanvira.wallet.ethereum

/**
 * Each explorer may be null; a chain names the ones it has.
 */
data class BlockExplorers(
    val etherscan: BlockExplorer? = null,
    val default: BlockExplorer? = null,
    val filscan: BlockExplorer? = null,
    val blockscout: BlockExplorer? = null
)
