package com.landaza.growth;

/**
 * This theme ID is inlined into callers, like the other resource constants.
 */
public final class R$style {
    public static final int GrowthTheme = 2132017503;
}
