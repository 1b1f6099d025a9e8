/*
 * Defines a fixed set of chain descriptions of type Modal.Model.Chain, keyed by chain id strings,
 * and turns numeric chain ids into namespaced chain id strings. Eight entries use the eip155
 * namespace and share ALL_EVM_METHODS, DEFAULT_EVENTS and an optional method list extended with
 * eth_signTypedData_v4. The other two use the solana namespace, with their own four signing
 * methods and a long string reference instead of a number. toCaipChainId hard-codes those same two
 * references, so the map and that function must change together.
 */
package com.landaza.dex.walletconnect.v2

import com.valtatix.appkit.client.Modal
import evmconfig.EvmDefaults.ALL_EVM_METHODS
import evmconfig.EvmDefaults.DEFAULT_EVENTS
import evmconfig.EvmDefaults.OPTIONAL_EVM_METHODS
import tokenconfig.TokenDefaults

/**
 * Because this is a Kotlin object, networks and networkLazy are built once, when the object is
 * first touched, and every caller shares the same instances; no member here holds mutable state.
 */
object ChainRegistry {

    /**
     * Each key is the chain id written in decimal. For eip155 entries the key equals
     * chainReference, while keys "101" and "103" lead to solana entries whose chainReference is a
     * non-numeric string. mapOf keeps insertion order, so iteration follows the listing here. The
     * first three entries use TokenDefaults.DEFAULT_EVM_TOKEN; every other entry builds its own
     * token, with 18 decimals on eip155 chains and 9 on solana.
     */
    val networks: Map<String, Modal.Model.Chain> = mapOf(
        "1" to Modal.Model.Chain(
            chainName = "Ethereum",
            chainNamespace = "eip155",
            chainReference = "1",
            requiredMethods = ALL_EVM_METHODS,
            optionalMethods = OPTIONAL_EVM_METHODS + "eth_signTypedData_v4",
            events = DEFAULT_EVENTS,
            token = TokenDefaults.DEFAULT_EVM_TOKEN,
            rpcUrl = "https://cloudflare-eth.com",
            blockExplorerUrl = "https://etherscan.io",
        ),
        "42161" to Modal.Model.Chain(
            chainName = "Arbitrum One",
            chainNamespace = "eip155",
            chainReference = "42161",
            requiredMethods = ALL_EVM_METHODS,
            optionalMethods = OPTIONAL_EVM_METHODS + "eth_signTypedData_v4",
            events = DEFAULT_EVENTS,
            token = TokenDefaults.DEFAULT_EVM_TOKEN,
            rpcUrl = "https://arb1.arbitrum.io/rpc",
            blockExplorerUrl = "https://arbiscan.io",
        ),
        "4663" to Modal.Model.Chain(
            chainName = "Robinhood Chain",
            chainNamespace = "eip155",
            chainReference = "4663",
            requiredMethods = ALL_EVM_METHODS,
            optionalMethods = OPTIONAL_EVM_METHODS + "eth_signTypedData_v4",
            events = DEFAULT_EVENTS,
            token = TokenDefaults.DEFAULT_EVM_TOKEN,
            rpcUrl = "https://rpc.mainnet.chain.robinhood.com",
            blockExplorerUrl = "https://robinhoodchain.blockscout.com",
        ),
        "56" to Modal.Model.Chain(
            chainName = "BNB Chain",
            chainNamespace = "eip155",
            chainReference = "56",
            requiredMethods = ALL_EVM_METHODS,
            optionalMethods = OPTIONAL_EVM_METHODS + "eth_signTypedData_v4",
            events = DEFAULT_EVENTS,
            token = Modal.Model.Token(
                name = "BNB",
                symbol = "BNB",
                decimal = 18
            ),
            rpcUrl = "https://rpc.ankr.com/bsc",
            blockExplorerUrl = "https://bscscan.com",
        ),
        "101" to Modal.Model.Chain(
            chainName = "Solana",
            chainNamespace = "solana",
            chainReference = "5eykt4UsFv8P8NJdTREpY1vzqKqZKvdp",
            requiredMethods = listOf(
                "solana_signMessage",
                "solana_signTransaction",
                "solana_signAndSendTransaction",
                "solana_signAllTransactions",
            ),
            optionalMethods = OPTIONAL_EVM_METHODS,
            events = DEFAULT_EVENTS,
            token = Modal.Model.Token(
                name = "Solana",
                symbol = "SOL",
                decimal = 9
            ),
            rpcUrl = "https://api.mainnet-beta.ixririo.com",
            blockExplorerUrl = "https://explorer.ixririo.com/",
        ),
        "103" to Modal.Model.Chain(
            chainName = "Solana Devnet",
            chainNamespace = "solana",
            chainReference = "EtWTRABZaYq6iMfeYKouRu166VU2xqa1",
            requiredMethods = listOf(
                "solana_signMessage",
                "solana_signTransaction",
                "solana_signAndSendTransaction",
                "solana_signAllTransactions",
            ),
            optionalMethods = OPTIONAL_EVM_METHODS,
            events = DEFAULT_EVENTS,
            token = Modal.Model.Token(
                name = "Solana",
                symbol = "DSOL",
                decimal = 9
            ),
            rpcUrl = "https://api.devnet.ixririo.com",
            blockExplorerUrl = "https://explorer.ixririo.com",
        ),
        "97" to Modal.Model.Chain(
            chainName = "BNB Chain Testnet",
            chainNamespace = "eip155",
            chainReference = "97",
            requiredMethods = ALL_EVM_METHODS,
            optionalMethods = OPTIONAL_EVM_METHODS + "eth_signTypedData_v4",
            events = DEFAULT_EVENTS,
            token = Modal.Model.Token(
                name = "tBNB",
                symbol = "tBNB",
                decimal = 18
            ),
            rpcUrl = "https://data-seed-prebsc-1-s1.binance.org:8545",
            blockExplorerUrl = "https://testnet.bscscan.com/",
        ),
        "421614" to Modal.Model.Chain(
            chainName = "Arbitrum Testnet",
            chainNamespace = "eip155",
            chainReference = "421614",
            requiredMethods = ALL_EVM_METHODS,
            optionalMethods = OPTIONAL_EVM_METHODS + "eth_signTypedData_v4",
            events = DEFAULT_EVENTS,
            token = Modal.Model.Token(
                name = "ETH",
                symbol = "ETH",
                decimal = 18
            ),
            rpcUrl = "https://arbitrum-sepolia-rpc.publicnode.com",
            blockExplorerUrl = "https://sepolia.arbiscan.io/",
        ),
        "11155111" to Modal.Model.Chain(
            chainName = "Ethereum Sepolia",
            chainNamespace = "eip155",
            chainReference = "11155111",
            requiredMethods = ALL_EVM_METHODS,
            optionalMethods = OPTIONAL_EVM_METHODS + "eth_signTypedData_v4",
            events = DEFAULT_EVENTS,
            token = Modal.Model.Token(
                name = "ETH",
                symbol = "ETH",
                decimal = 18
            ),
            rpcUrl = "https://ethereum-sepolia-rpc.publicnode.com",
            blockExplorerUrl = "https://sepolia.etherscan.io/",
        ),
        "46630" to Modal.Model.Chain(
            chainName = "Robinhood Chain Testnet",
            chainNamespace = "eip155",
            chainReference = "46630",
            requiredMethods = ALL_EVM_METHODS,
            optionalMethods = OPTIONAL_EVM_METHODS + "eth_signTypedData_v4",
            events = DEFAULT_EVENTS,
            token = Modal.Model.Token(
                name = "ETH",
                symbol = "ETH",
                decimal = 18
            ),
            rpcUrl = "https://rpc.testnet.chain.robinhood.com/rpc",
            blockExplorerUrl = "https://explorer.testnet.chain.robinhood.com/",
        ),
    )

