package com.landaza.widget;

/**
 * Build-generated drawable IDs; load them through ContextCompat.getDrawable rather than by literal
 * value.
 */
public final class R$drawable {
    public static final int account_input_clear_icon = 0x7f0800b7;
    public static final int base_input_text_bg = 0x7f0800d1;
    public static final int bg_wheel_selection_highlight = 0x7f080141;
    public static final int button_primary_bg = 0x7f080156;
    public static final int ic_empty_no_data = 0x7f080319;
    public static final int icon_success = 0x7f0803f8;
    public static final int icon_toggle_square_off = 0x7f08040e;
    public static final int icon_toggle_square_on = 0x7f08040f;
}
