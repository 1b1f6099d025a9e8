package com.landaza.shield;

/**
 * Custom color resources
 */
public final class R$color {
    /**
     * Must match the packaged resource ID for this name, or lookups fail.
     */
    public static final int shield_tab_text_color = 2131101611;
}
