/*
 * Carries the grid order's symbol together with three tracking strings, and labels the key with
 * the fixed kind "Grid".
 */
package com.landaza.spot.grid;

import futures.trade.tracking.OrderKey;

import org.jetbrains.annotations.NotNull;

public final class GridEvent extends OrderKey {

    @NotNull
    public final String priceMode;

    @NotNull
    public final String coinMode;

    @NotNull
    public final String cosCps;

    public GridEvent(@NotNull String symbolCode, @NotNull String priceMode,
              @NotNull String coinMode, @NotNull String cosCps) {
        // Every grid event passes the literal "Grid" as the second OrderKey argument, so the kind
        // never varies per instance.
        super(symbolCode, "Grid");
        this.priceMode = priceMode;
        this.coinMode = coinMode;
        this.cosCps = cosCps;
    }
}
