package com.landaza.base;

/**
 * Color resource IDs, not color values. Resolve them through ContextCompat.getColor or Resources
 * before drawing. Passed straight to a setter that expects ARGB, Color_Bg1 (2131099659) would be
 * taken as the color itself.
 */
public final class R$color {
  /**
   * As static final ints these values are copied into every class that reads them. Editing a
   * number here does not reach code already built against the old one.
   */
  public static final int Color_Bg1 = 2131099659;

  public static final int Color_CardBg = 2131099665;

  public static final int Color_Interactive01 = 2131099697;

  public static final int Color_Interactive01Active = 2131099698;

  public static final int Color_Interactive01Hover = 2131099699;

  public static final int Color_Interactive01Selected = 2131099700;

  public static final int Color_Interactive02 = 2131099701;

  public static final int Color_Interactive02Active = 2131099702;

  public static final int Color_Interactive02Hover = 2131099703;

  public static final int Color_Interactive02Selected = 2131099704;

  public static final int Color_InteractiveBg = 2131099705;

  public static final int Color_InteractiveBgActive = 2131099706;

  public static final int Color_InteractiveBgHover = 2131099707;

  public static final int Color_InteractiveBgSelected = 2131099708;

  public static final int Color_InteractiveDisabled = 2131099709;

  public static final int Color_InteractivePopup = 2131099710;

  public static final int Color_Line = 2131099711;

  public static final int Color_LineStrong = 2131099712;

  public static final int Color_LineSubtle = 2131099713;

  /**
   * Color_Primary (2131099715) and Color_Primay (2131099718) are two separate entries with two
   * IDs. One does not stand in for the other.
   */
  public static final int Color_Primary = 2131099715;

  public static final int Color_Primay = 2131099718;

  public static final int Color_T_Buy = 2131099730;

  public static final int Color_T_Dark = 2131099731;

  public static final int Color_T_Disable = 2131099732;

  public static final int Color_T_Error = 2131099733;

  public static final int Color_T_Inverse = 2131099734;

  public static final int Color_T_Link = 2131099735;

  public static final int Color_T_LinkHover = 2131099736;

  public static final int Color_T_OnColor = 2131099737;

  public static final int Color_T_Placeholder = 2131099738;

  public static final int Color_T_Primary = 2131099739;

  public static final int Color_T_Secondary = 2131099740;

  public static final int Color_T_Sell = 2131099741;

  public static final int Color_T_Third = 2131099742;

  public static final int Color_TextLink = 2131099745;

  public static final int Color_Warning = 2131099751;

  public static final int background_color = 2131099831;

  public static final int banner_indicator = 2131099836;

  public static final int base_bbo_text_selector = 2131099837;

  public static final int base_btn_new_text_color = 2131099838;

  public static final int base_primary_t_third_text_color = 2131099839;

  public static final int base_text_color = 2131099840;

  public static final int base_tpsl_text_selector = 2131099841;

  public static final int bg_black = 2131099850;

  public static final int bg_kLine = 2131099858;

  public static final int bg_margin_switch_root = 2131099869;

  public static final int bg_search = 2131099888;

  public static final int bg_window = 2131099902;

  public static final int black = 2131099906;

  /**
   * Any hex-like suffix is only part of the name. This field holds the ID 2131099908, and the
   * color itself comes from the resource table.
   */
  public static final int black_030303 = 2131099908;

  public static final int black_191e21 = 2131099911;

  public static final int black_1A2028 = 2131099912;

  public static final int black_20272C = 2131099913;

  public static final int black_21272d_50 = 2131099914;

  public static final int black_323C45 = 2131099915;

  public static final int bnb_base_colorPrimary = 2131099920;

  public static final int bnc_1f2833 = 2131099922;

  public static final int bnc_1f2833_op = 2131099923;

  public static final int bnc_242d3d = 2131099924;

  public static final int bnc_828A98_op = 2131099927;

  public static final int bnc_848e8c = 2131099928;

  public static final int bnc_auxiliary1 = 2131099933;

  public static final int bnc_background_color = 2131099935;

  /**
   * The bnc_bg IDs follow the text order of the names: bnc_bg1 is 2131099937, bnc_bg10 is
   * 2131099938, and bnc_bg2 is 2131099947. Adding 1 to bnc_bg1 gives bnc_bg10, so pick these by
   * name, never by arithmetic.
   */
  public static final int bnc_bg1 = 2131099937;

  public static final int bnc_bg10 = 2131099938;

