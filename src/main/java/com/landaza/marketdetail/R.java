package com.landaza.marketdetail;

public final class R {
    private R() {}

    public static final class attr {
        public static final int layout_type = 2130969541;
    }
    public static final class color {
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
        public static final int market_common_text_color_06 = 2131103744;
        public static final int black_text = 2131103747;
        public static final int color_c2eb97a = 2131103748;
        public static final int color_c7000000 = 2131103749;
        public static final int elegantly_color_C1B1B1B = 2131103750;
        public static final int elegantly_color_C7B7B7B = 2131103751;
    }
    public static final class dimen {
        /**
         * Read with getDimensionPixelSize or getDimension; using the ID itself as pixels gives a wrong
         * size.
         */
        public static final int card_margin = 2131165294;
    
        /**
         * Height of the embedding K-line view.
         */
        public static final int kline_embedding_height = 2131165595;
    
        /**
         * Text size for the indicator chooser.
         */
        public static final int kv_indicator_chooser_text_size = 2131165599;
    
        /**
         * Width of the indicator chooser view.
         */
        public static final int kv_indicator_chooser_width = 2131165600;
        public static final int land_kline_header_height = 2131165602;
    
        /**
         * Market Cap item small text size.
         */
        public static final int market_cap_item_small_text_size = 2131166223;
    
        /**
         * Market Cap item text size.
         */
        public static final int market_cap_item_text_size = 2131166224;
    
        /**
         * Top space of the market detail tab.
         */
        public static final int marketdetail_tab_top_space = 2131166237;
    
        /**
         * Height of the triangle in the K-line type popup.
         */
        public static final int popup_kline_type_triangle_height = 2131166506;
    
        /**
         * Width of the triangle in the K-line type popup.
         */
        public static final int popup_kline_type_triangle_width = 2131166507;
        /**
         * The digits are part of the name only; the field holds an ID, never the size itself.
         */
        public static final int text_size_20 = 2131166579;
        public static final int text_size_28 = 2131166586;
    
        /**
         * Text size for date in landscape K-line.
         */
        public static final int text_size_land_kline_date = 2131166598;
    
        /**
         * Text size for label in landscape K-line.
         */
        public static final int text_size_land_kline_label = 2131166599;
    
