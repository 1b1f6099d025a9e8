package com.landaza.dexasset.withdraw;

import com.landaza.dex.walletconnect.v2.WalletConnectChains;

import kotlin.collections.r_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WithdrawChainHelper {
    // Maps a chain id to its chain family; missing or unknown ids fall back to "evm".
    @NotNull
    public static final String toChainName(@Nullable Long chainId) {
        if (chainId == null) return "evm";
        // The Sui check runs before the Solana one, so an id matching both lists through r_2.r
        // maps to "sui".
        if (r_2.r(chainId, WalletConnectChains.suiChainIds)) return "sui";
        if (r_2.r(chainId, WalletConnectChains.solanaChainIds)) return "solana";
        return "evm";
    }
}
