package com.landaza.dexasset;

public final class R$drawable {
    /**
     * Static final int constants are inlined into callers at compile time, so a new value here
     * reaches only code that is compiled again.
     */
    public static final int dex_rect_stroke_grey = 2131231170;
}