        /**
         * Text size for symbol in landscape K-line.
         */
        public static final int text_size_land_kline_symbol = 2131166600;
    }
    public static final class drawable {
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
        public static final int market_ic_kline_slider_thumb_idle = 2131234816;
        public static final int market_ic_kline_slider_thumb_pressed = 2131234817;
        public static final int ic_kline_item_more_arrow_up = 2131238418;
        public static final int ic_kline_item_more_arrow_down = 2131238419;
        public static final int marketdetail_bg_token_icon_placeholder = 2131238420;
        public static final int marketdetail_ic_contract_link = 2131238421;
        public static final int marketdetail_ic_resource_link = 2131238422;
        public static final int port_toolbar_child_undrawn_background = 2131238423;
        public static final int port_toolbar_child_drawing_background = 2131238424;
    }
    public static final class id {
        /**
         * Every value here follows the Android resource id layout: one package byte, one type byte,
         * then a 16-bit entry index. For example, 2131362733 is 0x7F0A03AD, which is package 0x7F,
         * type 0x0A and entry 0x03AD (941). All ids in this class share the upper half 0x7F0A, so only
         * the low 16 bits tell them apart.
         */
        public static final int fragment_choose_currency = 2131362733;
        public static final int fragment_detail_trade = 2131362741;
        public static final int fragment_book = 2131362732;
        public static final int fragment_future_book = 2131362742;
        public static final int depthView = 2131362473;
        public static final int flowHighLow = 2131362709;
        public static final int flowVol = 2131362714;
        public static final int flowLineWidth = 2131362712;
        public static final int flowLineDashType = 2131362711;
        public static final int flowColorPanel = 2131362707;
        public static final int klineDrawingOptions = 2131363201;
        public static final int layoutCandleStyle = 2131363262;
        public static final int sliderView = 2131364059;
        public static final int marketViewPager = 2131363481;
        public static final int rvRules = 2131363868;
        /**
         * tvFullName and tv_full_name further down are two separate ids (2131364686 vs 2131365273). A
         * lookup with one will not find a view tagged with the other; findViewById returns null when
         * no view in the hierarchy carries the id.
         */
        public static final int tvFullName = 2131364686;
        /**
         * recyclerView (2131363793) and recycler_view (2131363797) are distinct ids, as are
         * recyclerViewChoose and recyclerViewTrades. The right one depends on which name the layout
         * used.
         */
        public static final int recyclerView = 2131363793;
        public static final int layoutAthAtl = 2131363259;
        public static final int klineFloatingView = 2131363202;
        public static final int tvRank = 2131364867;
        public static final int tvMarkerPrice = 2131364768;
        public static final int textViewChg = 2131364286;
        public static final int v_tokens_issued_line = 2131365792;
        public static final int tvMa = 2131364757;
        public static final int appCompatImageViewBackgroundColor = 2131361934;
        public static final int imageViewIcon = 2131362951;
        public static final int fl_trade_info_page = 2131362694;
        public static final int title_tv = 2131364414;
        public static final int kViewControl = 2131363196;
        public static final int klineTopEmbedView = 2131363207;
        public static final int guideline_amount = 2131362877;
        public static final int v_underlying_line = 2131365795;
        public static final int positionLayout = 2131363717;
        public static final int progressBar = 2131363744;
        public static final int vPositionConnectLine = 2131365772;
        public static final int rsi_setting_rl = 2131363858;
        public static final int tv_leverage = 2131365336;
        public static final int tvVol = 2131365038;
        public static final int imageViewDraw = 2131362947;
        public static final int kView = 2131363194;
        public static final int titleTime = 2131364408;
        public static final int textViewDoubleClickMainChart = 2131364296;
        public static final int btnBuy = 2131362165;
        public static final int stub_num_title = 2131364178;
        public static final int progress = 2131363743;
        public static final int ordersLayout = 2131363659;
        public static final int flowBuyAndSell = 2131362706;
        public static final int linearLayoutCompatVol = 2131363362;
        public static final int bncRefreshLayout = 2131362125;
        public static final int container = 2131362409;
        public static final int tvRsi = 2131364888;
        public static final int markets_range = 2131363513;
        public static final int slideViewContainer = 2131364057;
        public static final int pb_progress = 2131363677;
        public static final int appCompatImageViewDashType = 2131361937;
        public static final int image_view_compare = 2131362966;
        public static final int layoutDrawLineMessage = 2131363268;
        public static final int tv_introduce = 2131365317;
        public static final int linearLayoutCompatHigh = 2131363357;
        public static final int appCompatImageViewDrawCloseLine = 2131361940;
        /**
         * rootLayout, root_layout and root are three different ids (2131363848, 2131363850,
         * 2131363846) and cannot stand in for one another.
         */
        public static final int rootLayout = 2131363848;
        public static final int frameLayoutCheckBoxLiqPrice = 2131362751;
        public static final int stub_recyclerview = 2131364179;
        public static final int tvDisclaimer = 2131364630;
        /**
         * imageViewLineType1 to 4 currently hold consecutive values 2131362956 to 2131362959. Nothing
         * in this class keeps them consecutive, so code should name each field rather than add offsets
         * to the first.
         */
        public static final int imageViewLineType4 = 2131362959;
        public static final int text_view_category = 2131364353;
        public static final int img_toolbar_label = 2131369686;
        public static final int img_toolbar_activity = 2131369687;
        public static final int scroll_view = 2131363916;
        public static final int fragment_leverage_token_info = 2131362749;
        public static final int layer_switch_asset = 2131363255;
        public static final int tipTextViewLiqPrice = 2131364392;
        public static final int tv_leverage_value = 2131365338;
        public static final int tvSubtitle = 2131364938;
        public static final int ivLiqPriceValue = 2131363067;
        public static final int assist_reset = 2131362010;
        public static final int tvVolSub = 2131365040;
        public static final int countDownLayout = 2131362439;
        public static final int textViewLayer = 2131364312;
        public static final int sd_icon = 2131363920;
        public static final int errorPageContainer = 2131362587;
        public static final int orderHistoryLayout = 2131363654;
        public static final int tv_underlying = 2131365628;
        /**
         * viewPagerContent (2131365828) and view_pager_content (2131365850) are separate ids.
         */
        public static final int viewPagerContent = 2131365828;
        public static final int tvOpenOrderTips = 2131364808;
        public static final int text_view_asset_symbol = 2131364350;
        public static final int tv_funding_rate = 2131365276;
        /**
         * contentFrame (2131362421), content_frame (2131362426) and contentView (2131362425) are three
         * different ids.
         */
        public static final int contentFrame = 2131362421;
        public static final int svContent = 2131364200;
        public static final int linearLayoutCompatChg = 2131363355;
        public static final int ivLiqPriceSettingEdit = 2131363066;
        public static final int appCompatImageViewIcon = 2131361951;
        public static final int orderBookLayout = 2131363647;
        public static final int cardView8 = 2131362260;
        public static final int tv_funding_rate_value = 2131365277;
        public static final int refreshLayout = 2131363804;
        /**
         * fragmentContainer (2131362729) and fragment_container (2131362734) differ. A fragment
         * transaction given the wrong one targets a different container, or none at all.
         */
        public static final int fragmentContainer = 2131362729;
        public static final int tvChp = 2131364567;
        public static final int textViewOpen = 2131364317;
        /**
         * ivResetSubIndicator and iv_reset_sub_indicator are distinct ids (2131363086 vs 2131363155).
         * The same holds for the main-indicator pair.
         */
        public static final int ivResetSubIndicator = 2131363086;
        public static final int flutter_view_mask = 2131362720;
        public static final int invalidSymbolStub = 2131363013;
        public static final int recyclerViewChoose = 2131363794;
        public static final int vOpenOrderConnectLine = 2131365771;
        public static final int klineMainSettingsLayout = 2131363203;
        public static final int textViewThird = 2131364335;
        public static final int tvLiqPriceSettingValue = 2131364749;
        public static final int tvLabel = 2131364734;
        public static final int clItem = 2131362329;
        public static final int layoutOpenOrdersSettingEntry = 2131363277;
        public static final int buttonPrimary = 2131362239;
        public static final int invalidSymbolView = 2131363014;
        public static final int buttonSecondary = 2131362240;
        public static final int imgCheck = 2131362975;
        public static final int fl_fragment_info = 2131362685;
        public static final int selected_line_color_indicator = 2131363971;
        public static final int linearLayoutHeight = 2131363364;
        public static final int appCompatImageViewLineType = 2131361954;
        public static final int time = 2131364386;
        public static final int appCompatImageViewErase = 2131361948;
        public static final int rootRelativeLayout = 2131363849;
        public static final int imageViewGoToFullScreen = 2131362949;
        public static final int statsContainer = 2131364151;
        public static final int item_view = 2131363026;
        public static final int tv_nav = 2131365365;
        public static final int appCompatImageView3 = 2131361933;
        public static final int linearLayoutCompatTxn = 2131363361;
        public static final int cardView6 = 2131362258;
        public static final int cardView7 = 2131362259;
        public static final int layoutAsterContractValue = 2131363258;
        public static final int imageViewClose = 2131362946;
        /**
         * pwTv ids are ordered by name characters too. pwTv12h is 2131363762, pwTv15m 2131363763 and
         * pwTv1h 2131363764, so value order is not duration order.
         */
        public static final int pwTv30m = 2131363767;
        public static final int tvOfflineText = 2131364803;
        public static final int layout_decimal_external = 2131363300;
        public static final int tvDate = 2131364616;
        public static final int ivVi = 2131363101;
        public static final int detailScrollView = 2131362482;
        public static final int tableLayout = 2131364231;
        public static final int layout_state = 2131363319;
        public static final int appCompatTextViewDate = 2131361972;
        public static final int tvContractChain = 2131364595;
        public static final int tabBar = 2131364215;
        public static final int textViewSave = 2131364324;
        /**
         * viewDivider (2131365816) and viewDevider (2131365815) are separate ids, and the second name
         * is used exactly as spelled.
         */
        public static final int viewDivider = 2131365816;
        public static final int ma_setting_rl = 2131363460;
        public static final int linearLayoutMore = 2131363366;
        public static final int liqPricePreviewRow = 2131363372;
        public static final int imageViewAbsOnKline = 2131362936;
        public static final int tv_tokens_issued_value = 2131365578;
        /**
         * imageViewLineDashType1 to 4 occupy 2131362952 to 2131362955 in order. As with the line-type
         * group, only the named fields are fixed, not the spacing between them.
         */
        public static final int imageViewLineDashType2 = 2131362953;
        public static final int iv_more = 2131363144;
        public static final int ivPositionValue = 2131363082;
        public static final int btnCreate = 2131362174;
        public static final int ivTwitter = 2131363100;
        public static final int textViewReset = 2131364323;
        public static final int textViewHigh = 2131364307;
        public static final int openOrderPreviewRow = 2131363627;
        public static final int flow_start_views = 2131362718;
        public static final int ivPositionPriceLabel = 2131363079;
        public static final int liqPriceLayout = 2131363371;
        /**
         * header_layout (2131362889) and headerLayout (2131362886) are two different ids.
         */
        public static final int header_layout = 2131362889;
        public static final int tv_name = 2131365364;
        public static final int ivClose = 2131363039;
        public static final int ll_tab_widget = 2131363430;
        public static final int major_reset = 2131363474;
        public static final int textViewEight = 2131364298;
        public static final int tipTextViewOpenOrders = 2131364393;
        public static final int tvCurrency = 2131364614;
        public static final int pop_selected_line_img = 2131363708;
        public static final int tv_desc = 2131365228;
        public static final int textViewCustomizeIntervals = 2131364292;
        public static final int kdj_setting_rl = 2131363197;
        public static final int sortChg = 2131364075;
        public static final int ivExitFull = 2131363056;
        public static final int imageViewLineDashType3 = 2131362954;
        public static final int price = 2131363732;
        public static final int textViewTxn = 2131364340;
        public static final int sub_tv = 2131364194;
        public static final int markets_symbol = 2131363514;
        public static final int tvRoe = 2131364885;
        /**
         * layout_trading_suspended_stub, layout_trading_suspended and layout_trading_suspendedgg hold
         * three distinct values (2131363328, 2131363327, 2131363329). Each matches only the view given
         * that exact name.
         */
        public static final int layout_trading_suspended_stub = 2131363328;
        public static final int reset_all_btn = 2131363810;
        public static final int tvIntroValue = 2131364719;
        public static final int tipTextViewPosition = 2131364395;
        public static final int textViewIndexSettings = 2131364309;
        public static final int textViewFifth = 2131364302;
        public static final int kLineTypeControllerView = 2131363193;
        public static final int recycler_view = 2131363797;
        public static final int symbol = 2131364210;
        public static final int tv_nav_value = 2131365367;
        /**
         * klineTopEmbedViewStub (2131363208) and klineTopEmbedView (2131363207) are different ids. The
         * stub and the view it stands for are looked up separately. The same applies to
         * klineTimerViewStub and klineTimerView.
         */
        public static final int klineTopEmbedViewStub = 2131363208;
        public static final int tvLow = 2131364754;
        public static final int cardView5 = 2131362257;
        public static final int positionPreviewRow = 2131363719;
        public static final int tvValue = 2131365028;
        public static final int vLiqPriceConnectLine = 2131365770;
        public static final int pwEdit = 2131363760;
        public static final int tvPrice = 2131364851;
        /**
         * ll_indicator_chooser (2131363421) and llIndicatorChooser (2131363392) are two distinct ids.
         */
        public static final int ll_indicator_chooser = 2131363421;
        public static final int appCompatImageViewDrag = 2131361939;
        public static final int tv_tab_widget_title = 2131365542;
        public static final int tvAtlDate = 2131364517;
        public static final int linearLayoutCompatLow = 2131363358;
        public static final int pop_selected_color_layout = 2131363707;
        public static final int tvSymbol = 2131364942;
        public static final int imageViewLineDashType4 = 2131362955;
        public static final int tvCash = 2131364548;
        public static final int coin_fiat_value = 2131362383;
        public static final int imageViewLineDashType1 = 2131362952;
        public static final int selected_line_width_indicator = 2131363972;
        public static final int fragment_kline_root_setting = 2131362747;
        public static final int bubbleScroller = 2131362233;
        public static final int pwToTop = 2131363761;
        public static final int text_view_marked_price = 2131364357;
        public static final int text_view_marked_price_label = 2131364358;
        public static final int confirm_btn = 2131362403;
        public static final int tvDescription = 2131364627;
        public static final int linearLayoutCompatClose = 2131363356;
        public static final int tvMacd = 2131364758;
        public static final int openOrdersLayout = 2131363628;
        public static final int appCompatImageViewLock = 2131361955;
        public static final int llIndicatorChooser = 2131363392;
        public static final int textViewAmpl = 2131364276;
        public static final int sub_period_container = 2131364191;
        public static final int selected_img = 2131363970;
        public static final int content_frame = 2131362426;
        public static final int imageViewTransparent = 2131362962;
        public static final int fragment_kline_setting_intervals = 2131362748;
        public static final int kline_set_color_layout = 2131363212;
        public static final int textViewContent = 2131364291;
        public static final int pop_selected_line_layout = 2131363709;
        public static final int main_indicator_recycler_view = 2131363468;
        public static final int imageViewOptions = 2131362960;
        public static final int tv_title_time = 2131365573;
        public static final int pwTv12h = 2131363762;
        public static final int flTopTabFragment = 2131362680;
        public static final int indicator_container = 2131363005;
        public static final int market_list = 2131363504;
        public static final int bearishHollowImageView = 2131362112;
        public static final int main_recyclerview = 2131363471;
        public static final int text_state = 2131364349;
        public static final int checkbox_rl = 2131362311;
        public static final int sub_indicator_layout = 2131364187;
        public static final int landKViewContainer = 2131363239;
        public static final int frameLayoutCheckBoxPosition = 2131362754;
        public static final int klineTimerView = 2131363205;
        public static final int agg_recycler_view = 2131361910;
        public static final int tvAsterContractAddress = 2131364512;
        public static final int tvBoll = 2131364536;
        public static final int market_no_data_iv = 2131363505;
        public static final int tvLastPriceLabel = 2131364738;
        public static final int textViewMinute = 2131364315;
        public static final int tv_book_decimal = 2131365133;
        public static final int textViewDepth = 2131364294;
        public static final int guideline4 = 2131362869;
        public static final int main_tv = 2131363473;
        public static final int tvMarketCap = 2131364770;
        public static final int textViewIntervals = 2131364310;
        public static final int textViewDoubleClickSubChart = 2131364297;
        public static final int bullishSolidImageView = 2131362236;
        public static final int imageViewLineType2 = 2131362957;
        public static final int tv_basket = 2131365129;
        public static final int vDivider = 2131365768;
        public static final int tipTextViewCountDown = 2131364391;
        public static final int tvBottomMarginEntrance = 2131364539;
        public static final int favStar = 2131362642;
        public static final int textViewMore = 2131364316;
        public static final int stub_reset = 2131364180;
        public static final int markets_value = 2131363515;
        public static final int textViewAbsOnKline = 2131364270;
        public static final int tvEma = 2131364648;
        public static final int textViewLow = 2131364313;
        public static final int layoutLiqPriceSettingEntry = 2131363274;
        public static final int ivCountdownBackground = 2131363047;
        public static final int textViewVol = 2131364343;
        public static final int viewDevider = 2131365815;
        public static final int text_view_title_time = 2131364360;
        public static final int tvPositionsTips = 2131364845;
        public static final int tvMaxSupplyValue = 2131364790;
        public static final int text_view_trade_symbol = 2131364362;
        public static final int bncCheckBoxCountDown = 2131362120;
        public static final int cardView3 = 2131362255;
        public static final int cardView4 = 2131362256;
        public static final int linearLayoutCompatTime = 2131363360;
        /**
         * fragment_container is one of several container ids with related names: fragmentContainer,
         * fragment_container_view_header, fragment_container_view_navigation_bar and
         * fragment_container_view_tool_bar. Each has its own value.
         */
        public static final int fragment_container = 2131362734;
        public static final int base_asset = 2131362104;
        public static final int linearLayoutCompatOpen = 2131363359;
        public static final int textViewFirst = 2131364305;
        public static final int pwTv5m = 2131363769;
        public static final int kline_set_check_btn = 2131363211;
        public static final int quote_asset = 2131363774;
        public static final int tvEmpty = 2131364649;
        public static final int tv_price_change = 2131365413;
        public static final int v_nav_line = 2131365788;
        public static final int iv_logo = 2131363142;
        public static final int switchTapToShowAbs = 2131364205;
        public static final int tvAthValue = 2131364516;
        public static final int coin_value = 2131362385;
        public static final int appCompatImageView = 2131361932;
        public static final int tvLeft = 2131364741;
        public static final int sub_indicator_recycler_view = 2131364188;
        public static final int textViewHour = 2131364308;
        public static final int v_tab_widget_indicator = 2131365791;
        public static final int main_collapsing = 2131363463;
        public static final int tv_decimal_external = 2131365226;
        /**
         * full_screen_kline_set and activity_kline_set are separate ids (2131362756 vs 2131361894),
         * even though both names refer to kline settings.
         */
        public static final int full_screen_kline_set = 2131362756;
        public static final int textViewCommon1 = 2131364288;
        public static final int imageViewLineType1 = 2131362956;
        public static final int tvOpenInterestStr = 2131364806;
        public static final int price_change_more = 2131363737;
        public static final int iv_selected = 2131363161;
        public static final int tvTotalSupplyValue = 2131364995;
        public static final int ivResetMainIndicator = 2131363085;
        public static final int period_label = 2131363688;
        public static final int bncCheckBoxOrderHistory = 2131362123;
        public static final int fragment_container_view_navigation_bar = 2131362736;
        public static final int iv_no_result = 2131363150;
        public static final int textViewTapToShowAbs = 2131364334;
        public static final int tipTextViewOrderHistory = 2131364394;
        public static final int tvPnl = 2131364834;
        public static final int tv_no_result = 2131365370;
        public static final int kline_component = 2131363210;
        public static final int btnSell = 2131362189;
        public static final int ivLiqPriceLabel = 2131363065;
        public static final int markets_price = 2131363512;
        public static final int tvIssuePriceValue = 2131364731;
        public static final int tvCountdownTips = 2131364605;
        public static final int tv_price_title = 2131365414;
        public static final int main_reset = 2131363472;
        public static final int appCompatImageViewLineColor = 2131361953;
        public static final int tvType = 2131365020;
        public static final int tvExplorer = 2131364663;
        public static final int tvAsterContractLabel = 2131364513;
        public static final int stub_indicator_name = 2131364177;
        public static final int kline_set_line_width_layout = 2131363214;
        public static final int textViewSix = 2131364329;
        public static final int tvStatValue = 2131364924;
        public static final int flow_marked_price = 2131362716;
        public static final int tv_management_fee = 2131365345;
        public static final int flow_currency_and_change_percentage = 2131362715;
        public static final int root_layout = 2131363850;
        public static final int guideline_55p = 2131362875;
        public static final int tvChangePercent = 2131364552;
        public static final int image_state = 2131362963;
        public static final int appCompatTextViewLabel = 2131361978;
        public static final int main_indicator_name = 2131363467;
        public static final int main_num_title = 2131363469;
        public static final int main_indicator_layout = 2131363466;
        public static final int tvLiqPriceTips = 2131364750;
        public static final int layerDrawSingleLine = 2131363251;
        public static final int cardAtl = 2131362252;
        public static final int textViewWindow = 2131364344;
        public static final int layerDrawWave = 2131363252;
        public static final int btnConfirm = 2131362170;
        public static final int tv_amount_title = 2131365095;
        public static final int linearLayoutCompatAmpl = 2131363353;
        public static final int linearLayoutIndicator = 2131363365;
        public static final int tvIssueDateValue = 2131364729;
        public static final int bncCheckBoxPosition = 2131362124;
        public static final int linearLayoutCompatBuyAndSell = 2131363354;
        public static final int appCompatImageViewDrawSingleLineArrow = 2131361945;
        public static final int tvVolSubStr = 2131365041;
        public static final int ivAsterContractLink = 2131363034;
        public static final int appCompatImageViewDrawFibonacciArrow = 2131361943;
        public static final int contentView = 2131362425;
        public static final int ivPositionSettingEdit = 2131363080;
        public static final int market_fav_guide_list_rv = 2131363493;
        public static final int guideline = 2131362865;
        public static final int text_view_title_ampl = 2131364359;
        public static final int tv_tokens_issued = 2131365577;
        public static final int kViewContainer = 2131363195;
        public static final int appCompatImageViewContinuous = 2131361936;
        public static final int iv_back = 2131363110;
        public static final int image_view_go_back = 2131362968;
        public static final int bullishHollowImageView = 2131362235;
        public static final int appCompatImageViewDrawFibonacci = 2131361942;
        public static final int appCompatTextViewContent = 2131361971;
        public static final int tvTime = 2131364955;
        public static final int nameVolDivider = 2131363587;
        public static final int fiTopTab = 2131362644;
        public static final int cardAth = 2131362251;
        public static final int kline_set_selected_color_not_layout = 2131363216;
        public static final int layoutPositionSettingEntry = 2131363280;
        public static final int fragment_container_view_tool_bar = 2131362738;
        public static final int tvOpenInterest = 2131364805;
        public static final int history = 2131362907;
        public static final int imageViewLineType3 = 2131362958;
        public static final int ema_setting_rl = 2131362568;
        public static final int main_appbar = 2131363462;
        public static final int pwTv1h = 2131363764;
        public static final int kline_set_selected_img = 2131363217;
        public static final int pwTv6h = 2131363770;
        public static final int textViewMessage = 2131364314;
        public static final int optionView = 2131363646;
        public static final int socialStack = 2131364070;
        public static final int ivSymbol = 2131363093;
        public static final int tvOpenOrdersSettingValue = 2131364809;
        public static final int linksContainer = 2131363369;
        public static final int appCompatTextViewName = 2131361981;
        /**
         * The tv interval ids are not ordered by the period they name. tv12h is 2131364485, tv15Min is
         * 2131364486 and tv1Min is 2131364487, which follows character order of the names. Sorting
         * these fields by value therefore does not give a time order.
         */
        public static final int tv1w = 2131364491;
        public static final int tv1d = 2131364489;
        public static final int tv1h = 2131364490;
        public static final int tv4h = 2131364494;
        public static final int tv6h = 2131364496;
        public static final int tv12h = 2131364485;
        public static final int tv1Min = 2131364487;
        public static final int tv5Min = 2131364495;
        public static final int tv15Min = 2131364486;
        public static final int tv30Min = 2131364493;
        public static final int tvOrderHistoryTips = 2131364818;
        public static final int main_toolbar = 2131363464;
        public static final int fragment_delivery_detail_book = 2131362740;
        public static final int tvPositionSettingValue = 2131364842;
        public static final int appCompatImageViewDrawCloseLineArrow = 2131361941;
        public static final int tvRight = 2131364884;
        public static final int bubble_anchor_dummy = 2131362234;
        public static final int ivLogo = 2131363068;
        public static final int textViewAbsOnKlineCurrSelection = 2131364271;
        public static final int v_management_fee_line = 2131365787;
        public static final int linearLayoutDrawing = 2131363363;
        public static final int tvIndicator = 2131364715;
        public static final int pwTv1m = 2131363765;
        public static final int flow2 = 2131362705;
        public static final int appCompatImageViewDelete = 2131361938;
        public static final int mainIndicatorList = 2131363465;
        public static final int kline_btn_divider = 2131363209;
        public static final int kline_set_selected_color_card = 2131363215;
        public static final int tvContractAddress = 2131364594;
        /**
         * tv_full_name is distinct from tvFullName above. The same holds for tv_name vs tvName
         * (2131365364 vs 2131364798).
         */
        public static final int tv_full_name = 2131365273;
        public static final int tv_basket_value = 2131365130;
        public static final int fragment_delivery_detail_agg_trade = 2131362739;
        public static final int image_view_price_alert = 2131362969;
        public static final int text_view_buy = 2131364351;
        public static final int guideline_70p = 2131362876;
        public static final int kline_set_edit = 2131363213;
        public static final int tvHighStr = 2131364711;
        public static final int tvTotalSupply = 2131364994;
        public static final int infoProgressBar = 2131363009;
        public static final int main_period_container = 2131363470;
        public static final int textViewCommon2 = 2131364289;
        public static final int v_basket_line = 2131365774;
        public static final int ivDiscord = 2131363051;
        public static final int tvVolStr = 2131365039;
        public static final int tvAlert = 2131364500;
        public static final int textViewSell = 2131364326;
        public static final int tvAthLabel = 2131364515;
        public static final int layout_count_down_timer_detail = 2131363298;
        public static final int bncCheckBoxLiqPrice = 2131362121;
        public static final int recyclerViewTrades = 2131363796;
        public static final int appCompatImageViewDrawWaveArrow = 2131361947;
        public static final int bncCheckBoxOpenOrders = 2131362122;
        public static final int appCompatImageViewDrawWave = 2131361946;
        public static final int ivOpenOrderValue = 2131363075;
        public static final int flow_price_change = 2131362717;
        public static final int kline_set_selected_line_width_img = 2131363218;
        public static final int sortGuideline = 2131364076;
        public static final int tvAthDate = 2131364514;
        /**
         * cardView10 is 2131362254, lower than cardView3 at 2131362255, so values follow the character
         * order of the names rather than the number in them. Code that walks the cardView fields by
         * ascending value meets cardView10 first.
         */
        public static final int cardView10 = 2131362254;
        public static final int tvWr = 2131365054;
        public static final int tvOk = 2131364804;
        public static final int sortPrice = 2131364078;
        public static final int tvName = 2131364798;
        public static final int root = 2131363846;
        public static final int klineOptionView = 2131363204;
        public static final int endView = 2131362578;
        public static final int layout_trading_suspended = 2131363327;
        public static final int label_margin = 2131363226;
        public static final int indicator_tv = 2131363007;
        public static final int tvStatLabel = 2131364923;
        public static final int textViewSecond = 2131364325;
        public static final int iv_decimal_external = 2131363124;
        public static final int tvPercent = 2131364827;
        public static final int sortName = 2131364077;
        public static final int sortBar = 2131364074;
        public static final int iv_reset_sub_indicator = 2131363155;
        /**
         * iv_reset_main_indicator (2131363154) is distinct from ivResetMainIndicator (2131363085).
         */
        public static final int iv_reset_main_indicator = 2131363154;
        public static final int ivTelegram = 2131363094;
        public static final int tvHigh = 2131364710;
        public static final int pwTv2h = 2131363766;
        public static final int tv_title = 2131365567;
        public static final int frameLayoutCheckBoxOrderHistory = 2131362753;
        public static final int divider_line = 2131362520;
        public static final int activity_kline_set = 2131361894;
        public static final int flow = 2131362704;
        public static final int tvContractLabel = 2131364596;
        public static final int tvMarkerPriceLabel = 2131364769;
        public static final int klineTimerViewStub = 2131363206;
        public static final int textViewClose = 2131364287;
        public static final int textViewSeven = 2131364327;
        public static final int market_add_area_cl = 2131363482;
        public static final int appCompatTextView2 = 2131361962;
        public static final int ivOfflineInfo = 2131363073;
        public static final int textViewTime = 2131364336;
        public static final int appCompatImageViewDrawSingleLine = 2131361944;
        public static final int appCompatImageViewExit = 2131361949;
        public static final int appCompatImageViewHide = 2131361950;
        public static final int barrierTop = 2131362069;
        public static final int bearishSolidImageView = 2131362113;
        public static final int boll_setting_rl = 2131362140;
        public static final int close_btn = 2131362375;
        public static final int contractRows = 2131362430;
        public static final int et_search = 2131362623;
        public static final int extension = 2131362640;
        public static final int fi_tab = 2131362645;
        public static final int flTopTabSwitcher = 2131362681;
        public static final int floatLayer = 2131362702;
        public static final int flutter_view_container = 2131362719;
        public static final int fragment_container_view_header = 2131362735;
        public static final int frameLayoutCheckBoxCountDown = 2131362750;
        public static final int frameLayoutCheckBoxOpenOrders = 2131362752;
        public static final int headerDivider = 2131362885;
        public static final int headerLayout = 2131362886;
        public static final int image_view_favorite = 2131362967;
        public static final int image_view_share = 2131362970;
        public static final int image_view_switch = 2131362971;
        public static final int ivOpenOrderPriceLabel = 2131363074;
        public static final int ivOpenOrdersSettingEdit = 2131363076;
        public static final int layout_trading_suspendedgg = 2131363329;
        public static final int macd_setting_rl = 2131363461;
        public static final int market_empty_cl = 2131363483;
        public static final int market_fav_add_btn = 2131363484;
        public static final int market_fav_add_others = 2131363485;
        public static final int market_fav_empty_tv = 2131363489;
        public static final int market_fav_future_edit_btn = 2131363490;
        public static final int market_fav_guide_cl = 2131363492;
        public static final int market_fav_guide_title_tv = 2131363494;
        public static final int market_toolbar = 2131363510;
        public static final int normal = 2131363610;
        public static final int period_edit = 2131363687;
        public static final int pwDelete = 2131363759;
        public static final int pwTv15m = 2131363763;
        public static final int pwTv4h = 2131363768;
        public static final int qty = 2131363772;
        public static final int sortVol = 2131364080;
        public static final int space_high_low_flow = 2131364090;
        public static final int space_vol = 2131364093;
        public static final int subIndicatorList = 2131364182;
        public static final int textViewAllIntervals = 2131364273;
        public static final int textViewFourth = 2131364306;
        public static final int textview_pair_trading_suspended = 2131364371;
        public static final int tips_tv = 2131364405;
        public static final int tv1Mon = 2131364488;
        public static final int tvAtlLabel = 2131364518;
        public static final int tvAtlValue = 2131364519;
        public static final int tvChangeAmount = 2131364551;
        /**
         * tvChangeTag, tvChangeAmount and tvChangePercent are adjacent values 2131364551 to
         * 2131364553, but each must still be referenced by its own field.
         */
        public static final int tvChangeTag = 2131364553;
        public static final int tvCirculationSupply = 2131364568;
        public static final int tvCirculationSupplyValue = 2131364569;
        public static final int tvExplorerValue = 2131364664;
        public static final int tvGuideKnown = 2131364700;
        public static final int tvHeader = 2131364702;
        public static final int tvIntro = 2131364718;
        public static final int tvIssueDate = 2131364728;
        public static final int tvIssuePrice = 2131364730;
        public static final int tvKdj = 2131364733;
        public static final int tvLowStr = 2131364755;
        public static final int tvMarketCapValue = 2131364771;
        public static final int tvMaxSupply = 2131364789;
        public static final int tvMoney = 2131364794;
        public static final int tvRankValue = 2131364868;
        public static final int tvShowMore = 2131364903;
        public static final int tvSma = 2131364919;
        public static final int tv_filter_item = 2131365269;
        public static final int tv_management_fee_value = 2131365346;
        public static final int tv_underlying_value = 2131365630;
        public static final int up_value = 2131365756;
        public static final int v_funding_rate_line = 2131365785;
        public static final int v_leverage_line = 2131365786;
        public static final int view = 2131365805;
        public static final int view_divider_top = 2131365840;
        public static final int view_pager_content = 2131365850;
    }
    public static final class layout {
      /**
       * Hex and decimal are the same kind of int. 0x7f0d0021 equals 2131558433, and every layout ID
       * here, in either group, starts with 0x7f0d. In the Android resource ID format the top byte is
       * the package, the next byte is the type and the low 16 bits are the entry.
       */
      public static final int activity_delivery_market_detail = 0x7f0d0021;
    
