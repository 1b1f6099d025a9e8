package com.landaza.dex.walletconnect.v2;

import org.jetbrains.annotations.NotNull;

/**
 * A wallet peer as a screen shows it: its icon URL, name, URI and description. WalletConnectChains
 * builds the default responder's one.
 */
public final class PeerUI {
    @NotNull
    public final String icon;
    @NotNull
    public final String name;
    @NotNull
    public final String uri;
    @NotNull
    public final String description;

    public PeerUI(@NotNull String icon, @NotNull String name, @NotNull String uri, @NotNull String description) {
        this.icon = icon;
        this.name = name;
        this.uri = uri;
        this.description = description;
    }
}
