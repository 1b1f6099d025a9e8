package com.landaza.trade.sdk;

/**
 * This is a resource ID, not a colour value. Resolve it through Resources before use.
 */
public final class R$color {
    public static final int trade_common_selector_text_color_instruction_check_box = 2131101719;
}