      public static final int activity_delivery_market_land = 0x7f0d0022;
    
      public static final int fragment_delivery_detail_agg_trade = 0x7f0d00cb;
    
      public static final int fragment_delivery_detail_book = 0x7f0d00cc;
    
      public static final int fragment_delivery_detail_skyline = 0x7f0d00cd;
    
      public static final int fragment_delivery_market_item = 0x7f0d00ce;
    
      public static final int fragment_future_market = 0x7f0d00d2;
    
      public static final int fragment_future_market_item = 0x7f0d00d3;
    
      public static final int fragment_kline = 0x7f0d00d6;
    
      public static final int guide_known = 0x7f0d0155;
    
      public static final int guide_market_detail_indicator = 0x7f0d0156;
    
      public static final int guide_market_detail_kline_btn_indicator = 0x7f0d0157;
    
      public static final int item_book_decimal = 0x7f0d015f;
    
      public static final int item_market_filter = 0x7f0d016a;
    
      public static final int layout_kline_extra_setting = 0x7f0d0199;
    
      public static final int layout_state = 0x7f0d01a7;
    
      public static final int market_fav_guide_layout = 0x7f0d01bc;
    
      public static final int market_kline_drawing_options = 0x7f0d01dc;
    
      public static final int market_layout_kline_draw_line_notification = 0x7f0d01e1;
    
