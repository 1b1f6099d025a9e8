package com.landaza.wallet;

/**
 * Build-generated view IDs; use the constant names, never the literal values.
 */
public final class R$id {
    public static final int spot_no_data_img = 0x7f0a091a;
    public static final int wallet_no_data_layout = 0x7f0a0ff9;
}
