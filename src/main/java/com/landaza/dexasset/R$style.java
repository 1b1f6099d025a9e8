package com.landaza.dexasset;

/**
 * Style ids, inlined into compiled callers like the other constants here.
 */
public final class R$style {
    public static final int DexAssetTheme = 2132017484;
    public static final int InputTitle = 2132017514;
}
