package com.landaza.base;

public final class R {
    private R() {}

    public static final class anim {
      public static final int bottom_dialog_left = 2130771982;
    
      public static final int bottom_popup_window_in = 2130771983;
    
      public static final int bottom_popup_window_out = 2130771984;
    
      public static final int item_animation_from_bottom = 2130772003;
    
      public static final int no_anim = 2130772025;
    
      public static final int parallax_slide_in_left = 2130772026;
    
      public static final int parallax_slide_in_right = 2130772027;
    
      public static final int parallax_slide_out_left = 2130772028;
    
      public static final int parallax_slide_out_right = 2130772029;
    
      public static final int slide_in_bottom = 2130772033;
    
      public static final int slide_in_left = 2130772034;
    
      /**
       * slide_in_left and slide_in_right are neighbours in value (2130772034, 2130772035), but other
       * pairs here are not, so don't derive one ID from another.
       */
      public static final int slide_in_right = 2130772035;
    
      public static final int slide_out_bottom = 2130772037;
    
      public static final int slide_out_left = 2130772038;
    
      public static final int slide_out_left_origin = 2130772039;
    
      public static final int slide_out_right = 2130772040;
    
      public static final int slide_out_right_origin = 2130772041;
    
      public static final int top_popup_window_in = 2130772042;
    
      public static final int top_popup_window_out = 2130772043;
    }
    public static final class animator {
      public static final int arrow_rotate_down = 2130837504;
    
      public static final int arrow_rotate_up = 2130837505;
    }
    public static final class attr {
      public static final int adaptiveScrollingType = 2130968621;
    
      public static final int changeIcon = 2130968807;
    
      public static final int clearable = 2130968861;
    
      public static final int containerFragmentIndex = 2130968970;
    
      public static final int direction = 2130969076;
    
      public static final int name = 2130969779;
    
      public static final int rule = 2130969986;
    
      public static final int scrollingRoot = 2130969995;
    
      public static final int showIcon = 2130970054;
    
      public static final int tag = 2130970279;
    
      public static final int toast = 2130970424;
    }
    public static final class color {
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
    public static final class dimen {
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
    public static final class drawable {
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
    public static final class font {
      public static final int din_pro_regular = 2131296256;
    
      public static final int number_font = 2131296257;
    }
    public static final class id {
      public static final int adaptiveScrollingChild = 2131361896;
    
      public static final int bottomBarContainer = 2131362144;
    
      public static final int bsToastText = 2131362162;
    
      public static final int btnLearnMore = 2131362180;
    
      public static final int btnOk = 2131362183;
    
      public static final int btn_cancel = 2131362206;
    
      public static final int btn_confirm = 2131362207;
    
      public static final int cardView = 2131362253;
    
      public static final int chip_end = 2131362316;
    
      public static final int chip_start = 2131362317;
    
      public static final int code = 2131362379;
    
      public static final int codell = 2131362381;
    
      public static final int customContainer = 2131362447;
    
      public static final int dialog_risk_camera_layout = 2131362505;
    
      public static final int downToUp = 2131362525;
    
      public static final int emptyLayout = 2131362572;
    
      public static final int exchange_root_layout = 2131362636;
    
      public static final int footerLayout = 2131362725;
    
      public static final int footerTV = 2131362726;
    
      public static final int iconIv = 2131362924;
    
      public static final int ivAlert = 2131363029;
    
      /**
       * ivClose (2131363039) and iv_close (2131363115) are different IDs, and findViewById with one
       * never returns a view declared with the other. tvContent and tv_content, and tvTitle and
       * tv_title, follow the same rule.
       */
      public static final int ivClose = 2131363039;
    
      public static final int iv_close = 2131363115;
    
      public static final int leftButton = 2131363333;
    
      public static final int llRightValues = 2131363398;
    
      public static final int llRootLayout = 2131363400;
    
      public static final int loading = 2131363437;
    
      public static final int logo = 2131363441;
    
      /**
       * This name shares its field name with R$attr.name (2130969779) but holds a different ID,
       * 2131363586. The enclosing class decides which one a reference means.
       */
      public static final int name = 2131363586;
    
      public static final int placeholder_order_book = 2131363700;
    
      public static final int placeholder_place_order = 2131363701;
    
      public static final int preset_row = 2131363730;
    
      public static final int progressBar = 2131363744;
    
      public static final int rightButton = 2131363817;
    
      public static final int right_icon_new_note = 2131363821;
    
      public static final int riskAlbum = 2131363825;
    
      public static final int riskCamera = 2131363826;
    
      public static final int riskCancel = 2131363827;
    
      public static final int riskContent = 2131363828;
    
      public static final int screenshotShareCta = 2131363901;
    
      public static final int screenshotShareDivider = 2131363902;
    
      public static final int screenshotShareLogo = 2131363903;
    
      public static final int screenshotShareQrCode = 2131363904;
    
      public static final int screenshotShareReferralCode = 2131363905;
    
