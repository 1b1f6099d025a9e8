package com.landaza.dex.walletconnect.v2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A chain a wallet session can run on: its numeric id, its CAIP-2 reference, names, logo and
 * namespace ("eip155", "solana", "sui"). WalletConnectChains lists the known ones.
 */
public final class WalletConnectSession {
    @NotNull
    public final String chainId;
    @NotNull
    public final String reference;
    @NotNull
    public final String chainName;
    @NotNull
    public final String chainSymbol;
    @Nullable
    public final Integer chainIcon;
    @NotNull
    public final String chainType;
    /** A test network: listed only in debug builds. */
    public final boolean debugOnly;
    /** Every known chain is offered; no entry of the table turns one off. */
    public final boolean enabled = true;

    public WalletConnectSession(@NotNull String chainId, @NotNull String reference, @NotNull String chainName,
            @NotNull String chainSymbol, @Nullable Integer chainIcon, @NotNull String chainType, boolean debugOnly) {
        this.chainId = chainId;
        this.reference = reference;
        this.chainName = chainName;
        this.chainSymbol = chainSymbol;
        this.chainIcon = chainIcon;
        this.chainType = chainType;
        this.debugOnly = debugOnly;
    }

    /** The known chain with this id; an unknown id gives the first known chain. */
    @NotNull
    public static WalletConnectSession find(@NotNull String chainId) {
        return ChainRegistry.INSTANCE.findNetwork(chainId);
    }

    @NotNull
    public String getName() {
        return chainName;
    }

    @NotNull
    public String getShortName() {
        return chainSymbol;
    }

    @NotNull
    public String getNamespace() {
        return chainType;
    }

    @Nullable
    public Integer getIcon() {
        return chainIcon;
    }

    @Nullable
    public Integer getIconRes() {
        return chainIcon;
    }

    @Nullable
    public Integer getLogoRes() {
        return chainIcon;
    }

    @Nullable
    public Integer getChainLogo() {
        return chainIcon;
    }
}
