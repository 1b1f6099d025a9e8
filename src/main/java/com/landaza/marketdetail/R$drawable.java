package com.landaza.marketdetail;

/**
 * Drawable resource IDs. Each field name is the resource file name; renaming one side without the
 * other breaks every lookup. The values are compile-time constants, so callers keep the old number
 * until they are rebuilt.
 */
public final class R$drawable {
    public static final int base_market_alert = 2131230934;

    /**
     * Background drawable for the sell button.
     */
    public static final int bg_button_sell = 2131230951;

    /**
     * Corner background filled with color.
     */
    public static final int bg_corner_2_color_bg = 2131230954;

    /**
     * Corner background filled with color.
     */
    public static final int bg_corner_2_color_white_black = 2131230955;
    public static final int bg_corner_2_white_black_shadow = 2131230956;

    public static final int bg_currency_bottom_dialog = 2131230958;
    public static final int bg_dialog_asset_switch = 2131230960;
    public static final int bg_kline_dashed_line = 2131230974;
    public static final int bg_kline_interval_option = 2131230975;
    public static final int bg_kline_setting_abs_option = 2131230976;
    public static final int bg_kline_setting_double_click_chart = 2131230977;
    public static final int bg_kline_style_group = 2131230978;
    /**
     * Left and right items of the style group; use them as a pair so both ends of the group match.
     */
    public static final int bg_kline_style_item_left = 2131230979;
    public static final int bg_kline_style_item_right = 2131230980;
    public static final int bg_kview_border = 2131230981;

    /**
     * Background drawable for the selected margin data tab.
     */
    public static final int bg_margin_data_select_tab = 2131230985;
    public static final int bg_market_compare = 2131230992;
    public static final int bg_marketdetail_category_badge = 2131230994;
    public static final int bg_marketdetail_spot_category_badge = 2131230995;
    public static final int bg_rounded_yellow_light = 2131231008;
    public static final int bkg_book_merge = 2131231043;

    /**
     * Search history item background.
     */
    public static final int bkg_search_history_item_background = 2131231044;
    public static final int chart_fade_yellow = 2131231102;
    public static final int delete_rubbish = 2131231138;

    /**
     * The name matches the resource as written; references must use it unchanged.
     */
    public static final int divider_width_8dp_tansparent = 2131231201;
    public static final int fg_fade_edge = 2131231210;
    public static final int guide_arrow_market_detail_indicator = 2131231445;
    public static final int ic_close_no_circle = 2131231503;
    public static final int ic_deposit_s24 = 2131231507;
    public static final int ic_dropbox = 2131231511;
    public static final int ic_indicator = 2131231533;
    public static final int ic_info_explorer_link = 2131231535;
    public static final int ic_kline = 2131231537;

    public static final int ic_kline_chart_example = 2131231538;
    public static final int ic_kline_count_down_demo = 2131231541;
    public static final int ic_kline_info_ranking = 2131231543;
    public static final int ic_kline_limit_price_demo_value = 2131231544;
    public static final int ic_kline_liq_price_demo_label = 2131231545;
    public static final int ic_kline_liq_price_demo_value = 2131231546;
    public static final int ic_kline_order_history = 2131231547;

    public static final int ic_kline_price_demo_label = 2131231549;
    public static final int ic_market_currency = 2131231556;
    public static final int ic_market_margin = 2131231557;
    public static final int ic_market_search = 2131231558;
    public static final int ic_markets_compare = 2131231559;
    /**
     * Default and disable states of the indicator icon; update both when the icon set changes.
     */
    public static final int ic_markets_indicator_default = 2131231560;
    public static final int ic_markets_indicator_disable = 2131231561;
    /**
     * Reset icon pair, active and disable; reset_enable and reset_disable further down are a
     * separate pair.
     */
    public static final int ic_markets_reset_active = 2131231562;
    public static final int ic_markets_reset_disable = 2131231563;
    public static final int ic_sort_fav_icon = 2131231610;
    public static final int icon_chart_marker_point = 2131231652;

