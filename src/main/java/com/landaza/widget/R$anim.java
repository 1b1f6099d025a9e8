package com.landaza.widget;

/**
 * Build-generated animation resource IDs; use the constants, not their literal values.
 */
public final class R$anim {
    public static final int pickerview_in = 0x7f01003e;
    public static final int pickerview_out = 0x7f01003f;
    public static final int slid_out_down = 0x7f010040;
    public static final int slide_in_up = 0x7f010044;
}
