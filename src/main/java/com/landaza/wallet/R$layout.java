package com.landaza.wallet;

/**
 * Build-generated layout ID for inflation; use the constant, not its value.
 */
public final class R$layout {
    public static final int wallet_layout_no_data = 0x7f0d035d;
}