    public static final int kline_edit_bg = 2131231773;
    /**
     * Swatches in six colors times three sizes: big, mid and small. Adding a color means adding
     * all three sizes to keep the grid complete.
     */
    public static final int kline_gray_big = 2131231774;
    public static final int kline_gray_mid = 2131231775;
    public static final int kline_gray_small = 2131231776;
    public static final int kline_green_big = 2131231777;
    public static final int kline_green_mid = 2131231778;
    public static final int kline_green_small = 2131231779;
    public static final int kline_not_selected_color_line = 2131231780;
    public static final int kline_pink_big = 2131231781;
    public static final int kline_pink_mid = 2131231782;
    public static final int kline_pink_small = 2131231783;
    public static final int kline_pop_bg_8dp = 2131231784;
    public static final int kline_progress_bar = 2131231785;
    public static final int kline_purple_big = 2131231786;
    public static final int kline_purple_mid = 2131231787;
    public static final int kline_purple_small = 2131231788;
    public static final int kline_red_big = 2131231789;
    public static final int kline_red_mid = 2131231790;
    public static final int kline_red_small = 2131231791;
    public static final int kline_selected_top_right_img = 2131231792;
    public static final int kline_set_bg = 2131231793;
    public static final int kline_set_close = 2131231794;
    public static final int kline_set_disable = 2131231795;
    public static final int kline_set_edit_disable_bg = 2131231796;
    /**
     * Edit box backgrounds for the disabled, focused and normal states; the field names follow the
     * resource names as written.
     */
    public static final int kline_set_edit_foucs_bg = 2131231797;
    public static final int kline_set_edit_normal_bg = 2131231798;
    public static final int kline_set_enable = 2131231799;
    public static final int kline_set_other_bg = 2131231800;
    public static final int kline_set_selected_color_pop_bg = 2131231801;
    public static final int kline_slected_line_bg = 2131231802;
    public static final int kline_yellow_big = 2131231803;
    public static final int kline_yellow_mid = 2131231804;
    public static final int kline_yellow_small = 2131231805;

    /**
     * Background drawable for the interval item.
     */
    public static final int market_bg_interval_item = 2131231856;
    public static final int market_bg_kline_extra_setting = 2131231857;
    public static final int market_bg_kline_height_setting = 2131231858;
    public static final int market_color_vessel_corner_7 = 2131231864;
    /**
     * Guide line and tool box images for the drawing guide; keep them in step with each other.
     */
    public static final int market_detail_internal_drawing_lines_guide_line = 2131231865;
    public static final int market_detail_internal_drawing_lines_guide_tool_box = 2131231866;
    public static final int market_fav_edit = 2131231868;
    public static final int market_fav_guide_checked_icon = 2131231869;
    public static final int market_ic_close_kline_height_setting = 2131231872;
    public static final int market_ic_kline_arrow_more = 2131231887;

    /**
     * kline drawline background.
     */
    public static final int market_ic_kline_draw_line_background = 2131231889;

    /**
     * border of kline drawline.
     */
    public static final int market_ic_kline_draw_line_bord = 2131231890;

    /**
     * kline drawline delete icon.
     */
    public static final int market_ic_kline_draw_line_delete = 2131231891;

    /**
     * kline drawline drag icon.
     */
    public static final int market_ic_kline_draw_line_drag = 2131231892;

    /**
     * kline drawline edit icon.
     */
    public static final int market_ic_kline_draw_line_edit = 2131231893;

    /**
     * Lock icon for kline drawline.
     */
    public static final int market_ic_kline_draw_line_lock = 2131231894;
    /**
     * Thin line variant; it sits between the lock and unlock icons but is not part of that pair.
     */
    public static final int market_ic_kline_draw_line_thin = 2131231895;

    /**
     * Unlock icon for kline drawline.
     */
    public static final int market_ic_kline_draw_line_unlock = 2131231896;
    /**
     * Shares the market_ic_kline_drawing prefix with the option icons below; new options go under
     * the same prefix.
     */
    public static final int market_ic_kline_drawing = 2131231897;

    /**
     * Close line icon for kline drawline option.
     */
    public static final int market_ic_kline_drawing_option_close_line = 2131231898;

    /**
     * Continuous icon for kline drawline option.
     */
    public static final int market_ic_kline_drawing_option_continuous = 2131231899;

    /**
     * Double line icon for kline drawline option.
     */
    public static final int market_ic_kline_drawing_option_double_line = 2131231900;

    /**
     * Erase icon for kline drawline option.
     */
    public static final int market_ic_kline_drawing_option_erase = 2131231901;

    /**
     * Exit icon for kline drawline option.
     */
    public static final int market_ic_kline_drawing_option_exit = 2131231902;

    /**
     * Fibonacci icon for kline drawline option.
     */
    public static final int market_ic_kline_drawing_option_fibonacci = 2131231903;

    /**
     * Hide all icon for kline drawline option.
     */
    public static final int market_ic_kline_drawing_option_hide_all = 2131231904;

    /**
     * Selected hide all icon for kline drawline option.
     */
    public static final int market_ic_kline_drawing_option_hide_all_selected = 2131231905;

