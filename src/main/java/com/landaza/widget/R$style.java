package com.landaza.widget;

/**
 * Build-generated style IDs; reference them by constant, never by literal value.
 */
public final class R$style {
    public static final int pickerview_anim = 0x7f140620;
    public static final int pickerview_dialog = 0x7f140621;
}