      public static final int market_layout_kline_top_embed_view = 0x7f0d01e3;
    
      public static final int market_layout_new_alert_coin_detail = 0x7f0d01e4;
    
      public static final int marketdetail_internal_layout_count_down_timer_view = 0x7f0d020e;
    
      public static final int marketdetail_internal_layout_kline_extra_setting_buttons = 0x7f0d0210;
    
      public static final int marketdetail_internal_layout_kline_extra_setting_countdown = 0x7f0d0211;
    
      public static final int marketdetail_internal_layout_kline_extra_setting_liq_price = 0x7f0d0212;
    
      public static final int marketdetail_internal_layout_kline_extra_setting_open_orders = 0x7f0d0213;
    
      public static final int marketdetail_internal_layout_kline_extra_setting_order_history = 0x7f0d0214;
    
      public static final int marketdetail_internal_layout_kline_extra_setting_position = 0x7f0d0215;
    
      public static final int marketdetail_internal_layout_kline_extra_setting_with_order_history_button = 0x7f0d0216;
    
      public static final int marketdetail_internal_layout_top_embed_view = 0x7f0d0217;
    
      public static final int marketdetail_kline_invalid_tips = 0x7f0d021f;
    
      public static final int marketdetail_layout_delivery_market_detail_price_info_header = 0x7f0d0220;
    