    /**
     * Single line icon for kline drawline option.
     */
    public static final int market_ic_kline_drawing_option_single_line = 2131231906;
    /**
     * Dash types 1 to 4 mirror line types 1 to 4 below; keep the two sets the same length.
     */
    public static final int market_kline_draw_line_dash_type_1 = 2131231910;
    public static final int market_kline_draw_line_dash_type_2 = 2131231911;
    public static final int market_kline_draw_line_dash_type_3 = 2131231912;
    public static final int market_kline_draw_line_dash_type_4 = 2131231913;
    public static final int market_kline_draw_line_line_type_1 = 2131231914;
    public static final int market_kline_draw_line_line_type_2 = 2131231915;
    public static final int market_kline_draw_line_line_type_3 = 2131231916;
    public static final int market_kline_draw_line_line_type_4 = 2131231917;
    public static final int market_popwindow_bg = 2131231920;
    public static final int market_transfer_right_arrow = 2131231935;
    /**
     * The card, chip and social backgrounds nearby all start with marketdetail_; new drawables for
     * this module follow that prefix.
     */
    public static final int marketdetail_bg_card_16dp = 2131231936;

    /**
     * Chevron down icon.
     */
    public static final int marketdetail_ic_chevron_down = 2131231937;
    /**
     * Up counterpart of the chevron down icon above; expanded and collapsed states need both.
     */
    public static final int marketdetail_ic_chevron_up = 2131231938;
    public static final int marketdetail_ic_drawline_background_transparent = 2131231939;
    /**
     * Link icons, one per link kind; the social icons after them follow the same naming.
     */
    public static final int marketdetail_ic_link_explorer = 2131231940;
    public static final int marketdetail_ic_link_external = 2131231941;
    public static final int marketdetail_ic_link_github = 2131231942;
    public static final int marketdetail_ic_link_website = 2131231943;
    public static final int marketdetail_ic_link_whitepaper = 2131231944;
    public static final int marketdetail_ic_social_discord = 2131231945;
    public static final int marketdetail_ic_social_telegram = 2131231946;
    public static final int marketdetail_ic_social_x = 2131231947;
    public static final int marketdetail_internal_ic_kline_error = 2131231948;

    /**
     * Gray arrow icon for kline floating window.
     */
    public static final int marketdetail_internal_kline_floating_window_right_gray_arrow = 2131231949;
    public static final int marketdetail_sdk_ic_arrow_gray = 2131231950;
    public static final int marketdetail_sdk_ic_left = 2131231951;
    public static final int marketdetail_token_info_card_bg = 2131231952;
    public static final int marketdetail_token_info_chip_bg = 2131231953;
    public static final int marketdetail_token_info_social_bg = 2131231954;
    public static final int ms_transfer_right_arrow = 2131231968;
    public static final int popup_notice = 2131232028;
    public static final int reset_btn_selector = 2131232046;
    public static final int reset_disable = 2131232047;
    public static final int reset_enable = 2131232048;
    public static final int selector_market_item_bg = 2131232056;

    /**
     * The name matches the resource spelling as written; keep it identical in code and resources.
     */
    public static final int small_diasble_line = 2131232077;
    public static final int white_border = 2131232233;

    /**
     * IDs are assigned at build time; never store these numbers, since they can change between
     * builds.
     */
    public static final int dex_ic_alert_drop = 2131231154;

    public static final int dex_ic_alert_reach = 2131231155;

    public static final int dex_ic_alert_rise = 2131231156;

    /**
     * Arrow pair for the controller view; add or remove both together.
     */
    public static final int ic_kline_controller_view_arrow_down = 2131231539;

    public static final int ic_kline_controller_view_arrow_up = 2131231540;

    public static final int ic_kline_exit_full_screen = 2131231542;

    /**
     * One of the demo value images. The others use the ic_kline_ prefix, but the roe one uses
     * icon_kline_.
     */
    public static final int ic_kline_pnl_demo_value = 2131231548;

    /**
     * K-line roe value icon.
     */
    public static final int icon_kline_roe_demo_value = 2131231692;

    /**
     * Extended icon for kline drawline type.
     */
    public static final int market_ic_drawline_type_extended = 2131231876;

    /**
     * Horizontal line icon for kline drawline type.
     */
    public static final int market_ic_drawline_type_horizontal_line = 2131231877;

    /**
     * Horizontal extended icon for kline drawline type.
     */
    public static final int market_ic_drawline_type_horzizontal_extended = 2131231878;

    /**
     * Penta waves icon for kline drawline type.
     */
    public static final int market_ic_drawline_type_penta_waves = 2131231879;

    /**
     * Price line icon for kline drawline type.
     */
    public static final int market_ic_drawline_type_price_line = 2131231880;

    /**
     * Ray icon for kline drawline type.
     */
    public static final int market_ic_drawline_type_ray = 2131231881;

    /**
     * Trend icon for kline drawline type.
     */
    public static final int market_ic_drawline_type_trend = 2131231882;

    /**
     * Triple waves icon for kline drawline type.
     */
    public static final int market_ic_drawline_type_triple_waves = 2131231883;

    /**
     * Vertical extended icon for kline drawline type.
     */
    public static final int market_ic_drawline_type_vertical_extended = 2131231884;

    /**
     * Arrow up icon for kline drawline.
     */
    public static final int market_ic_kline_draw_line_arrow_up = 2131231888;
}
