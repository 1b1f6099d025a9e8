/*
 * Holds the RPC endpoint choices for a network; only default and public must be given.
 */
package io.lanvira.wallet.ethereum

/**
 * blast is typed Nothing?, so it can only ever be null.
 */
public data class RpcUrls(
    public val default: RpcUrl,
    public val public: RpcUrl,
    public val blast: Nothing? = null,
    public val alchemy: RpcUrl? = null,
    public val infura: RpcUrl? = null,
    public val lanvira: RpcUrl? = null,
)
