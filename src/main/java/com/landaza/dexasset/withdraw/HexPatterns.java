/*
 * Holds two anchored regexes for 0x-prefixed hex: a 64-digit hash and a 40-digit address.
 */
package com.landaza.dexasset.withdraw;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

public final class HexPatterns {

    @NotNull
    public static final Regex hexHashPattern = new Regex("^0x[0-9a-fA-F]{64}$");

    @NotNull
    public static final Regex addressPattern = new Regex("^0x[a-fA-F0-9]{40}$");
}