      public static final int marketdetail_layout_future_marketdetail_attention = 0x7f0d0222;
    
      public static final int marketdetail_layout_market_detail_currency_price_and_change_percent = 0x7f0d0224;
    
      public static final int marketdetail_layout_market_detail_header_common_end = 0x7f0d0225;
    
      public static final int marketdetail_layout_spot_grid_create = 0x7f0d0227;
    
      public static final int marketdetail_layout_spot_market_detail_header_common_end = 0x7f0d0228;
    
      public static final int marketdetail_layout_trading_suspended = 0x7f0d022a;
    
      public static final int popupwindow_edit_fav = 0x7f0d0270;
    
      public static final int popupwindow_k_line_hour = 0x7f0d0271;
    
      public static final int popupwindow_kline_indicator = 0x7f0d0272;
    
      public static final int popupwindow_kline_type = 0x7f0d0273;
    
      public static final int popupwindows_k_line_min = 0x7f0d0275;
    
      public static final int view_holder_delivery_market = 0x7f0d0353;
    
      public static final int view_holder_kline_indicator = 0x7f0d0354;
    
      public static final int view_holder_search_future_item = 0x7f0d0355;
    
      /**
       * 0x7f0d0362 (2131559266) is the largest layout value in this class.
       */
      public static final int widget_wrap_recycler_view = 0x7f0d0362;
    
