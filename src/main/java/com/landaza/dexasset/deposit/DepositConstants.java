/*
 * Holds MIN_AMOUNT, 0.001 as a BigDecimal built from a string so the value is exact.
 */
package com.landaza.dexasset.deposit;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

/**
 * Constants for deposit functionality.
 */
public final class DepositConstants {

    @NotNull
    public static final BigDecimal MIN_AMOUNT = new BigDecimal("0.001");
}
