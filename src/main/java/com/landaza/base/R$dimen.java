package com.landaza.base;

/**
 * Dimension resource IDs. Read the length through getDimension, getDimensionPixelSize or
 * getDimensionPixelOffset, because the field is never a length itself. dp_16 holds 2131165438, and
 * used as a pixel count that would place a view far off screen.
 */
public final class R$dimen {
  /**
   * Like the other R classes, these constants are copied into each reader's class. A changed value
   * only takes effect where the code is built again.
   */
  public static final int app_bar_elevation = 2131165265;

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

  public static final int base_screenshot_share_footer_height = 2131165286;

  public static final int bottom_tab_height = 2131165287;

  public static final int central_toolbar_height = 2131165298;

  public static final int central_toolbar_progress_width = 2131165299;

  public static final int central_toolbar_right_text_size = 2131165300;

  public static final int central_toolbar_title_size = 2131165301;

  public static final int convert_bnb_btn_padding = 2131165315;

  public static final int convert_bnb_large_text_size = 2131165316;

  public static final int convert_bnb_row_name_size = 2131165317;

  public static final int convert_bnb_small_text_size = 2131165318;

  public static final int default_button_height = 2131165320;

  public static final int default_divider = 2131165321;

  public static final int default_input_height = 2131165324;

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

  public static final int dp_0 = 2131165407;

  /**
   * For sub-pixel dimensions, getDimensionPixelOffset truncates toward zero while
   * getDimensionPixelSize keeps a non-zero value at least 1 px. The reader you choose decides
   * whether a thin line shows at all.
   */
  public static final int dp_0_5 = 2131165408;

  /**
   * IDs follow the text order of the names: dp_1 is 2131165409, dp_10 is 2131165410, and dp_2 is
   * 2131165448. dp_1 + 1 is dp_10, so a size is never picked by ID arithmetic.
   */
  public static final int dp_1 = 2131165409;

  public static final int dp_10 = 2131165410;

  /**
   * IDs also skip values: dp_100 is 2131165411 and the next field, dp_103, is 2131165414. Adding
   * one to an ID does not even land on a declared field.
   */
  public static final int dp_100 = 2131165411;

  public static final int dp_103 = 2131165414;

  public static final int dp_104 = 2131165415;

  public static final int dp_11 = 2131165418;

  public static final int dp_110 = 2131165419;

  public static final int dp_12 = 2131165422;

  public static final int dp_120 = 2131165423;

  public static final int dp_13 = 2131165426;

  public static final int dp_130 = 2131165427;

  public static final int dp_132 = 2131165428;

  public static final int dp_14 = 2131165430;

  public static final int dp_140 = 2131165431;

  public static final int dp_142 = 2131165432;

  public static final int dp_143 = 2131165433;

  public static final int dp_15 = 2131165436;

  public static final int dp_16 = 2131165438;

  public static final int dp_160 = 2131165439;

  public static final int dp_164 = 2131165440;

  public static final int dp_17 = 2131165441;

  public static final int dp_174 = 2131165442;

  public static final int dp_175 = 2131165443;

  public static final int dp_18 = 2131165444;

  public static final int dp_186 = 2131165446;

  public static final int dp_19 = 2131165447;

  public static final int dp_2 = 2131165448;

  public static final int dp_20 = 2131165449;

  public static final int dp_21 = 2131165451;

  public static final int dp_22 = 2131165453;

  public static final int dp_220 = 2131165454;

  public static final int dp_23 = 2131165455;

  public static final int dp_24 = 2131165456;

  public static final int dp_25 = 2131165458;

  public static final int dp_258 = 2131165461;

  public static final int dp_26 = 2131165462;

  public static final int dp_260 = 2131165463;

  public static final int dp_27 = 2131165464;

  public static final int dp_28 = 2131165465;

  public static final int dp_3 = 2131165468;

  public static final int dp_30 = 2131165469;

  public static final int dp_300 = 2131165470;

  public static final int dp_31 = 2131165471;

  public static final int dp_32 = 2131165473;

  public static final int dp_33 = 2131165474;

  public static final int dp_34 = 2131165475;

  public static final int dp_340 = 2131165476;

  public static final int dp_35 = 2131165478;

  public static final int dp_36 = 2131165480;

  public static final int dp_38 = 2131165482;

  public static final int dp_4 = 2131165484;

  public static final int dp_40 = 2131165485;

  public static final int dp_42 = 2131165487;

  public static final int dp_44 = 2131165489;

  public static final int dp_45 = 2131165490;

  public static final int dp_46 = 2131165491;

  public static final int dp_48 = 2131165493;

  public static final int dp_5 = 2131165495;