      /**
       * From here on the fields are blank finals with no initializer. Each must be assigned exactly
       * once in the static block, or compilation fails. They are not constant expressions, so readers
       * load them at run time after class initialisation, and they cannot be used as switch case
       * labels.
       */
      public static final int activity_future_land_market;
    
      public static final int activity_future_market_detail;
    
      public static final int activity_index_setting;
    
      public static final int activity_indicator_list;
    
      public static final int activity_kline_set;
    
      public static final int activity_land_market;
    
      public static final int activity_market_detail;
    
      public static final int component_kline;
    
      public static final int dialog_compare_markets;
    
      public static final int dialog_currency_list_layout;
    
      public static final int fragment_book;
    
      public static final int fragment_choose_currency;
    
      public static final int fragment_depth;
    
      public static final int fragment_detail_trade;
    
      public static final int fragment_future_book;
    
      public static final int fragment_info;
    
      public static final int fragment_kline_root_setting;
    
      public static final int fragment_kline_setting_doubleclick;
    
      public static final int fragment_kline_setting_intervals;
    
      public static final int fragment_leverage_token_info;
    
      public static final int fragment_skyline;
    
      public static final int fragment_skyline_land;
    
      public static final int item_currency_layout;
    
      public static final int item_doubleclick_setting;
    
      public static final int item_intervals_setting;
    
      public static final int item_kline_set;
    
      public static final int item_kline_set_period;
    
      public static final int item_pop_kline_select_color;
    
      public static final int item_pop_kline_select_width;
    
      public static final int layout_count_down_timer_detail;
    
      public static final int layout_kline_float_view;
    
      public static final int layout_kline_horizonntal_option_view;
    
      public static final int layout_kline_setting_abstract;
    
      public static final int layout_kline_top_embed_view;
    
      public static final int layout_kline_vertical_option_view;
    
      public static final int layout_skyline_controller;
    
      public static final int layout_skyline_extension_controller;
    
      public static final int market_dialog_fragment_base_kline_setting;
    
      public static final int market_kline_drawing_line_types;
    
      public static final int market_layout_kline_draw_line_color_panel;
    
      public static final int market_layout_kline_draw_line_dash_type;
    
      public static final int market_layout_kline_draw_line_float_tool_panel;
    
      public static final int market_layout_kline_draw_line_line_type;
    
      public static final int market_layout_kline_hight_setting;
    
      public static final int marketdetail_component_trade_detail_info;
    
      public static final int marketdetail_dialog_kline_interval_setting;
    
      public static final int marketdetail_dialog_kline_interval_setting_land;
    
      public static final int marketdetail_dialog_settings;
    
      public static final int marketdetail_dialog_settings_countdown;
    
      public static final int marketdetail_dialog_settings_liq_price;
    
      public static final int marketdetail_dialog_settings_open_orders;
    
      public static final int marketdetail_dialog_settings_order_history;
    
      public static final int marketdetail_dialog_settings_positions;
    
      public static final int marketdetail_fragment_futures_navigtaion_bar;
    
      public static final int marketdetail_fragment_futures_tool_bar;
    
      public static final int marketdetail_fragment_token_info;
    
      public static final int marketdetail_fragment_trade_navigation_bar;
    
      public static final int marketdetail_fragment_trade_tool_bar;
    
      public static final int marketdetail_fragment_trading_rules;
    
      public static final int marketdetail_internal_fragment_market_detial_content;
    
      public static final int marketdetail_internal_fragment_skyline_error;
    
      public static final int marketdetail_internal_fragment_um_market_detail_content;
    
      public static final int marketdetail_internal_layout_guideview;
    
      public static final int marketdetail_item_market_detail_tab;
    
      public static final int marketdetail_item_token_contract;
    
      public static final int marketdetail_item_token_contract_address;
    
      public static final int marketdetail_item_token_contract_aster;
    
      public static final int marketdetail_item_token_link;
    
      public static final int marketdetail_item_token_stat;
    
      public static final int marketdetail_item_trading_rule;
    
      public static final int marketdetail_layout_future_market_detail_price_info_header;
    
      public static final int marketdetail_layout_kline_drawline_background_selector;
    
      public static final int marketdetail_layout_single_frame_layout;
    
      public static final int marketdetail_layout_spot_market_detail_price_info_header;
    
      public static final int marketdetail_widget_market_detail_tab;
    
      public static final int pop_kline_set_select_color;
    
      public static final int pop_kline_set_select_width;
    
      public static final int viewholder_detail_trade;
    
      public static final int viewholder_markets;
    
      static {
        // No assignment reads another field, so the order of these lines does not matter. Worked
        // example: 2131558435 - 2131558400 (0x7f0d0000) = 35 = 0x23. That places
        // activity_future_land_market right after activity_delivery_market_land (0x22), so both groups
        // share one name-ordered numbering.
        activity_future_land_market = 2131558435;
        activity_future_market_detail = 2131558436;
        // This is 0x26 while the previous value is 0x24, and 0x25 belongs to no field here. The
        // numbering has holes, so an ID can never be computed by adding one to a neighbour's value.
        activity_index_setting = 2131558438;
        activity_indicator_list = 2131558439;
        activity_kline_set = 2131558440;
        activity_land_market = 2131558441;
        activity_market_detail = 2131558442;
        component_kline = 2131558461;
        dialog_compare_markets = 2131558527;
        dialog_currency_list_layout = 2131558530;
        fragment_book = 2131558601;
        fragment_choose_currency = 2131558602;
        fragment_depth = 2131558607;
        fragment_detail_trade = 2131558608;
        fragment_future_book = 2131558609;
        fragment_info = 2131558613;
        fragment_kline_root_setting = 2131558615;
        fragment_kline_setting_doubleclick = 2131558616;
        fragment_kline_setting_intervals = 2131558617;
        fragment_leverage_token_info = 2131558618;
        fragment_skyline = 2131558619;
        fragment_skyline_land = 2131558620;
        item_currency_layout = 2131558754;
        item_doubleclick_setting = 2131558756;
        item_intervals_setting = 2131558757;
        item_kline_set = 2131558758;
        item_kline_set_period = 2131558759;
        item_pop_kline_select_color = 2131558763;
        item_pop_kline_select_width = 2131558764;
        layout_count_down_timer_detail = 2131558805;
        layout_kline_float_view = 2131558810;
        // The name is used exactly as spelled. The Java field, the layout it refers to and every
        // caller must all agree on that spelling.
        layout_kline_horizonntal_option_view = 2131558811;
        layout_kline_setting_abstract = 2131558812;
        layout_kline_top_embed_view = 2131558813;
        layout_kline_vertical_option_view = 2131558814;
        layout_skyline_controller = 2131558820;
        layout_skyline_extension_controller = 2131558821;
        market_dialog_fragment_base_kline_setting = 2131558843;
        market_kline_drawing_line_types = 2131558875;
        market_layout_kline_draw_line_color_panel = 2131558877;
        market_layout_kline_draw_line_dash_type = 2131558878;
        market_layout_kline_draw_line_float_tool_panel = 2131558879;
        market_layout_kline_draw_line_line_type = 2131558880;
        market_layout_kline_hight_setting = 2131558882;
        marketdetail_component_trade_detail_info = 2131558908;
        marketdetail_dialog_kline_interval_setting = 2131558909;
        marketdetail_dialog_kline_interval_setting_land = 2131558910;
        marketdetail_dialog_settings = 2131558911;
        marketdetail_dialog_settings_countdown = 2131558912;
        marketdetail_dialog_settings_liq_price = 2131558913;
        marketdetail_dialog_settings_open_orders = 2131558914;
        marketdetail_dialog_settings_order_history = 2131558915;
        marketdetail_dialog_settings_positions = 2131558916;
        marketdetail_fragment_futures_navigtaion_bar = 2131558917;
        marketdetail_fragment_futures_tool_bar = 2131558918;
        marketdetail_fragment_token_info = 2131558919;
        marketdetail_fragment_trade_navigation_bar = 2131558920;
        marketdetail_fragment_trade_tool_bar = 2131558921;
        marketdetail_fragment_trading_rules = 2131558922;
        marketdetail_internal_fragment_market_detial_content = 2131558923;
        marketdetail_internal_fragment_skyline_error = 2131558924;
        marketdetail_internal_fragment_um_market_detail_content = 2131558925;
        marketdetail_internal_layout_guideview = 2131558927;
        marketdetail_item_market_detail_tab = 2131558936;
        marketdetail_item_token_contract = 2131558937;
        marketdetail_item_token_contract_address = 2131558938;
        marketdetail_item_token_contract_aster = 2131558939;
        marketdetail_item_token_link = 2131558940;
        marketdetail_item_token_stat = 2131558941;
        marketdetail_item_trading_rule = 2131558942;
        marketdetail_layout_future_market_detail_price_info_header = 2131558945;
        marketdetail_layout_kline_drawline_background_selector = 2131558947;
        marketdetail_layout_single_frame_layout = 2131558950;
        marketdetail_layout_spot_market_detail_price_info_header = 2131558953;
        marketdetail_widget_market_detail_tab = 2131558955;
        pop_kline_set_select_color = 2131559021;
        pop_kline_set_select_width = 2131559022;
        viewholder_detail_trade = 2131559255;
        viewholder_markets = 2131559256;
      }
    }
    public static final class string {
      /**
       * Blank final, assigned once in the static block (2131953582). Because it is not inlined, a
       * change to its value reaches callers without recompiling them.
       */
      public static final int market_detail_24h_vol_combined;
    
