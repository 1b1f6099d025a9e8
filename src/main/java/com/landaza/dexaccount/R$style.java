package com.landaza.dexaccount;

/**
 * Theme style resource ids, all compile-time constants that get inlined into callers.
 */
public final class R$style {
    public static final int DexAccountTheme = 2132017481;
    public static final int DexAccountTranslucentActivityTheme = 2132017482;
    public static final int DexAccountTransparentBarsTheme = 2132017483;
}
