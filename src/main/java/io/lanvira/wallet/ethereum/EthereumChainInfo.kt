/*
 * Describes one Ethereum-style chain: ID, names, currency, RPC endpoints, explorers, optional
 * contracts, and a testnet flag that defaults to false.
 */
package io.lanvira.wallet.ethereum

data class EthereumChainInfo(
    val id: Int,
    val name: String,
    val network: String,
    val nativeCurrency: NativeCurrency,
    val rpcUrls: RpcUrls,
    val blockExplorers: BlockExplorers,
    val contracts: Contracts? = null,
    val testnet: Boolean = false
)
