/*
 * Holds fixed BigInteger gas values: a base of 30000, a cap of 400000, and a 13 to 10 ratio; for
 * example, 30000 times 13 divided by 10 gives 39000.
 */
package com.landaza.dex.walletconnect.v2.dapp;

import java.math.BigInteger;

import org.jetbrains.annotations.NotNull;

public final class GasConstants {
    @NotNull
    public static final BigInteger BASE_GAS_LIMIT = BigInteger.valueOf(30000L);
    @NotNull
    public static final BigInteger GAS_MULTIPLIER_DENOMINATOR = BigInteger.valueOf(10L);
    @NotNull
    public static final BigInteger GAS_MULTIPLIER_NUMERATOR = BigInteger.valueOf(13L);
    @NotNull
    public static final BigInteger MAX_GAS_LIMIT = BigInteger.valueOf(400000L);
}
