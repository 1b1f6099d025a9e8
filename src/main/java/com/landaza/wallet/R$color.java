package com.landaza.wallet;

/**
 * Build-generated color resource ID; refer to the constant, never to its literal value.
 */
public final class R$color {
    public static final int spot_transfer_text_selector = 0x7f0607c7;
}
