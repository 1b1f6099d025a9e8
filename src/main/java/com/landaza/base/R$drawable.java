package com.landaza.base;

/**
 * Drawable resource IDs, resolved with ContextCompat.getDrawable or setImageResource. A field here
 * is never a Drawable or a bitmap.
 */
public final class R$drawable {
    public static final int arrow_animated_down = 2131230908;

    public static final int arrow_animated_up = 2131230909;

    public static final int aster_withdraw_background = 2131230911;

    public static final int base_adjust_margin_bg = 2131230916;

    public static final int base_bbo_selector = 2131230917;

    public static final int base_bg_date_chip_selector = 2131230920;

    public static final int base_checkbox_selecter = 2131230921;

    public static final int base_contract_bg = 2131230922;

    public static final int base_dialog_bottom_tip_bg = 2131230923;

    public static final int base_ic_filter_close = 2131230924;

    public static final int base_ic_risk_dialog_check_selected = 2131230925;

    public static final int base_input_field_default = 2131230926;

    public static final int base_input_field_state_disabled = 2131230927;

    public static final int base_input_field_state_focus = 2131230928;

    public static final int base_input_text_bg = 2131230929;

    public static final int base_layout_checked = 2131230930;

    public static final int base_layout_no_solid_unchecked = 2131230931;

    public static final int base_layout_unchecked = 2131230932;

    public static final int base_layout_unchecked_transfer = 2131230933;

    public static final int base_market_favorites_pentagram = 2131230935;

    public static final int base_note_round_yellow = 2131230936;

    public static final int base_payment_right_arrow = 2131230937;

    public static final int base_percent_selector = 2131230938;

    public static final int base_screenshot_share_qr_plate = 2131230939;

    public static final int bg_auth_button_gradient_disabled = 2131230943;

    public static final int bg_btn_negative = 2131230946;

    public static final int bg_card_radius_3 = 2131230952;

    public static final int bg_dialog = 2131230959;

    public static final int bg_dialog_daynight = 2131230961;

    public static final int bg_dialog_sheet_24 = 2131230964;

    public static final int bg_rect_interactive_bg_r12 = 2131231003;

    public static final int bg_round_shape = 2131231006;

    public static final int bg_square_arrow_button = 2131231024;

    public static final int bg_tab_layout = 2131231025;

    public static final int bg_tab_pill_left = 2131231026;

    public static final int bg_toolbar = 2131231028;

    public static final int bg_top_big_corner_color_card_bg = 2131231029;

    public static final int bg_top_radius10_card_bg = 2131231030;

    public static final int bg_trade_footer_tab_selected = 2131231036;

    public static final int bg_trade_footer_tab_selected_first = 2131231037;

    public static final int bg_trade_footer_tab_strip = 2131231038;

    public static final int border_trade_input = 2131231046;

    public static final int border_trade_input_active = 2131231047;

    public static final int border_trade_input_default = 2131231048;

    public static final int btn_selector_left = 2131231058;

    public static final int button_gray = 2131231061;

    public static final int button_secondary_btn = 2131231063;

    public static final int button_yellow_left = 2131231064;

    public static final int central_bg_toolbar = 2131231084;

    /**
     * central_loading (2131231085) is its own entry, apart from the sixteen numbered
     * central_loading_N fields.
     */
    public static final int central_loading = 2131231085;

    /**
     * The numbered frames follow the text order of their names: central_loading_1 is 2131231086,
     * central_loading_10 is 2131231087, and central_loading_2 is 2131231094. A loop using
     * central_loading_1 + (n - 1) would show frame 10 second. List the sixteen fields explicitly
     * in frame order.
     */
    public static final int central_loading_1 = 2131231086;

    public static final int central_loading_10 = 2131231087;

    public static final int central_loading_11 = 2131231088;

    public static final int central_loading_12 = 2131231089;

    public static final int central_loading_13 = 2131231090;

    public static final int central_loading_14 = 2131231091;

    public static final int central_loading_15 = 2131231092;

    public static final int central_loading_16 = 2131231093;

    public static final int central_loading_2 = 2131231094;

    public static final int central_loading_3 = 2131231095;

    public static final int central_loading_4 = 2131231096;

    public static final int central_loading_5 = 2131231097;

    public static final int central_loading_6 = 2131231098;

