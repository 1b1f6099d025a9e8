package com.landaza.widget;

/**
 * Build-generated color IDs. Resolve them through Resources or ContextCompat so
 * configuration-specific values apply.
 */
public final class R$color {
    public static final int bg_fund_line_chart_color = 0x7f0600cf;
    public static final int bg_margin_switch_root = 0x7f0600dd;
    public static final int bg_margin_switch_select = 0x7f0600de;
    public static final int picker_divider = 0x7f06076c;
    public static final int picker_view_text_center = 0x7f06076d;
    public static final int picker_view_text_disabled = 0x7f06076e;
    public static final int picker_view_text_out = 0x7f06076f;
    public static final int pickerview_background = 0x7f060770;
    public static final int text_color_tab_radio_button_default = 0x7f0607fd;
    public static final int text_color_tab_radio_button_selected = 0x7f0607fe;
    public static final int yellow = 0x7f060851;
}