      public static final int market_detail_index_price;
    
      public static final int market_detail_internal_drawing_line_guide_msg_step1;
    
      public static final int market_detail_internal_drawing_line_guide_msg_step2;
    
      public static final int market_detail_internal_drawing_line_guide_msg_step3;
    
      public static final int market_detail_internal_drawing_line_guide_msg_step4;
    
      public static final int market_detail_internal_drawing_line_guide_msg_step5;
    
      public static final int market_detail_internal_drawing_line_guide_msg_step6;
    
      public static final int market_detail_internal_drawing_line_guide_next;
    
      public static final int market_detail_internal_drawing_line_guide_ok;
    
      public static final int market_detail_internal_open_orders_tips;
    
      public static final int market_detail_internal_order_history_buy;
    
      public static final int market_detail_internal_order_history_hint;
    
      public static final int market_detail_internal_order_history_sell;
    
      public static final int market_detail_kline_setting_countdown;
    
      public static final int market_detail_kline_setting_roe;
    
      public static final int marketdetail_click_n_anchor_points_to_finish_drawing;
    
      public static final int marketdetail_completed;
    
      public static final int marketdetail_continuous_drawing_canceled;
    
      public static final int marketdetail_continuous_drawing_is_enabled;
    
      public static final int marketdetail_delete_all_current_drawings;
    
      public static final int marketdetail_deleted;
    
      public static final int marketdetail_doubleclick_mainchart;
    
      public static final int marketdetail_doubleclick_subchart;
    
      public static final int marketdetail_internal_kline_error_waening_horizontal;
    
      public static final int marketdetail_internal_kline_error_warning;
    
      public static final int marketdetail_kline_drawline_line_type_extended;
    
      public static final int marketdetail_kline_drawline_line_type_fibonacci;
    
      public static final int marketdetail_kline_drawline_line_type_horizontal_extended;
    
      public static final int marketdetail_kline_drawline_line_type_horizontal_line;
    
      public static final int marketdetail_kline_drawline_line_type_parallel;
    
      public static final int marketdetail_kline_drawline_line_type_penta_waves;
    
      public static final int marketdetail_kline_drawline_line_type_price_line;
    
      public static final int marketdetail_kline_drawline_line_type_ray;
    
      public static final int marketdetail_kline_drawline_line_type_rectangle;
    
      public static final int marketdetail_kline_drawline_line_type_trend;
    
      public static final int marketdetail_kline_drawline_line_type_triple_waves;
    
      public static final int marketdetail_kline_drawline_line_type_vertical_extended;
    
      public static final int marketdetail_locked;
    
      public static final int marketdetail_none;
    
      public static final int marketdetail_please_keep_drawing_within_the_main_area;
    
      public static final int marketdetail_selected;
    
      public static final int marketdetail_switch_hor_screen;
    
      public static final int marketdetail_switch_main_indicators;
    
      public static final int marketdetail_switch_sub_indicators;
    
      public static final int marketdetail_unlocked;
    
      /**
       * 24h_high is 2131953579 and 24h_low is 2131953580. The static-block value 24h_vol_combined
       * (2131953582) falls between 24h_low and candle_bearish (2131953583), so both groups follow one
       * numbering, and 2131953581 is used by no field here.
       */
      public static final int market_detail_24h_high = 2131953579;
    
      public static final int market_detail_24h_low = 2131953580;
    
      public static final int market_detail_candle_bearish = 2131953583;
    
      public static final int market_detail_candle_bullish = 2131953584;
    
      public static final int market_detail_candle_style = 2131953585;
    
      public static final int market_detail_chart_overlay = 2131953586;
    
      public static final int market_detail_internal_order_history = 2131953598;
    
      public static final int market_detail_internal_positions_tips = 2131953602;
    
      public static final int market_detail_kline_liq_price_tips = 2131953603;
    
      public static final int market_detail_kline_setting_countdown_desc = 2131953605;
    
      public static final int market_detail_open_interest = 2131953607;
    
      public static final int market_detail_trading_display = 2131953608;
    
      public static final int marketdetail_customize_intervals = 2131953634;
    
      public static final int marketdetail_drawing = 2131953639;
    
      public static final int marketdetail_height = 2131953641;
    
      public static final int marketdetail_indicators = 2131953642;
    