    public static final int central_loading_7 = 2131231099;

    public static final int central_loading_8 = 2131231100;

    public static final int central_loading_9 = 2131231101;

    public static final int chat_save_success = 2131231108;

    /**
     * coin_logo_placeholder (2131231112) and img_coin_placeholder (2131231768) are separate
     * entries. Using one where the other is meant loads a different resource.
     */
    public static final int coin_logo_placeholder = 2131231112;

    public static final int dex_portfolio_line_date_selector = 2131231168;

    public static final int dexwallet_logo_with_text = 2131231199;

    public static final int dialog_common_drawable = 2131231200;

    public static final int finance_bg_section_card = 2131231228;

    public static final int global_small_right_arrow = 2131231437;

    public static final int hege_tab_layout_checked = 2131231464;

    public static final int ic_arrow_right_gray = 2131231470;

    public static final int ic_aster = 2131231476;

    public static final int ic_auth_arrow_button_disabled = 2131231479;

    public static final int ic_chevron_right_gray = 2131231493;

    public static final int ic_choose_added = 2131231494;

    public static final int ic_clear = 2131231496;

    public static final int ic_close_grey_16 = 2131231502;

    public static final int ic_dialog_close = 2131231508;

    public static final int ic_failed = 2131231518;

    public static final int ic_nav_back_new = 2131231570;

    public static final int ic_quickselect_bubble = 2131231598;

    public static final int ic_search_gray = 2131231605;

    public static final int ic_warning = 2131231622;

    public static final int ic_warning_dialog = 2131231623;

    public static final int icon_about = 2131231625;

    public static final int icon_alert = 2131231626;

    public static final int icon_arrow_right_bold = 2131231627;

    public static final int icon_ast = 2131231628;

    public static final int icon_aster_dex = 2131231629;

    public static final int icon_back = 2131231630;

    public static final int icon_base_alert_check = 2131231631;

    public static final int icon_base_alert_plus = 2131231632;

    public static final int icon_base_checkmark = 2131231633;

    public static final int icon_base_collapse = 2131231634;

    public static final int icon_base_columns = 2131231635;

    public static final int icon_base_dropdown = 2131231636;

    public static final int icon_base_expand = 2131231637;

    public static final int icon_base_eye_hide = 2131231638;

    public static final int icon_base_eye_show = 2131231639;

    public static final int icon_base_height = 2131231640;

    public static final int icon_base_indicators = 2131231641;

    public static final int icon_base_more = 2131231642;

    public static final int icon_base_security = 2131231643;

    public static final int icon_base_settings = 2131231644;

    public static final int icon_base_sliders_simple = 2131231645;

    public static final int icon_base_text = 2131231646;

    public static final int icon_biometrics = 2131231647;

    public static final int icon_book_open = 2131231648;

    public static final int icon_calendar = 2131231649;

    public static final int icon_calendar_bold = 2131231650;

    public static final int icon_chart = 2131231651;

    public static final int icon_chevron_left = 2131231653;

    public static final int icon_chevron_right = 2131231654;

    public static final int icon_chevron_right_arrow = 2131231655;

    public static final int icon_circle_minus_18 = 2131231656;

    public static final int icon_circle_plus = 2131231657;

    public static final int icon_circle_question = 2131231658;

    public static final int icon_close = 2131231659;

    public static final int icon_copy = 2131231660;

    public static final int icon_copy_bold = 2131231661;

    public static final int icon_cross_down_arrow = 2131231663;

    public static final int icon_earn = 2131231666;

    public static final int icon_edit = 2131231667;

    public static final int icon_edit_square_gray = 2131231668;

    public static final int icon_error = 2131231669;

    public static final int icon_fee = 2131231670;

    public static final int icon_feedback = 2131231671;

    public static final int icon_grid = 2131231673;

    public static final int icon_has_star = 2131231674;

    public static final int icon_help = 2131231675;

    public static final int icon_history = 2131231676;

    public static final int icon_illustration_general_protecting = 2131231682;

    public static final int icon_illustration_general_rateapp = 2131231683;

    public static final int icon_illustration_general_security = 2131231684;

    public static final int icon_illustration_general_success = 2131231685;

    public static final int icon_illustration_notice = 2131231686;

    public static final int icon_illustration_warning = 2131231687;