  public static final int bnc_bg11 = 2131099939;

  public static final int bnc_bg12 = 2131099940;

  public static final int bnc_bg13 = 2131099941;

  public static final int bnc_bg14 = 2131099942;

  public static final int bnc_bg15 = 2131099943;

  public static final int bnc_bg16 = 2131099944;

  public static final int bnc_bg2 = 2131099947;

  public static final int bnc_bg3 = 2131099949;

  public static final int bnc_bg4 = 2131099950;

  public static final int bnc_bg5 = 2131099951;

  public static final int bnc_bg6 = 2131099952;

  public static final int bnc_bg7 = 2131099953;

  public static final int bnc_bg8 = 2131099954;

  public static final int bnc_bg9 = 2131099955;

  public static final int bnc_btn_black_text_color = 2131099960;

  public static final int bnc_dbdbdb_op = 2131099977;

  public static final int bnc_divider_op = 2131099980;

  public static final int bnc_error_text = 2131099982;

  public static final int bnc_green = 2131099984;

  public static final int bnc_green_back = 2131099987;

  public static final int bnc_line1 = 2131099990;

  public static final int bnc_line2 = 2131099991;

  public static final int bnc_line3 = 2131099992;

  public static final int bnc_pink = 2131100019;

  public static final int bnc_pink_back = 2131100020;

  public static final int bnc_red = 2131100023;

  public static final int bnc_red_back = 2131100025;

  public static final int bnc_secondary_title_color = 2131100027;

  public static final int bnc_title1 = 2131100032;

  public static final int bnc_title2 = 2131100033;

  public static final int bnc_title3 = 2131100034;

  public static final int bnc_title4 = 2131100035;

  public static final int bnc_title5 = 2131100036;

  public static final int bnc_title6 = 2131100037;

  public static final int bnc_title7 = 2131100038;

  public static final int bnc_title8 = 2131100039;

  public static final int bnc_user_guide = 2131100042;

  public static final int bnc_yellow = 2131100045;

  public static final int borderColor = 2131100051;

  public static final int borderColorTrue = 2131100052;

  public static final int btn_disable_bg = 2131100067;

  public static final int btn_disable_text = 2131100068;

  public static final int btn_enable_text = 2131100069;

  public static final int btn_gray_back = 2131100070;

  public static final int centralColorAccent = 2131100089;

  public static final int centralColorPrimary = 2131100090;

  public static final int centralColorPrimaryDark = 2131100091;

  public static final int centralTitleColor = 2131100092;

  public static final int centralToastBackground = 2131100093;

  public static final int centralToastTextColor = 2131100094;

  public static final int centralToolbarBottomLine = 2131100095;

  public static final int centralToolbarRightText = 2131100096;

  public static final int colorAccent = 2131100117;

  public static final int colorAccent15 = 2131100118;

  public static final int colorControlActivated = 2131100119;

  public static final int colorControlNormal = 2131100120;

  public static final int colorForeground = 2131100122;

  public static final int colorPrimaryDark = 2131100124;

  public static final int colorPrimary_2 = 2131100125;

  public static final int colorPrimary_20 = 2131100126;

  public static final int colorPrimary_30 = 2131100127;

  public static final int colorPrimary_50 = 2131100128;

  public static final int colorPrimary_50_2 = 2131100129;

  public static final int colorPrimary_50_3 = 2131100130;

  public static final int colorSwitchThumbNormal = 2131100132;

  /**
   * As with the other hex-like names, the field is the ID 2131100136, not the digits in its name.
   */
  public static final int color_1af0b90b = 2131100136;

  public static final int color_202630_EAECEF = 2131100141;

  public static final int color_3f415d = 2131100152;

  public static final int color_64f0b90b = 2131100154;

  public static final int color_66 = 2131100155;

  public static final int color_D8DCE1_434C5A = 2131100174;

  public static final int color_FAFAFA_12161C = 2131100188;

  public static final int color_buy_alpha_bg = 2131100201;

  public static final int color_common = 2131100206;

  public static final int color_fall_press = 2131100216;

  public static final int color_gray_alpha_bg = 2131100223;

  public static final int color_interactive01_a50 = 2131100230;

  public static final int color_opt_ct = 2131100256;

  public static final int color_opt_ct_33 = 2131100257;

  public static final int color_opt_ct_50 = 2131100258;

  public static final int color_opt_ct_old = 2131100259;

