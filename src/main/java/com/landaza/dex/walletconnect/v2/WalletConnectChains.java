/*
 * Static tables for WalletConnect sessions: the EVM method and event names a session may use, the
 * numeric ids of the Solana and Sui chains, and a list of twelve chain entries built when the
 * class loads. Each entry pairs a numeric id with the id used inside its namespace (eip155, solana
 * or sui), together with names, an icon and a testnet flag. init() exists to trigger that loading.
 * The getters return either the shared list or fixed id strings.
 */
package com.landaza.dex.walletconnect.v2;

import com.google.firebase.b_2;
import com.landaza.walletconnect.R;
import app.core3.AppConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class WalletConnectChains {

    /**
     * All six EVM methods, including both typed-data names that DappSignTypedDataAction chooses
     * between; ethSignMethods below is a two-item subset.
     */
    @NotNull
    public static final List<String> ethMethods = Arrays.asList("eth_sendTransaction", "personal_sign", "eth_sign", "eth_signTransaction", "eth_signTypedData", "eth_signTypedData_v4");

    @NotNull
    public static final List<String> ethSignMethods = Arrays.asList("eth_sendTransaction", "personal_sign");

    @NotNull
    public static final List<String> ethEvents = Arrays.asList("chainChanged", "accountsChanged");

    /**
     * These match the first id field of the solana and sui entries in chainsById, so testing a
     * numeric id against them tells which namespace it belongs to.
     */
    @NotNull
    public static final Long[] solanaChainIds = {101L, 103L};

    @NotNull
    public static final Long[] suiChainIds = {131L, 133L};

    @NotNull
    public static final ArrayList<WalletConnectSession> chainsById;

    static {
        // For eip155 entries both id fields hold the same number as text. Solana entries carry a
        // different string in the second field, and sui entries carry mainnet or testnet, so the
        // two fields are interchangeable only for eip155. The final boolean is true for six of the
        // twelve, the testnets.
        chainsById = CollectionsKt.arrayListOf(new WalletConnectSession[]{new WalletConnectSession("56", "56", "BNB Chain", "BSC", R.drawable.dexwallet_ic_bnb, "eip155", false), new WalletConnectSession("1", "1", "Ethereum", "ETH", R.drawable.dexwallet_ic_ethereum, "eip155", false), new WalletConnectSession("42161", "42161", "Arbitrum One", "Arbitrum", R.drawable.dexwallet_ic_arb, "eip155", false), new WalletConnectSession("4663", "4663", "Robinhood Chain", "Robinhood", R.drawable.dexwallet_ic_robinhood, "eip155", false), new WalletConnectSession("97", "97", "BNB Chain Testnet", "BSC testnet", R.drawable.dexwallet_ic_bnb, "eip155", true), new WalletConnectSession("11155111", "11155111", "Ethereum Sepolia", "ETH Sepolia", R.drawable.dexwallet_ic_eth, "eip155", true), new WalletConnectSession("421614", "421614", "Arbitrum Sepolia", "Arbitrum Sepolia", R.drawable.dexwallet_ic_arb, "eip155", true), new WalletConnectSession("46630", "46630", "Robinhood Chain Testnet", "Robinhood Testnet", R.drawable.dexwallet_ic_robinhood, "eip155", true), new WalletConnectSession("101", "5eykt4UsFv8P8NJdTREpY1vzqKqZKvdp", "Solana", "SOL", R.drawable.dexwallet_ic_solana, "solana", false), new WalletConnectSession("103", "EtWTRABZaYq6iMfeYKouRu166VU2xqa1", "Solana Devnet", "SOL Devnet", R.drawable.dexwallet_ic_solana, "solana", true), new WalletConnectSession("131", "mainnet", "SUI Chain", "SUI", R.drawable.dexwallet_ic_sui, "sui", false), new WalletConnectSession("133", "testnet", "Sui Testnet", "Suitestnet", R.drawable.dexwallet_ic_sui, "sui", true)});
        // Sizing example: twelve entries give a collectionSizeOrDefault of 12, and mapCapacity
        // turns that into 17. Only results below 16 are raised to 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(chainsById, 10));
        Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object chain : chainsById) {
            // The map is keyed by the first id field in insertion order; a repeated chainId would
            // replace the earlier entry, and all twelve here are distinct.
            map.put(((WalletConnectSession) chain).chainId, chain);
        }
        new PeerUI("https://raw.githubusercontent.com/WalletConnect/walletconnect-assets/master/Icon/Gradient/Icon.png", "Kotlin.Responder", "kotlin.responder.app", "");
    }

    /**
     * Loads the chain table: calling it runs the static block above (once), so chainsById is
     * filled before the caller reads it.
     */
    public static final void init() {
    }

    @NotNull
    public static final String getArbitrumChainId() {
        b_2 firebaseApp = AppConfig.firebaseApp;
        if (firebaseApp == null) {
            firebaseApp = null;
        }
        // AppConfig.firebaseApp must be set before this is called, because getClass() on null
        // throws NullPointerException; when it is set, the result is always 42161, the Arbitrum
        // One entry's id.
        firebaseApp.getClass();
        return "42161";
    }

    @NotNull
    public static final ArrayList<WalletConnectSession> getChains() {
        // Returns the live static list, so callers read and change the same object.
        return chainsById;
    }

    @NotNull
    public static final String getSuiChainId() {
        b_2 firebaseApp = AppConfig.firebaseApp;
        if (firebaseApp == null) {
            firebaseApp = null;
        }
        // Same precondition as getArbitrumChainId; the result is always 131, the SUI Chain entry's
        // id.
        firebaseApp.getClass();
        return "131";
    }
}