    public static final int icon_info = 2131231688;

    public static final int icon_info_small = 2131231689;

    public static final int icon_kline = 2131231690;

    public static final int icon_kline_hollow = 2131231691;

    public static final int icon_kline_solid = 2131231693;

    public static final int icon_kline_union = 2131231694;

    public static final int icon_language_explorer = 2131231695;

    public static final int icon_leaderboard = 2131231696;

    public static final int icon_minus = 2131231698;

    public static final int icon_new_fiat_transfer = 2131231699;

    public static final int icon_no_data = 2131231700;

    public static final int icon_no_star = 2131231701;

    public static final int icon_order_book_down_arrow = 2131231702;

    public static final int icon_order_book_new_buy = 2131231703;

    public static final int icon_order_book_new_default = 2131231704;

    public static final int icon_order_book_new_sell = 2131231705;

    public static final int icon_pin_light = 2131231708;

    public static final int icon_plus = 2131231709;

    public static final int icon_pnl_cal = 2131231710;

    public static final int icon_portfolio_collapse = 2131231711;

    public static final int icon_power_launch = 2131231712;

    public static final int icon_primary_info = 2131231713;

    public static final int icon_privacy = 2131231714;

    public static final int icon_referral = 2131231715;

    public static final int icon_rules = 2131231716;

    public static final int icon_search = 2131231717;

    public static final int icon_security = 2131231718;

    public static final int icon_selected_badge = 2131231719;

    public static final int icon_setting = 2131231720;

    /**
     * icon_setting_twitter (2131231723) and icon_setting_x (2131231724) are distinct IDs that
     * happen to sit next to each other. Each resolves only to its own entry.
     */
    public static final int icon_setting_discord = 2131231721;

    public static final int icon_setting_dune = 2131231722;

    public static final int icon_setting_twitter = 2131231723;

    public static final int icon_setting_x = 2131231724;

    public static final int icon_share = 2131231725;

    public static final int icon_share_aster_logo = 2131231726;

    public static final int icon_simple_trade = 2131231727;

    public static final int icon_sliders_simple = 2131231728;

    public static final int icon_small_success = 2131231729;

    public static final int icon_small_switch = 2131231730;

    public static final int icon_sort_default = 2131231731;

    public static final int icon_sort_up_selected = 2131231732;

    /**
     * The off and on radio icons are adjacent (2131231733, 2131231734). Code toggling between them
     * names both fields rather than adding one to the other.
     */
    public static final int icon_square_radio_off = 2131231733;

    public static final int icon_square_radio_on = 2131231734;

    public static final int icon_stake = 2131231735;

    public static final int icon_switch_coin = 2131231737;

    public static final int icon_terms_conditions = 2131231751;

    public static final int icon_top_chart = 2131231760;

    public static final int icon_trade_earn = 2131231761;

    public static final int icon_upload = 2131231762;

    public static final int icon_vaults = 2131231764;

    public static final int icon_wallet_manger = 2131231765;

    public static final int icon_yellow_points = 2131231766;

    public static final int img_blank = 2131231767;

    public static final int img_coin_placeholder = 2131231768;

    public static final int input_state_focus_light = 2131231771;

    public static final int jpush_notification_icon = 2131231772;

    public static final int lib_base_common_click_bg = 2131231835;

    public static final int list_item_background_ripple = 2131231836;

    public static final int list_item_input = 2131231837;

    public static final int list_item_normal = 2131231838;

    public static final int list_item_pressed = 2131231839;

    public static final int market_search_input_bg = 2131231928;

    public static final int ms_transfer_direction_arrow = 2131231966;

    public static final int position_sort_icon = 2131232031;

    public static final int position_sort_icon_select = 2131232032;

    public static final int rect_color_accent_border_radius = 2131232038;

    public static final int rect_color_accent_radius = 2131232039;

    public static final int risk_photo_shape = 2131232050;

    public static final int rounded_yellow = 2131232052;

    public static final int setting_custom_ripple = 2131232062;

    public static final int shape_search_cursor = 2131232069;

    public static final int share_download = 2131232071;

    public static final int share_facebook = 2131232072;

    public static final int share_more = 2131232073;

    public static final int share_telegram = 2131232074;

    public static final int share_twitter = 2131232075;

    public static final int tab_selected = 2131232122;
}
