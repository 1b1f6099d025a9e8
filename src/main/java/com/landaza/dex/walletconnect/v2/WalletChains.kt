package com.landaza.dex.walletconnect.v2

/**
 * The wallet chains as the withdraw flow reads them; the table itself is [WalletConnectChains].
 */
object WalletChains {
    /** Every chain a wallet can connect on, mainnets and testnets. */
    @Suppress("UNCHECKED_CAST")
    val chains: List<WalletConnectSession>
        get() = WalletConnectChains.chainsById as List<WalletConnectSession>

    val solanaChainIds: Array<Long>
        get() = WalletConnectChains.solanaChainIds

    /**
     * Chains that have no EVM gas (Solana and Sui): their withdraw fee is estimated with zero gas
     * price, gas limit and nonce instead of asking the chain's RPC.
     */
    val zeroEstimateChainIds: Set<Long> =
        (WalletConnectChains.solanaChainIds + WalletConnectChains.suiChainIds).toSet()
}
