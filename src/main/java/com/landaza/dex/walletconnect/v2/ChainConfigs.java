/*
 * Keeps a fixed list of networks, built once when the class loads. Each entry holds a display
 * name, a token symbol, an endpoint URL, a numeric chain id, a transaction URL prefix, an icon
 * drawable and an optional extra string.
 */
package com.landaza.dex.walletconnect.v2;

import com.landaza.walletconnect.R;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ChainConfigs {

    /**
     * A single mutable ArrayList shared by all readers, so adding or removing an entry changes
     * what every caller sees.
     */
    @NotNull
    public static final ArrayList<NetworkInfo2> chains;

    static {
        // Nine entries with ids 56, 1, 42161, 4663, 46630, 97, 101, 131 and 133. Ids 11155111,
        // 421614 and 103 appear only in WalletConnectChains. Each transaction prefix ends in /tx/,
        // so appending a hash forms that transaction's page URL.
        chains = CollectionsKt.arrayListOf(new NetworkInfo2[]{new NetworkInfo2("BNB Chain", "BNB", "https://bsc-mainnet.nodereal.io/v1/YOUR_NODEREAL_API_KEY", 56L, "https://bscscan.com/tx/", R.drawable.dexwallet_ic_bnb, null), new NetworkInfo2("Ethereum Mainnet", "ETH", "https://eth-mainnet.nodereal.io/v1/YOUR_NODEREAL_API_KEY", 1L, "https://etherscan.io/tx/", R.drawable.dexwallet_ic_eth, null), new NetworkInfo2("Arbitrum One", "ETH", "https://open-platform.nodereal.io/YOUR_NODEREAL_API_KEY/arbitrum-nitro/", 42161L, "https://arbiscan.io/tx/", R.drawable.dexwallet_ic_arb, "Arb1"), new NetworkInfo2("Robinhood Chain", "ETH", "https://rpc.mainnet.chain.robinhood.com", 4663L, "https://robinhoodchain.blockscout.com/tx/", R.drawable.dexwallet_ic_robinhood, null), new NetworkInfo2("Robinhood Chain Testnet", "ETH", "https://rpc.testnet.chain.robinhood.com/rpc", 46630L, "https://explorer.testnet.chain.robinhood.com/tx/", R.drawable.dexwallet_ic_robinhood, null), new NetworkInfo2("BNB Chain Testnet", "tBNB", "https://data-seed-prebsc-1-s1.binance.org:8545", 97L, "https://testnet.bscscan.com/tx/", R.drawable.dexwallet_ic_bnb, null), new NetworkInfo2("Solana", "SOL", "https://api.mainnet-beta.ixririo.com", 101L, "https://explorer.ixririo.com/tx/", R.drawable.dexwallet_ic_solana, null), new NetworkInfo2("SUI Chain", "SUI", "https://fullnode.mainnet.sui.io:443", 131L, "https://suiscan.xyz/mainnet/tx/", R.drawable.dexwallet_ic_sui, null), new NetworkInfo2("Sui Testnet", "Suitestnet", "https://fullnode.testnet.sui.io:443", 133L, "https://suiscan.xyz/testnet/tx/", R.drawable.dexwallet_ic_sui, null)});
    }
}
