package com.landaza.util;

/**
 * Drawable resource identifiers; each value must match an entry in resources.
 */
public final class R$drawable {
    public static final int bg_bc80000000_r16 = 2131230945;
    public static final int chat_save_success = 2131231108;
}