  public static final int dp_50 = 2131165496;

  public static final int dp_54 = 2131165497;

  public static final int dp_56 = 2131165499;

  public static final int dp_6 = 2131165502;

  public static final int dp_60 = 2131165503;

  public static final int dp_62 = 2131165504;

  public static final int dp_64 = 2131165505;

  public static final int dp_65 = 2131165506;

  public static final int dp_7 = 2131165509;

  public static final int dp_72 = 2131165512;

  public static final int dp_74 = 2131165513;

  public static final int dp_75 = 2131165514;

  public static final int dp_76 = 2131165515;

  public static final int dp_77 = 2131165516;

  public static final int dp_78 = 2131165517;

  public static final int dp_8 = 2131165518;

  public static final int dp_80 = 2131165519;

  public static final int dp_84 = 2131165522;

  public static final int dp_86 = 2131165524;

  public static final int dp_88 = 2131165525;

  public static final int dp_9 = 2131165526;

  public static final int dp_90 = 2131165527;

  public static final int dp_91 = 2131165528;

  public static final int dp_94 = 2131165529;

  public static final int dp_96 = 2131165530;

  public static final int exchange_depth_tip_bottom_margin = 2131165532;

  public static final int exchange_depth_tip_top_margin = 2131165533;

  public static final int future_order_type = 2131165542;

  public static final int future_trade_img_gap = 2131165543;

  public static final int future_trade_title_gap = 2131165544;

  public static final int future_trade_title_left = 2131165545;

  public static final int index_btc_24h_vol_row_title_height = 2131165554;

  public static final int index_btc_24h_vol_row_title_size = 2131165555;

  public static final int index_btc_24h_vol_top_text_size = 2131165556;

  public static final int index_fast_action_drawable_padding = 2131165557;

  public static final int index_fast_action_padding_bottom = 2131165558;

  public static final int index_fast_action_padding_top = 2131165559;

  public static final int index_fast_action_text_size = 2131165560;

  public static final int index_foot_more_text_size = 2131165561;

  public static final int index_gainers_text_size = 2131165562;

  public static final int index_notice_flipper_height = 2131165565;

  public static final int index_notice_height = 2131165566;

  public static final int index_notice_text_size = 2131165567;

  public static final int index_pair_base_asset_size = 2131165568;

  public static final int index_pair_padding_bottom = 2131165569;

  public static final int index_pair_padding_top = 2131165570;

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

  public static final int kv_default_depth_view_border_width = 2131165596;

  public static final int kv_default_depth_view_label_size = 2131165597;

  public static final int kv_default_depth_view_x_axis_height = 2131165598;

  public static final int kv_text_size_10 = 2131165601;

  public static final int long_click_height = 2131165603;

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

  public static final int padding_normal = 2131166500;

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
   * TextView.setTextSize(float) reads its argument as sp, but getDimension returns px. Pass
   * TypedValue.COMPLEX_UNIT_PX with the resolved value. Otherwise a dimension resolving to 42 px
   * is drawn as 42 sp, which is 126 px on a density-3 screen at the default font scale.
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
   * text_size_28_fit (2131166587) is a separate entry from text_size_28 (2131166586). Swapping
   * them changes which resource value is read.
   */
  public static final int text_size_28_fit = 2131166587;

  public static final int text_size_32 = 2131166588;

  public static final int text_size_34 = 2131166589;

  public static final int text_size_36 = 2131166590;

  public static final int text_size_42_fit = 2131166591;

  public static final int text_size_45 = 2131166592;

  /**
   * text_size_5 is declared after text_size_45 and holds 2131166593. Declaration order and the
   * number in the name say nothing about the size.
   */
  public static final int text_size_5 = 2131166593;

  public static final int text_size_6 = 2131166594;

  public static final int text_size_7 = 2131166595;

  public static final int text_size_8 = 2131166596;

  public static final int text_size_9 = 2131166597;

  public static final int toolbar_height = 2131166601;

  public static final int toolbar_progress_width = 2131166602;

  public static final int toolbar_right_text_size = 2131166603;

  public static final int toolbar_title_size = 2131166604;

  public static final int toolbar_with_status_bar_height = 2131166605;

  public static final int trade_btn_gap = 2131166616;

  public static final int trade_btn_padding = 2131166617;

  public static final int trade_line_half_padding = 2131166618;

  public static final int trade_line_padding = 2131166619;

  public static final int trade_stop_limit_about_min_width = 2131166621;

  public static final int trade_symbol_size = 2131166623;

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

  /**
   * Whatever unit the name suggests, the field holds only the ID 2131166650. The unit comes from
   * the resource entry.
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

  public static final int withdraw_text_12_px = 2131166681;
}
