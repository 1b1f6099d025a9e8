package com.landaza.trade.sdk;

/**
 * Compile-time constants are copied into the classes that use them, so changing a value also means
 * rebuilding every caller.
 */
public final class R$anim {
    public static final int trade_common_slide_in_up = 2130772044;
    public static final int trade_common_slide_out_down = 2130772045;
}
