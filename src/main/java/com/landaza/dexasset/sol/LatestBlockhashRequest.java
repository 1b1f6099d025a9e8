/*
 * Request type whose a() returns the fixed method name getLatestBlockhash; its constructor passes
 * 0 to the h_2 constructor.
 */
package com.landaza.dexasset.sol;

import com.ixririo.networking.h_2;

import org.jetbrains.annotations.NotNull;

public final class LatestBlockhashRequest extends h_2 {
    @NotNull
    public final String method;

    public LatestBlockhashRequest() {
        super(0);
        this.method = "getLatestBlockhash";
    }

    @Override // com.ixririo.networking.h_2
    @NotNull
    public final String a() {
        return this.method;
    }
}