      public static final int screenshotShareReferralGroup = 2131363906;
    
      public static final int screenshotShareReferralLabel = 2131363907;
    
      public static final int screenshotShareTopBorder = 2131363908;
    
      public static final int scrollingMediator = 2131363919;
    
      public static final int suspend = 2131364199;
    
      public static final int tick = 2131364374;
    
      public static final int tipTv = 2131364396;
    
      public static final int tips_container = 2131364402;
    
      public static final int toolbar = 2131364423;
    
      public static final int toolbar_nav_icon = 2131364425;
    
      public static final int toolbar_progress = 2131364426;
    
      public static final int toolbar_right_icon = 2131364427;
    
      public static final int toolbar_right_text_view = 2131364428;
    
      public static final int toolbar_second_right_icon = 2131364430;
    
      public static final int toolbar_title = 2131364431;
    
      public static final int toolbar_title_container = 2131364432;
    
      public static final int toolbar_title_left_icon = 2131364433;
    
      public static final int toolbar_title_right_icon = 2131364434;
    
      public static final int top_image = 2131364440;
    
      public static final int tvAlert = 2131364500;
    
      public static final int tvContent = 2131364589;
    
      public static final int tvHead = 2131364701;
    
      public static final int tvTitle = 2131364970;
    
      public static final int tv_content = 2131365209;
    
      public static final int tv_end_chip = 2131365243;
    
      public static final int tv_header = 2131365286;
    
      public static final int tv_start_chip = 2131365511;
    
      public static final int tv_tab_asset = 2131365540;
    
      public static final int tv_tab_positions = 2131365541;
    
      public static final int tv_tips = 2131365563;
    
      public static final int tv_title = 2131365567;
    
      public static final int tv_to = 2131365576;
    
      public static final int tv_understand = 2131365631;
    
      public static final int uikit_dialog_btn_cancel = 2131365687;
    
      public static final int uikit_dialog_btn_ok = 2131365688;
    
      public static final int uikit_list_dialog_rv = 2131365696;
    
      public static final int uikit_ok_dialog_btn_ll_holder = 2131365710;
    
      public static final int uikit_ok_dialog_header_tv = 2131365711;
    
      public static final int uikit_ok_dialog_root = 2131365713;
    
      public static final int uikit_ok_dialog_ti_img = 2131365715;
    
      public static final int uikit_ok_dialog_txt = 2131365716;
    
      public static final int uikit_ok_dilaog_holder = 2131365717;
    
      public static final int upToDown = 2131365755;
    
      public static final int valueAmount = 2131365799;
    
      public static final int valueCash = 2131365800;
    
      public static final int viewStub = 2131365832;
    
      public static final int wheel_container = 2131365888;
    }
    public static final class integer {
      public static final int depth_visible_count = 2131427335;
    }
    public static final class layout {
      public static final int base_dialog_bottom_tip_layout = 2131558444;
    
      public static final int base_dialog_date_picker = 2131558445;
    
      public static final int base_dialog_simple_ok = 2131558446;
    
      public static final int base_layout_screenshot_share_footer = 2131558448;
    
      public static final int base_layout_trade_exchange_vertical = 2131558449;
    
      public static final int base_viewholder_coin = 2131558451;
    
      public static final int bs_bard_toolbar = 2131558455;
    
      public static final int bs_toast = 2131558456;
    
      public static final int bs_toolbar = 2131558457;
    
      public static final int bs_toolbar_new = 2131558458;
    
      public static final int bs_toolbar_new_indicator = 2131558459;
    
      public static final int dialog_bnc_alert = 2131558521;
    
      public static final int dialog_risk_camera_layout = 2131558538;
    
      public static final int dialog_simple_tip = 2131558544;
    
      public static final int fragment_base_view_stub = 2131558600;
    
      public static final int layout_type_empty = 2131558827;
    
      public static final int layout_type_footer = 2131558828;
    
      public static final int layout_type_loading = 2131558829;
    
      public static final int simple_tip_dialog = 2131559066;
    
      public static final int uikit_list_dialog = 2131559197;
    }
    public static final class mipmap {
      public static final int ic_launcher_aster = 2131689473;
    
      public static final int ic_launcher_round_aster = 2131689475;
    }
    public static final class string {
        public static final int _faq = 2131959732;
        public static final int trade_symbol = 2131961079;
        public static final int multi_asset_mode_position = 2131959718;
      public static final int bnkey_default_lite_pro = 2131951797;
    }
    public static final class style {
      public static final int AccountListItem = 2132017152;
    
      public static final int Animation_No = 2132017165;
    
      public static final int AsterAppTheme = 2132017169;
    
      public static final int AsterBottomDialog = 2132017170;
    
      public static final int AsterBottomLeftDialog = 2132017171;
    
      public static final int AsterDialog = 2132017172;
    
      public static final int AsterFullScreenDialog = 2132017173;
    
      public static final int AssetSwitchDialog = 2132017168;
    
      public static final int BSDialog = 2132017175;
    