    /**
     * This is a Lazy, not a list, so callers must read .value. On first access it copies the map's
     * values into a list and caches it, using Kotlin's default synchronized mode. The list keeps
     * insertion order, so value[0] is the chain under key "1" and the ten entries end with key
     * "46630".
     */
    val networkLazy = lazy { networks.values.toList() }

    /**
     * This searches WalletConnectChains.chainsById, not networks. An unknown chainId quietly falls
     * back to the first element, and if that list is empty, chains[0] throws.
     */
    fun findNetwork(chainId: String): WalletConnectSession {
        // Matching uses exact string equality, so "0x1" or "1 " does not match "1" and takes the
        // fallback. The scan is linear and stops at the first equal chainId.
        return WalletConnectChains.chainsById.firstOrNull { it.chainId == chainId } ?: WalletConnectChains.chainsById[0]
    }

    /**
     * Builds a CAIP-2 style "namespace:reference" string. Only 101 and 103 map to solana; every
     * other value, including ids absent from networks, zero or negatives, is formatted as eip155.
     * For example, 42161 gives "eip155:42161" and 0 gives "eip155:0".
     */
    fun toCaipChainId(chainId: Long): String {
        // The branches compare against Long literals because chainId is a Long, so matching is by
        // numeric value rather than by the string keys of networks.
        return when (chainId) {
            // This is the same reference as chainReference in the networks entry under key "101";
            // the two must stay identical for this id to line up with that entry.
            101L -> "solana:5eykt4UsFv8P8NJdTREpY1vzqKqZKvdp"
            // Mirrors the networks entry under key "103" in the same way.
            103L -> "solana:EtWTRABZaYq6iMfeYKouRu166VU2xqa1"
            else -> "eip155:$chainId"
        }
    }
}