      public static final int spot_countdown_to_open_sublable = 2131954329;
      static {
        market_detail_24h_vol_combined = 2131953582;
        market_detail_index_price = 2131953587;
        // The six guide steps hold the consecutive values 2131953588 to 2131953593. Nothing in this
        // class fixes that adjacency, so refer to each step by its own field.
        market_detail_internal_drawing_line_guide_msg_step1 = 2131953588;
        market_detail_internal_drawing_line_guide_msg_step2 = 2131953589;
        market_detail_internal_drawing_line_guide_msg_step3 = 2131953590;
        market_detail_internal_drawing_line_guide_msg_step4 = 2131953591;
        market_detail_internal_drawing_line_guide_msg_step5 = 2131953592;
        market_detail_internal_drawing_line_guide_msg_step6 = 2131953593;
        market_detail_internal_drawing_line_guide_next = 2131953594;
        market_detail_internal_drawing_line_guide_ok = 2131953595;
        market_detail_internal_open_orders_tips = 2131953597;
        market_detail_internal_order_history_buy = 2131953599;
        market_detail_internal_order_history_hint = 2131953600;
        market_detail_internal_order_history_sell = 2131953601;
        market_detail_kline_setting_countdown = 2131953604;
        market_detail_kline_setting_roe = 2131953606;
        marketdetail_click_n_anchor_points_to_finish_drawing = 2131953630;
        marketdetail_completed = 2131953631;
        marketdetail_continuous_drawing_canceled = 2131953632;
        marketdetail_continuous_drawing_is_enabled = 2131953633;
        marketdetail_delete_all_current_drawings = 2131953635;
        marketdetail_deleted = 2131953636;
        marketdetail_doubleclick_mainchart = 2131953637;
        marketdetail_doubleclick_subchart = 2131953638;
        // The field name is spelled "waening". Keep it exactly as it stands so it still matches the
        // string resource and its callers.
        marketdetail_internal_kline_error_waening_horizontal = 2131953643;
        marketdetail_internal_kline_error_warning = 2131953644;
        marketdetail_kline_drawline_line_type_extended = 2131953645;
        marketdetail_kline_drawline_line_type_fibonacci = 2131953646;
        marketdetail_kline_drawline_line_type_horizontal_extended = 2131953647;
        marketdetail_kline_drawline_line_type_horizontal_line = 2131953648;
        marketdetail_kline_drawline_line_type_parallel = 2131953649;
        marketdetail_kline_drawline_line_type_penta_waves = 2131953650;
        marketdetail_kline_drawline_line_type_price_line = 2131953651;
        marketdetail_kline_drawline_line_type_ray = 2131953652;
        marketdetail_kline_drawline_line_type_rectangle = 2131953653;
        marketdetail_kline_drawline_line_type_trend = 2131953654;
        marketdetail_kline_drawline_line_type_triple_waves = 2131953655;
        marketdetail_kline_drawline_line_type_vertical_extended = 2131953656;
        marketdetail_locked = 2131953657;
        marketdetail_none = 2131953658;
        marketdetail_please_keep_drawing_within_the_main_area = 2131953659;
        marketdetail_selected = 2131953660;
        marketdetail_switch_hor_screen = 2131953661;
        marketdetail_switch_main_indicators = 2131953662;
        marketdetail_switch_sub_indicators = 2131953663;
        marketdetail_unlocked = 2131953664;
      }
        public static final int compat = 2131966607;
        public static final int fibonacci = 2131966608;
        public static final int format_slash_ = 2131966609;
        public static final int kline_setting_indicators_setting = 2131966610;
        public static final int line_back = 2131966611;
        public static final int marketdetail_common_failed = 2131966612;
        public static final int marketdetail_token_info_calc_for_trading = 2131966613;
        public static final int marketdetail_token_info_circulating_supply = 2131966614;
        public static final int marketdetail_token_info_connect_endpoint = 2131966615;
        public static final int marketdetail_token_info_deposit = 2131966616;
        public static final int marketdetail_token_info_fdv = 2131966617;
        public static final int marketdetail_token_info_market_cap = 2131966618;
        public static final int marketdetail_token_info_maximum_supply = 2131966619;
        public static final int marketdetail_token_info_minimum_quantity = 2131966620;
        public static final int marketdetail_token_info_minimum_tick_size = 2131966621;
        public static final int marketdetail_token_info_page_link = 2131966622;
        public static final int marketdetail_token_info_perpetual_status = 2131966623;
        public static final int marketdetail_token_info_pre_market_quantity = 2131966624;
        public static final int marketdetail_token_info_pre_market_time = 2131966625;
        public static final int marketdetail_token_info_resource_link = 2131966626;
        public static final int marketdetail_token_info_total_supply = 2131966627;
        public static final int marketdetail_token_info_trading_hours = 2131966628;
        public static final int order_book_title_total_with_unit = 2131966629;
    }
    public static final class mipmap {
        public static final int drawing_single_line = 2131689476;
        public static final int drawing_single_line_opened = 2131689477;
        public static final int drawing_wave = 2131689478;
        public static final int drawing_wave_opened = 2131689479;
        public static final int drawing_align = 2131689480;
        public static final int drawing_line_back = 2131689481;
        public static final int drawing_fibonacci = 2131689482;
    }
    public static final class style {
      public static final int CurrencyBottomDialogStyle = 2132017478;
    
      /**
       * Blank final assigned in the static block (2132017479), one above CurrencyBottomDialogStyle. It
       * is read at run time and never inlined into callers.
       */
      public static final int CurrencyBottomDialogTheme;
    
      public static final int DrawlineGuideDialogFragment;
    
      public static final int KLineSettingActivity = 2132017517;
    
      public static final int KlineBottomOption = 2132017524;
    
      public static final int KlineBottomOption_Horizontal = 2132017525;
    
      public static final int KlineBottomOption_Vertical = 2132017526;
    
      public static final int KlineExtraSetting = 2132017527;
    
      public static final int KlineExtraSetting_Icon = 2132017528;
    
      public static final int KlineExtraSetting_Item = 2132017529;
    
      public static final int KlineExtraSetting_Label = 2132017530;
    
      public static final int KlineFloatingView = 2132017531;
    
      public static final int KlineFloatingView_Item = 2132017532;
    
      public static final int KlineFloatingView_Item_Date = 2132017533;
    
      public static final int KlineFloatingView_Item_Key = 2132017534;
    
      public static final int KlineFloatingView_Item_Value = 2132017535;
    
      public static final int KlineHeaderInfoView = 2132017536;
    
      public static final int KlineHeaderInfoView_ChangePercentage = 2132017537;
    
      public static final int KlineHeaderInfoView_CurrencyPrice = 2132017538;
    
      public static final int KlineHeaderInfoView_InfoSubTitle = 2132017539;
    
      public static final int KlineHeaderInfoView_InfoSubValue = 2132017540;
    
      public static final int KlineHeaderInfoView_PriceView = 2132017541;
    
      public static final int KlineInfoView = 2132017542;
    
      public static final int KlineInfoView_Item = 2132017543;
    
      public static final int KlineInfoView_Item_Date = 2132017544;
    
      public static final int KlineInfoView_Item_Key = 2132017545;
    
      public static final int KlineInfoView_Item_Value = 2132017546;
    
      public static final int KlineLandScreen = 2132017547;
    
      public static final int KlineLandScreen_TextView = 2132017548;
    
      public static final int KlineLandScreen_TextView_Date = 2132017549;
    
      public static final int KlineLandScreen_TextView_Label = 2132017550;
    
      public static final int KlineLandScreen_TextView_Symbol = 2132017551;
    
      public static final int KlineTopEmbedView = 2132017552;
    
      public static final int KlineTopEmbedView_Item = 2132017553;
    
      public static final int KlineTopEmbedView_Item_Container = 2132017554;
    
      public static final int KlineTopEmbedView_Item_Date = 2132017555;
    
      public static final int KlineTopEmbedView_Item_Key = 2132017556;
    
      public static final int KlineTopEmbedView_Item_Value = 2132017557;
    
      public static final int MarginDataTimeRangeText = 2132017566;
    
      public static final int MarginData_Text_Caption1_DisableText = 2132017567;
    
      public static final int MarginData_Text_Caption1_SecondaryText = 2132017568;
    
      public static final int MarginData_Text_DIN = 2132017569;
    
      public static final int MarketdetailCircleImage = 2132017572;
    
      public static final int MoneyFlowTimeRangeText = 2132017593;
    
      public static final int PriceAlertTheme = 2132017672;
    
      public static final int PriceAlertTransparentTheme = 2132017673;
    
      public static final int layout_skyline_controller_image_option_style = 2132018718;
    
      public static final int layout_skyline_controller_item_style = 2132018719;
      static {
        CurrencyBottomDialogTheme = 2132017479;
        DrawlineGuideDialogFragment = 2132017493;
      }
    }
    public static final class styleable {
      /**
       * Index into KLineTypeControllerView and must match its position in that array.
       */
      public static final int KLineTypeControllerView_layout_type = 0;
    
      public static final int[] KLineTypeControllerView = new int[] {
        2130969541
      };
    }
}
