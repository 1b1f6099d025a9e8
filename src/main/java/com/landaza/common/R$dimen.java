package com.landaza.common;

/**
 * Generated dimension resource ids. Each field is a static final int, so javac copies the number
 * into every class that reads it. If this file is regenerated, the code that uses it must be
 * recompiled too, or callers keep the old ids. The build tool assigns the numbers, so never store
 * them or send them anywhere that outlives one build. Store the field name, not the number.
 */
public final class R$dimen {
   /**
    * Elevation ids resolve to pixels like any other dimension. View.setElevation takes pixels, so
    * pass the resolved float, not the id.
    */
   public static final int app_bar_elevation = 2131165265;
   /**
    * This resolves to a fixed value from the resources, not the live status bar height. Using it
    * for layout assumes the device bar matches that value.
    */
   public static final int app_status_bar_height = 2131165266;
   public static final int balance_detail_bottom_btn_width = 2131165268;
   public static final int balance_detail_center_bottom_margin = 2131165269;
   public static final int balance_detail_code_text_size = 2131165270;
   public static final int balance_detail_go_to_trade_bottom_padding = 2131165271;
   public static final int balance_detail_go_to_trade_top_padding = 2131165272;
   public static final int balance_detail_head_bottom_padding = 2131165273;
   public static final int balance_detail_head_logo_margin_end = 2131165274;
   public static final int balance_detail_head_logo_width = 2131165275;
   public static final int balance_detail_head_top_padding = 2131165276;
   public static final int balance_detail_hori_div_margin = 2131165277;
   public static final int balance_detail_line_space = 2131165278;
   public static final int balance_detail_name_text_size = 2131165279;
   public static final int balance_detail_start_padding = 2131165280;
   public static final int balance_detail_total_text_size = 2131165281;
   public static final int balance_detail_total_value_text_size = 2131165282;
   public static final int balance_normal_text_size = 2131165283;
   public static final int balance_pair_padding = 2131165284;
   public static final int balance_small_text_size = 2131165285;
   /**
    * Heights resolved with getDimensionPixelSize are rounded to whole pixels. Adding several
    * rounded heights can differ by a pixel from rounding their sum once.
    */
   public static final int bottom_tab_height = 2131165287;
   public static final int button_whitelist_padding = 2131165290;
   public static final int buy_fiat_title_max_width = 2131165291;
   public static final int buy_fiat_title_text_size = 2131165292;
   public static final int buy_with_cash_label_text_size = 2131165293;
   public static final int card_margin = 2131165294;
   public static final int central_toolbar_height = 2131165298;
   public static final int central_toolbar_progress_width = 2131165299;
   public static final int central_toolbar_right_text_size = 2131165300;
   public static final int central_toolbar_title_size = 2131165301;
   public static final int chat_bubble_radius = 2131165302;
   public static final int chat_bubble_stroke = 2131165303;
   public static final int chat_item_start_padding = 2131165304;
   public static final int chat_item_top_padding = 2131165305;
   public static final int chat_rating_button_size = 2131165306;
   public static final int convert_bnb_btn_padding = 2131165315;
   public static final int convert_bnb_large_text_size = 2131165316;
   public static final int convert_bnb_row_name_size = 2131165317;
   public static final int convert_bnb_small_text_size = 2131165318;
   public static final int default_button_height = 2131165320;
   public static final int default_divider = 2131165321;
   /**
    * A dimension declared in px does not change with screen density, so it stays the same pixel
    * count on every device. Only the resource file shows which unit this entry uses. The name
    * alone does not prove it.
    */
   public static final int default_divider_1px = 2131165322;
   public static final int default_indicator_line_width = 2131165323;
   public static final int default_input_height = 2131165324;
   public static final int default_list_item_padding = 2131165325;
   public static final int default_market_tab_baseline_thickness = 2131165326;
   public static final int default_market_tab_indicator_thickness = 2131165327;
   public static final int default_market_tab_text_size = 2131165328;
   public static final int default_tab_bar_height = 2131165333;
   public static final int default_toolbar_with_tabbar_height = 2131165337;
   public static final int deposit_address_text_size = 2131165338;
   public static final int deposit_asset_text_size = 2131165339;
   public static final int deposit_coin_text_size = 2131165340;
   public static final int deposit_copy_address_drawable_padding = 2131165341;
   public static final int deposit_copy_address_text_size = 2131165342;
   public static final int deposit_copy_address_top_padding = 2131165343;
   public static final int deposit_end_margin = 2131165344;
   public static final int deposit_gap = 2131165345;
   public static final int deposit_hor_divider_bottom_padding = 2131165346;
   public static final int deposit_hor_divider_top_padding = 2131165347;
   public static final int deposit_ll_address_padding = 2131165348;
   public static final int deposit_ll_address_top_margin = 2131165349;
   public static final int deposit_ll_coin_start_padding = 2131165350;
   public static final int deposit_ll_coin_top_padding = 2131165351;
   public static final int deposit_ll_tag_top_margin = 2131165352;
   public static final int deposit_logo_width = 2131165353;
   public static final int deposit_tv_address_top_margin = 2131165354;
   public static final int dialog_margin = 2131165403;
   public static final int divider_width = 2131165406;
   /**
    * Every value here is an id, not a size. dp_0 does not hold 0, and dp_10 does not hold 10.
    * Resolve an id through Resources (getDimension, getDimensionPixelSize or
    * getDimensionPixelOffset) to get pixels for the current screen. Many platform APIs treat an id
    * of zero as "no resource". This id is nonzero, so it still names a real entry that resolves to
    * whatever the dimension named dp_0 holds.
    */
   public static final int dp_0 = 2131165407;
   /**
    * The three Resources getters differ on fractional results. getDimension returns the exact
    * float. getDimensionPixelOffset truncates. getDimensionPixelSize rounds and returns at least
    * one pixel for any nonzero value. If this entry holds half a dip, it gives 0.5 px at density
    * 1.0: the size getter returns 1 and the offset getter returns 0. At density 2.0 all three give
    * 1.
    */
   public static final int dp_0_5 = 2131165408;
   public static final int dp_1 = 2131165409;
   public static final int dp_10 = 2131165410;
   public static final int dp_100 = 2131165411;
   public static final int dp_101 = 2131165412;
   public static final int dp_102 = 2131165413;
   public static final int dp_103 = 2131165414;
   public static final int dp_104 = 2131165415;
   public static final int dp_105 = 2131165416;
   public static final int dp_109 = 2131165417;
   public static final int dp_11 = 2131165418;
   public static final int dp_110 = 2131165419;
   public static final int dp_115 = 2131165420;
   public static final int dp_116 = 2131165421;
   public static final int dp_12 = 2131165422;
   public static final int dp_120 = 2131165423;
   public static final int dp_122 = 2131165424;
   public static final int dp_128 = 2131165425;
   public static final int dp_13 = 2131165426;
   public static final int dp_130 = 2131165427;
   public static final int dp_132 = 2131165428;
   public static final int dp_135 = 2131165429;
   public static final int dp_14 = 2131165430;
   public static final int dp_140 = 2131165431;
   public static final int dp_145 = 2131165434;
   public static final int dp_146 = 2131165435;
   public static final int dp_15 = 2131165436;
   public static final int dp_155 = 2131165437;
   public static final int dp_16 = 2131165438;
   public static final int dp_160 = 2131165439;
   public static final int dp_164 = 2131165440;
   public static final int dp_17 = 2131165441;
   public static final int dp_174 = 2131165442;
   public static final int dp_175 = 2131165443;
   public static final int dp_18 = 2131165444;
   public static final int dp_180 = 2131165445;
   public static final int dp_19 = 2131165447;
   public static final int dp_2 = 2131165448;
   public static final int dp_20 = 2131165449;
   public static final int dp_200 = 2131165450;
   public static final int dp_21 = 2131165451;
   public static final int dp_210 = 2131165452;
   public static final int dp_22 = 2131165453;
   public static final int dp_220 = 2131165454;
   public static final int dp_23 = 2131165455;
   public static final int dp_24 = 2131165456;
   public static final int dp_240 = 2131165457;
   public static final int dp_25 = 2131165458;
   public static final int dp_250 = 2131165459;
   public static final int dp_253 = 2131165460;
   public static final int dp_26 = 2131165462;
   public static final int dp_260 = 2131165463;
   public static final int dp_27 = 2131165464;
   public static final int dp_28 = 2131165465;
   public static final int dp_280 = 2131165466;
   public static final int dp_29 = 2131165467;
   public static final int dp_3 = 2131165468;
   public static final int dp_30 = 2131165469;
   public static final int dp_300 = 2131165470;
   public static final int dp_31 = 2131165471;
   public static final int dp_315 = 2131165472;
   public static final int dp_32 = 2131165473;
   public static final int dp_33 = 2131165474;
   public static final int dp_34 = 2131165475;
   public static final int dp_340 = 2131165476;
   public static final int dp_345 = 2131165477;
   public static final int dp_35 = 2131165478;
   public static final int dp_350 = 2131165479;
   public static final int dp_36 = 2131165480;
   public static final int dp_37 = 2131165481;
   public static final int dp_38 = 2131165482;
   public static final int dp_39 = 2131165483;
   public static final int dp_4 = 2131165484;
   public static final int dp_40 = 2131165485;
   public static final int dp_41 = 2131165486;
   public static final int dp_42 = 2131165487;
   public static final int dp_43 = 2131165488;
   public static final int dp_44 = 2131165489;
   public static final int dp_45 = 2131165490;
   public static final int dp_46 = 2131165491;
   public static final int dp_47 = 2131165492;
   public static final int dp_48 = 2131165493;
   public static final int dp_49 = 2131165494;
   public static final int dp_5 = 2131165495;
   public static final int dp_50 = 2131165496;
   public static final int dp_54 = 2131165497;
   public static final int dp_55 = 2131165498;
   public static final int dp_56 = 2131165499;
   public static final int dp_57 = 2131165500;
   public static final int dp_58 = 2131165501;
   public static final int dp_6 = 2131165502;
   public static final int dp_60 = 2131165503;
   public static final int dp_62 = 2131165504;
   public static final int dp_64 = 2131165505;
   public static final int dp_65 = 2131165506;
   public static final int dp_66 = 2131165507;
   public static final int dp_68 = 2131165508;
   public static final int dp_7 = 2131165509;
   public static final int dp_70 = 2131165510;
   public static final int dp_71 = 2131165511;
   public static final int dp_72 = 2131165512;
   public static final int dp_75 = 2131165514;
   public static final int dp_76 = 2131165515;
   public static final int dp_77 = 2131165516;
   public static final int dp_78 = 2131165517;
   public static final int dp_8 = 2131165518;
   public static final int dp_80 = 2131165519;
   public static final int dp_82 = 2131165520;
   public static final int dp_83 = 2131165521;
   public static final int dp_84 = 2131165522;
   public static final int dp_85 = 2131165523;
   public static final int dp_86 = 2131165524;
   public static final int dp_88 = 2131165525;
   public static final int dp_9 = 2131165526;
   public static final int dp_90 = 2131165527;
   public static final int dp_91 = 2131165528;
   public static final int dp_94 = 2131165529;
   public static final int dp_96 = 2131165530;
   public static final int empty_view_top_margin = 2131165531;
   public static final int exchange_depth_tip_bottom_margin = 2131165532;
   public static final int exchange_depth_tip_top_margin = 2131165533;
   public static final int fiat_title_text_size = 2131165537;
   public static final int future_history_line_space = 2131165539;
   public static final int future_history_subtitle_line_space = 2131165540;
   public static final int future_order_confirmation_elevation = 2131165541;
   public static final int future_order_type = 2131165542;
   public static final int future_trade_img_gap = 2131165543;
   public static final int future_trade_title_gap = 2131165544;
   public static final int future_trade_title_left = 2131165545;
   public static final int guild_view_arrow_offset = 2131165546;
   public static final int index_btc_24h_vol_row_title_height = 2131165554;
   public static final int index_btc_24h_vol_row_title_size = 2131165555;
   public static final int index_btc_24h_vol_top_text_size = 2131165556;
   public static final int index_fast_action_drawable_padding = 2131165557;
   public static final int index_fast_action_padding_bottom = 2131165558;
   public static final int index_fast_action_padding_top = 2131165559;
   public static final int index_fast_action_text_size = 2131165560;
   public static final int index_foot_more_text_size = 2131165561;
   public static final int index_gainers_text_size = 2131165562;
   public static final int index_guide_transcation_desc_text_size = 2131165563;
   public static final int index_guide_transcation_title_text_size = 2131165564;
   public static final int index_notice_flipper_height = 2131165565;
   public static final int index_notice_height = 2131165566;
   public static final int index_notice_text_size = 2131165567;
   public static final int index_pair_base_asset_size = 2131165568;
   public static final int index_pair_padding_bottom = 2131165569;
   public static final int index_pair_padding_top = 2131165570;
   public static final int index_pair_precent_size = 2131165571;
   public static final int index_pair_quote_asset_size = 2131165572;
   public static final int index_recommend_height = 2131165573;
   public static final int index_recommend_more_size = 2131165574;
   public static final int index_recommend_padding_top = 2131165575;
   public static final int index_recommend_percent_size = 2131165576;
   public static final int index_recommend_price_size = 2131165577;
   public static final int index_recommend_symbol_size = 2131165578;
   public static final int install_gauth_bottom_padding = 2131165579;
   public static final int install_gauth_next_button_height = 2131165580;
   public static final int install_gauth_next_button_margin = 2131165581;
   public static final int install_gauth_next_button_text_size = 2131165582;
   public static final int install_gauth_top_padding = 2131165583;
   public static final int isolated_detail_drawable_padding = 2131165584;
   public static final int isolated_detail_left_padding = 2131165585;
   public static final int isolated_detail_line_space = 2131165586;
   public static final int isolated_detail_padding = 2131165587;
   public static final int isolated_detail_right_padding = 2131165588;
   public static final int isolated_detail_text_top_margin = 2131165589;
   public static final int isolated_detail_top_margin = 2131165590;
   public static final int isolated_detail_top_padding = 2131165591;
   public static final int kline_embedding_height = 2131165595;
   public static final int kv_default_depth_view_border_width = 2131165596;
   public static final int kv_default_depth_view_label_size = 2131165597;
   public static final int kv_default_depth_view_x_axis_height = 2131165598;
   public static final int kv_indicator_chooser_text_size = 2131165599;
   public static final int kv_indicator_chooser_width = 2131165600;
   public static final int kv_text_size_10 = 2131165601;
   public static final int land_kline_header_height = 2131165602;
   public static final int long_click_height = 2131165603;
   public static final int margin_data_tab_stroke_width = 2131166218;
   public static final int margin_funds_switcher_text_size = 2131166219;
   public static final int margin_history_horizontal_padding = 2131166220;
   public static final int margin_history_left_title_width = 2131166221;
   public static final int margin_trade_open_account_horizontal_margin = 2131166222;
   public static final int market_cap_item_small_text_size = 2131166223;
   public static final int market_cap_item_text_size = 2131166224;
   public static final int market_item_vh_base_asset_size = 2131166225;
   public static final int market_item_vh_money_size = 2131166226;
   public static final int market_item_vh_percent_height = 2131166227;
   public static final int market_item_vh_percent_size = 2131166228;
   public static final int market_item_vh_percent_width = 2131166229;
   public static final int market_item_vh_price_size = 2131166230;
   public static final int market_item_vh_quote_asset_size = 2131166231;
   public static final int market_item_vh_symbol_div_size = 2131166232;
   public static final int market_item_vh_vol_size = 2131166233;
   public static final int market_tab_text_size = 2131166234;
   public static final int ocbs_payment_card_elevation = 2131166488;
   public static final int open_order_cancel_padding_start = 2131166489;
   public static final int open_order_cancel_padding_top = 2131166490;
   public static final int open_order_mini_text_size = 2131166491;
   public static final int open_order_normal_text_size = 2131166492;
   public static final int open_order_progress_width = 2131166493;
   public static final int open_order_small_text_size = 2131166494;
   public static final int open_order_type_min_width = 2131166495;
   public static final int open_order_type_size = 2131166496;
   public static final int options_trades_input_height = 2131166497;
   public static final int options_trades_input_size = 2131166498;
   public static final int order_list_barrier_margin = 2131166499;
   public static final int popup_kline_type_triangle_height = 2131166506;
   public static final int popup_kline_type_triangle_width = 2131166507;
   /**
    * Cursor and line widths may be small enough that the offset getter truncates them to zero. The
    * size getter keeps them at least one pixel when nonzero.
    */
   public static final int pv_pin_view_cursor_width = 2131166528;
   public static final int pv_pin_view_item_line_width = 2131166529;
   public static final int pv_pin_view_item_radius = 2131166530;
   public static final int pv_pin_view_item_size = 2131166531;
   public static final int pv_pin_view_item_spacing = 2131166532;
   public static final int rect_border_length = 2131166542;
   public static final int rect_border_width = 2131166543;
   public static final int scan_face_drawable_padding = 2131166544;
   public static final int scan_face_image_height = 2131166545;
   public static final int scan_face_image_width = 2131166546;
   public static final int scan_face_middle_margin = 2131166547;
   public static final int scan_face_top_margin = 2131166548;
   public static final int select_tab_text_size = 2131166549;
   public static final int share_img_gap = 2131166550;
   /**
    * Text size ids resolve to pixels, after density and, for sp units, the user's font scale are
    * applied. Passing that pixel number to TextView.setTextSize(float) scales it again, because
    * that overload reads its argument as sp. Use setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
    * instead. For example, 10sp at density 3.0 and font scale 1.0 resolves to 30 px. Passed back
    * as sp, it would draw at 90 px.
    */
   public static final int text_size_10 = 2131166569;
   public static final int text_size_11 = 2131166570;
   public static final int text_size_12 = 2131166571;
   public static final int text_size_13 = 2131166572;
   public static final int text_size_14 = 2131166573;
   public static final int text_size_15 = 2131166574;
   public static final int text_size_16 = 2131166575;
   public static final int text_size_17 = 2131166576;
   public static final int text_size_18 = 2131166577;
   public static final int text_size_19 = 2131166578;
   public static final int text_size_20 = 2131166579;
   public static final int text_size_21 = 2131166580;
   public static final int text_size_22 = 2131166581;
   public static final int text_size_23 = 2131166582;
   public static final int text_size_24 = 2131166583;
   public static final int text_size_25 = 2131166584;
   public static final int text_size_26 = 2131166585;
   public static final int text_size_28 = 2131166586;
   /**
    * The _fit suffix is part of the resource name. This entry resolves like any other text size.
    */
   public static final int text_size_28_fit = 2131166587;
   public static final int text_size_32 = 2131166588;
   public static final int text_size_34 = 2131166589;
   public static final int text_size_36 = 2131166590;
   public static final int text_size_42_fit = 2131166591;
   public static final int text_size_45 = 2131166592;
   public static final int text_size_5 = 2131166593;
   public static final int text_size_6 = 2131166594;
   public static final int text_size_7 = 2131166595;
   public static final int text_size_8 = 2131166596;
   public static final int text_size_9 = 2131166597;
   public static final int text_size_land_kline_date = 2131166598;
   public static final int text_size_land_kline_label = 2131166599;
   public static final int text_size_land_kline_symbol = 2131166600;
   public static final int toolbar_height = 2131166601;
   public static final int toolbar_progress_width = 2131166602;
   public static final int toolbar_right_text_size = 2131166603;
   public static final int toolbar_title_size = 2131166604;
   public static final int toolbar_with_status_bar_height = 2131166605;
   /**
    * Gaps and paddings used as layout offsets usually go through getDimensionPixelOffset, which
    * truncates. Switching to the size getter can change a value by one pixel.
    */
   public static final int trade_btn_gap = 2131166616;
   public static final int trade_btn_padding = 2131166617;
   public static final int trade_line_half_padding = 2131166618;
   public static final int trade_line_padding = 2131166619;
   public static final int trade_page_elevation = 2131166620;
   public static final int trade_stop_limit_about_min_width = 2131166621;
   /**
    * The mixed-case name is used exactly as generated. Renaming the field here without renaming
    * the resource breaks the generated link on the next build.
    */
   public static final int trade_symbol_bar_paddingTop = 2131166622;
   public static final int trade_symbol_size = 2131166623;
   public static final int trade_symbol_top = 2131166624;
   public static final int trade_tab_margin_bottom = 2131166625;
   public static final int trades_buy_size = 2131166626;
   public static final int trades_decimals_size = 2131166627;
   public static final int trades_depth_list_mark_size = 2131166628;
   public static final int trades_depth_list_text_size = 2131166629;
   public static final int trades_depth_view_tip_gap = 2131166630;
   public static final int trades_depth_view_tip_label_width = 2131166631;
   public static final int trades_depth_view_tip_text_size = 2131166632;
   public static final int trades_input_height = 2131166633;
   public static final int trades_input_size = 2131166634;
   public static final int trades_open_order_tab_end_padding = 2131166635;
   public static final int trades_order_type_size = 2131166636;
   public static final int trades_percent_size = 2131166637;
   public static final int trades_price_avbl_size = 2131166638;
   public static final int trades_price_equivalent_size = 2131166639;
   public static final int trades_price_tag_size = 2131166640;
   public static final int trades_triangle_height = 2131166641;
   public static final int trades_triangle_width = 2131166642;
   public static final int wallet_bottom_margin = 2131166648;
   /**
    * The number in the name is part of the resource name only. Like every field here, this value
    * is an id, and it must be resolved through Resources before it can be used as a length.
    */
   public static final int withdraw_15px = 2131166650;
   public static final int withdraw_29px = 2131166651;
   public static final int withdraw_address_text_size = 2131166652;
   public static final int withdraw_address_top_padding = 2131166653;
   public static final int withdraw_avbl_balance_text_size = 2131166654;
   public static final int withdraw_avbl_balance_text_top_padding = 2131166655;
   public static final int withdraw_avbl_text_size = 2131166656;
   public static final int withdraw_btn_withdrawal_height = 2131166657;
   public static final int withdraw_btn_withdrawal_text_size = 2131166658;
   public static final int withdraw_coin_text_size = 2131166659;
   public static final int withdraw_coin_top_padding = 2131166660;
   public static final int withdraw_edt_amount_error_text_size = 2131166661;
   public static final int withdraw_edt_amount_height = 2131166662;
   public static final int withdraw_edt_amount_inner_start_padding = 2131166663;
   public static final int withdraw_edt_amount_start_end_padding = 2131166664;
   public static final int withdraw_edt_amount_text_size = 2131166665;
   public static final int withdraw_edt_amount_top_padding = 2131166666;
   public static final int withdraw_edt_tag_text_size = 2131166667;
   public static final int withdraw_edt_tag_top_padding = 2131166668;
   public static final int withdraw_limit_notice_drawable_padding = 2131166669;
   public static final int withdraw_limit_notice_text_size = 2131166670;
   public static final int withdraw_ll_address_start_margin = 2131166671;
   public static final int withdraw_ll_address_top_margin = 2131166672;
   public static final int withdraw_ll_tag_checkbox_top_margin = 2131166673;
   public static final int withdraw_ll_tag_top_margin = 2131166674;
   public static final int withdraw_logo_end_padding = 2131166675;
   public static final int withdraw_logo_width = 2131166676;
   public static final int withdraw_max_padding = 2131166677;
   public static final int withdraw_max_text_size = 2131166678;
   public static final int withdraw_no_label_text_size = 2131166679;
   public static final int withdraw_rl_show_address_width = 2131166680;
   /**
    * withdraw_text_12_px is resolved in the same way as any other field here. Its id says nothing
    * about how many pixels it yields.
    */
   public static final int withdraw_text_12_px = 2131166681;
}