  /**
   * color_opt_ct, color_opt_gt and color_opt_lt each have _33, _50 and _old variants, and each
   * variant has its own ID. color_opt_gt_old is 2131100264, two above color_opt_gt_50 at
   * 2131100262, so a variant can't be reached by a fixed offset.
   */
  public static final int color_opt_gt = 2131100260;

  public static final int color_opt_gt_33 = 2131100261;

  public static final int color_opt_gt_50 = 2131100262;

  public static final int color_opt_gt_old = 2131100264;

  public static final int color_opt_lt = 2131100265;

  public static final int color_opt_lt_33 = 2131100266;

  public static final int color_opt_lt_50 = 2131100267;

  public static final int color_opt_lt_old = 2131100269;

  public static final int color_primary_3F362D = 2131100285;

  public static final int color_primary_alpha12 = 2131100286;

  public static final int color_primary_alpha8 = 2131100287;

  public static final int color_sell_alpha_bg = 2131100298;

  public static final int color_step_selected = 2131100302;

  public static final int color_t_error_p50 = 2131100309;

  public static final int color_t_primary20 = 2131100316;

  public static final int color_t_third_a50 = 2131100321;

  public static final int color_text_link_alpha = 2131100325;

  public static final int color_toast_error = 2131100329;

  public static final int color_toast_success = 2131100331;

  public static final int color_toast_warning = 2131100333;

  public static final int color_up_press = 2131100338;

  public static final int cursor = 2131100369;

  public static final int dark_home_bottom = 2131100371;

  public static final int dashGap_line = 2131100372;

  public static final int depth_list_amount = 2131100393;

  public static final int dex_portfolio_date_text_selector = 2131100434;

  public static final int divider = 2131100446;

  public static final int divider_money_flow = 2131100449;

  public static final int divider_wallet_item = 2131100451;

  public static final int equivalent_text_color = 2131100453;

  public static final int fifth_background = 2131100467;

  public static final int five_text_color = 2131100474;

  public static final int fiveth_divider = 2131100475;

  public static final int fourth_background = 2131100484;

  public static final int fourth_divider = 2131100485;

  public static final int fourth_gray = 2131100486;

  public static final int fourth_text_color = 2131100487;

  public static final int global_line_color = 2131100508;

  public static final int global_orange_light = 2131100509;

  public static final int gray_313C44 = 2131100510;

  public static final int gray_3E4B56 = 2131100511;

  public static final int gray_4C535F = 2131100512;

  public static final int gray_8e8e93 = 2131100517;

  public static final int gray_999999 = 2131100518;

  public static final int gray_back = 2131100520;

  public static final int gray_d4d4d4_50 = 2131100524;

  public static final int gray_e6e6e6 = 2131100525;

  public static final int gray_spline = 2131100527;

  public static final int gray_text = 2131100528;

  public static final int head_title = 2131100530;

  public static final int head_title_50 = 2131100531;

  public static final int index_gap = 2131100538;

  public static final int innerColor = 2131100548;

  public static final int innerColorTrue = 2131100549;

  public static final int input_base_line = 2131100551;

  public static final int input_base_line_active = 2131100552;

  public static final int input_base_line_error = 2131100553;

  public static final int input_border_default = 2131100554;

  public static final int input_border_default_white = 2131100555;

  public static final int input_content_default = 2131100556;

  public static final int input_content_default_white = 2131100557;

  public static final int item_divider = 2131100561;

  public static final int kLine_checked = 2131100586;

  public static final int k_line_detail_text_color = 2131100589;

  public static final int label_trade_type = 2131100601;

  public static final int label_warning_background = 2131100602;

  public static final int light_green = 2131100609;

  public static final int light_green_opacity_10 = 2131100610;

  public static final int light_red = 2131100612;

  public static final int light_red_opacity_10 = 2131100613;

  public static final int line_default = 2131100615;

  public static final int line_default_op = 2131100616;

  public static final int line_default_share = 2131100617;

  public static final int mark_price_text_color = 2131101249;

  public static final int market_item = 2131101253;

  public static final int mini_market_pair_background = 2131101425;

  public static final int ms_risk_bottom_bg = 2131101427;

  public static final int ms_risk_photo_cancel = 2131101432;

  public static final int ms_risk_photo_line = 2131101433;

  public static final int ms_risk_photo_title = 2131101434;

  public static final int ms_risk_select_photo = 2131101435;

  public static final int option_call_tag_color = 2131101534;

  public static final int option_kline_axis = 2131101535;

  public static final int option_primary_background = 2131101536;

