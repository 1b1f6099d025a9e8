package com.landaza.marketdetail;

/**
 * Each field is a color resource ID, not an ARGB value; resolve it through the context before
 * painting with it.
 */
public final class R$color {
    public static final int bg_asset_switch_time_item = 2131099849;
    public static final int color_link_text_disable_text = 2131100246;

    /**
     * Color of the selected margin data tab.
     */
    public static final int color_margin_data_select_tab = 2131100248;
    public static final int color_reset_text = 2131100293;
    public static final int indicator_chooser_text_color = 2131100547;
    /**
     * Paired with kline_bullish_tint; change both together so the two K-line states stay distinct.
     */
    public static final int kline_bearish_tint = 2131100591;

    /**
     * Tint color for the bullish K-line state.
     */
    public static final int kline_bullish_tint = 2131100592;
    public static final int kline_interval_option_text = 2131100593;
    public static final int kline_order_aligment_switch_text = 2131100594;
    public static final int kline_set_check_text = 2131100595;
    public static final int kline_set_edit_text = 2131100598;
    public static final int kline_setting_abs_option = 2131100600;
    public static final int market_text_color_skyline_inteval_item = 2131101258;
    public static final int marketdetail_kline_draw_line_float_tool_icon = 2131101259;

    /**
     * Color for kline type text.
     */
    public static final int marketdetail_kline_type_text_color = 2131101260;
    public static final int text_color_asset_switch_sub_item_label = 2131101666;
    /**
     * Default and selected states for the sub item label; keep them in step with the plain label
     * entry above.
     */
    public static final int text_color_asset_switch_sub_item_label_default = 2131101667;
    public static final int text_color_asset_switch_sub_item_label_selected = 2131101668;
    public static final int text_color_kline_sub_option = 2131101675;
    public static final int text_color_skyline_controller_item = 2131101688;
    public static final int text_color_switch_asset_dialog_asset_label = 2131101692;

    public static final int color_eaecef = 2131100213;

    public static final int market_color_drawline_option = 2131101250;
}