      public static final int BaseTheme = 2132017456;
    
      public static final int BottomDialog = 2132017461;
    
      public static final int BottomPopupWindow = 2132017462;
    
      public static final int CEX_DEX_TabLayout_Style = 2132017467;
    
      public static final int ColorCardBgTheme = 2132017472;
    
      public static final int ContentTitleText = 2132017473;
    
      public static final int CountDownTimer = 2132017474;
    
      public static final int CountDownTimer_TextView = 2132017475;
    
      public static final int CountDownTimer_TextView_Timer = 2132017476;
    
      public static final int CustomToolbarNavigationButtonStyle = 2132017480;
    
      public static final int EditTextStyle_Alignment = 2132017496;
    
      public static final int FullScreen = 2132017501;
    
      public static final int GlobalDivider = 2132017502;
    
      public static final int HeaderNav_Collapsed_Style = 2132017504;
    
      public static final int HeaderNav_Expanded_Style = 2132017505;
    
      public static final int LeftInAnimation = 2132017564;
    
      public static final int MainActivityTheme = 2132017565;
    
      public static final int OptionsActivity = 2132017624;
    
      public static final int ParallaxAnimation = 2132017625;
    
      public static final int PrimaryText = 2132017674;
    
      public static final int RightInAnimation = 2132017675;
    
      public static final int SupportRTLText = 2132017811;
    
      public static final int TextViewStyle_TextDirection = 2132017968;
    
      public static final int Title2Text = 2132018251;
    
      public static final int TopPopupWindow = 2132018253;
    
      public static final int TransparentTheme = 2132018256;
    
      public static final int TransparentThemeForO = 2132018257;
    
      public static final int TrueTransparentDialog = 2132018258;
    
      public static final int Wallet = 2132018264;
    
      public static final int Wallet_Divider = 2132018267;
    
      public static final int Wallet_Divider_Item = 2132018268;
    
      public static final int Wallet_Future = 2132018269;
    
      public static final int Wallet_Future_Position = 2132018270;
    
      public static final int Wallet_Future_Position_USDT = 2132018271;
    
      public static final int Wallet_Future_Position_USDT_Level = 2132018272;
    
      public static final int Wallet_Future_Position_USDT_SYMBOL = 2132018273;
    
      public static final int Wallet_Future_Position_USDT_Title = 2132018274;
    
      public static final int Wallet_Future_Position_USDT_Value = 2132018275;
    
      public static final int WindowAnimationAssetSwitchDialog = 2132018709;
    
      public static final int WindowAnimationAssetSwitchDialogBottomToTop = 2132018710;
    
      public static final int WindowAnimationAssetSwitchDialogRTL = 2132018711;
    
      public static final int edit_text_view_optimized_style = 2132018714;
    
      public static final int errorAppearance = 2132018715;
    
      public static final int transparentAlert = 2132018722;
    }
    public static final class styleable {
      public static final int[] AdaptiveScrollingRecycleView = new int[] {
        R.attr.containerFragmentIndex
      };
    
      public static final int AdaptiveScrollingRecycleView_containerFragmentIndex = 0;
    
      /**
       * The attribute IDs in each array rise in value, as in adaptiveScrollingType (2130968621) before
       * scrollingRoot (2130969995). A new attribute goes in at its place by ID, and every index after
       * it rises by one.
       */
      public static final int[] AdaptiveScrollingViewGroup = new int[] {
        R.attr.adaptiveScrollingType,
        R.attr.scrollingRoot
      };
    
      public static final int AdaptiveScrollingViewGroup_adaptiveScrollingType = 0;
    
      /**
       * scrollingRoot is index 1 only because it is second in the array above. Reordering the array
       * without updating these constants reads one attribute's value as the other's.
       */
      public static final int AdaptiveScrollingViewGroup_scrollingRoot = 1;
    
      public static final int[] EditableTextView = new int[] {
        R.attr.clearable
      };
    
      public static final int EditableTextView_clearable = 0;
    
      public static final int[] PlaceholderView = new int[] {
        R.attr.name,
        R.attr.tag
      };
    
      public static final int PlaceholderView_name = 0;
    
      public static final int PlaceholderView_tag = 1;
    
      public static final int[] RuleEditText = new int[] {
        R.attr.rule
      };
    
      public static final int RuleEditText_rule = 0;
    
      /**
       * changeIcon, showIcon and toast ascend by ID (2130968807, 2130970054, 2130970424), matching
       * indexes 0, 1 and 2 below.
       */
      public static final int[] ToastTextView = new int[] {
        R.attr.changeIcon,
        R.attr.showIcon,
        R.attr.toast
      };
    
      public static final int ToastTextView_changeIcon = 0;
    
      public static final int ToastTextView_showIcon = 1;
    
      public static final int ToastTextView_toast = 2;
    
      public static final int[] VerticalTextView = new int[] {
        R.attr.direction
      };
    
      public static final int VerticalTextView_direction = 0;
    }
}