  public static final int option_put_tag_color = 2131101537;

  public static final int option_title_panel_border = 2131101538;

  public static final int option_title_selected = 2131101539;

  public static final int option_tutorial_content_text_color = 2131101540;

  public static final int option_tutorial_dialog_top_color = 2131101541;

  public static final int option_tutorial_title_text_color = 2131101542;

  public static final int order_drawerlayout_background = 2131101543;

  public static final int order_unfilled_background = 2131101545;

  public static final int order_unfilled_text_color = 2131101546;

  public static final int pad_color = 2131101547;

  public static final int post_ads_color_7 = 2131101566;

  public static final int primary_background = 2131101568;

  public static final int primary_divider = 2131101572;

  public static final int primary_gray = 2131101573;

  public static final int primary_gray_deep = 2131101575;

  public static final int primary_gray_deep_2 = 2131101576;

  public static final int primary_gray_light = 2131101577;

  public static final int primary_gray_light_2 = 2131101578;

  public static final int primary_text = 2131101581;

  public static final int primary_text_color = 2131101582;

  public static final int secondary_background = 2131101600;

  public static final int secondary_background_c2c = 2131101601;

  public static final int secondary_divider = 2131101602;

  public static final int secondary_gray = 2131101603;

  public static final int secondary_light_text = 2131101604;

  public static final int secondary_text_color = 2131101605;

  public static final int six_text_color = 2131101612;

  public static final int sixth_background = 2131101613;

  public static final int spLine = 2131101627;

  public static final int spLine_yellow = 2131101628;

  public static final int spLine_yellow_75 = 2131101629;

  public static final int tab_text_unselected = 2131101654;

  public static final int tab_unselected = 2131101655;

  public static final int text_black = 2131101656;

  public static final int text_color_wallet = 2131101697;

  public static final int text_gray = 2131101701;

  public static final int text_hint_color_default = 2131101702;

  public static final int third_background = 2131101703;

  public static final int third_divider = 2131101704;

  public static final int third_gray = 2131101705;

  public static final int third_text_color = 2131101706;

  public static final int toolbar_right_text = 2131101713;

  public static final int toolbar_title_color = 2131101714;

  public static final int trade_depth_border = 2131101720;

  public static final int trade_divider = 2131101721;

  public static final int trade_new_label_text_color = 2131101722;

  public static final int trade_percent_bg_blue_color = 2131101723;

  public static final int trade_percent_bg_gray_color = 2131101724;

  public static final int trade_percent_bg_red_color = 2131101725;

  public static final int trade_percent_text_black_color = 2131101726;

  public static final int trade_percent_text_gray_color = 2131101727;

  public static final int trade_percent_view_bg_checked = 2131101728;

  public static final int trade_percent_view_bg_normal = 2131101729;

  public static final int trade_top_bg_color = 2131101730;

  public static final int trade_top_tab_solid_color = 2131101732;

  public static final int trade_top_tab_text_normal_color = 2131101733;

  public static final int trade_top_tab_text_select_color = 2131101734;

  public static final int trade_view_bg_color = 2131101735;

  public static final int translucent = 2131101736;

  public static final int transparent = 2131101737;

  /**
   * The number in names such as transparent_30 or white_50 is not stored here. transparent_30
   * holds the ID 2131101738.
   */
  public static final int transparent_30 = 2131101738;

  public static final int transparent_5 = 2131101739;

  public static final int transparent_50 = 2131101740;

  public static final int transparent_75_black = 2131101741;

  public static final int transparent_80_black = 2131101742;

  public static final int white = 2131101757;

  public static final int white_2 = 2131101758;

  public static final int white_20 = 2131101759;

  public static final int white_5 = 2131101760;

  public static final int white_50 = 2131101761;

  public static final int white_55 = 2131101762;

  public static final int white_66 = 2131101763;

  public static final int white_70 = 2131101764;

  public static final int white_75 = 2131101765;

  public static final int white_80 = 2131101766;

  public static final int white_fafafa = 2131101767;

  public static final int whitelist_input_hint = 2131101770;

  public static final int widget_button_color = 2131101771;

  public static final int widget_button_text_color = 2131101772;

  public static final int widget_gray_text = 2131101773;

  public static final int widget_list_divider = 2131101774;

  public static final int widget_pop_divider = 2131101775;

  public static final int widget_title = 2131101776;

  public static final int yellow = 2131101777;

  public static final int yellow_back = 2131101778;

  public static final int yellow_touch = 2131101780;
}
