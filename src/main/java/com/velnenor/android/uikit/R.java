package com.velnenor.android.uikit;

public final class R {
    private R() {}

    public static final class anim {
        public static final int uikit_action_sheet_anim = 2130772046;
        public static final int uikit_bottom_popup_window_in = 2130772047;
        public static final int uikit_bottom_popup_window_out = 2130772048;
        public static final int uikit_dialog_bounce = 2130772049;
        public static final int uikit_dialog_in = 2130772050;
        public static final int uikit_dialog_out = 2130772051;
        public static final int uikit_drawer_bounce = 2130772052;
        public static final int uikit_drawer_bounce_out = 2130772053;
        public static final int uikit_dropdown_center_in = 2130772054;
        public static final int uikit_dropdown_center_out = 2130772055;
        public static final int uikit_dropdown_left_out = 2130772056;
        public static final int uikit_dropdown_letf_in = 2130772057;
        public static final int uikit_dropdown_right_in = 2130772058;
        public static final int uikit_dropdown_right_out = 2130772059;
        public static final int uikit_pop_up_in = 2130772060;
        public static final int uikit_pop_up_out = 2130772061;
        public static final int uikit_textview_error_state_shake = 2130772062;
        public static final int uikit_textview_error_state_shake_interpolator = 2130772063;
    }
    public static final class attr {
        /**
         * These are compile-time constants, so Java copies each value into every class that reads it.
         * A class built against an older value keeps that value until it is rebuilt.
         */
        public static final int alertText = 2130968628;
        public static final int alertTextSize = 2130968629;
        public static final int allowCancelVisible = 2130968632;
        public static final int availableTitle = 2130968679;
        public static final int background_color = 2130968692;
        public static final int badgeSize = 2130968699;
        public static final int buyText = 2130968779;
        public static final int buyTextSize = 2130968780;
        public static final int cancelHide = 2130968781;
        public static final int cancelText = 2130968782;
        public static final int cancel_icon = 2130968783;
        public static final int chipsIcon = 2130968846;
        public static final int chipsShowIcon = 2130968847;
        public static final int chipsTrailingIcon = 2130968848;
        public static final int chipsType = 2130968849;
        public static final int clearWidthLimit = 2130968860;
        public static final int corner = 2130969008;
        public static final int currencyText = 2130969028;
        public static final int currencyTextSize = 2130969029;
        public static final int dividerColor = 2130969080;
        public static final int dividerColorType = 2130969081;
        public static final int dividerType = 2130969090;
        public static final int dividerWidth = 2130969092;
        public static final int enableIndicator = 2130969140;
        public static final int endText = 2130969153;
        /**
         * gravity, size, style, type and textSize here are attributes of this package in the 0x7F
         * range (gravity is 2130969287). They are not the framework's android: attributes of the same
         * name, so a view that reads the framework attribute never sees these values.
         */
        public static final int gravity = 2130969287;
        public static final int iconButtonSize = 2130969321;
        public static final int iconButtonTint = 2130969322;
        public static final int imeActionLabel = 2130969342;
        public static final int inputErrorTip = 2130969358;
        public static final int inputEtHeightType = 2130969359;
        public static final int inputHint = 2130969360;
        public static final int inputTitle = 2130969361;
        /**
         * The isb_ attributes are 30 adjacent IDs, 2130969373 through 2130969402.
         * R$styleable.KitSlider lists them in this same order at indices 0 to 29.
         */
        public static final int isb_indicator_color = 2130969373;
        public static final int isb_indicator_layout_id = 2130969374;
        public static final int isb_indicator_stay_always = 2130969375;
        public static final int isb_indicator_text_color = 2130969376;
        public static final int isb_indicator_text_size = 2130969377;
        public static final int isb_indicator_texts_unit = 2130969378;
        public static final int isb_is_simple_future = 2130969379;
        public static final int isb_max = 2130969380;
        public static final int isb_min = 2130969381;
        public static final int isb_progress = 2130969382;
        public static final int isb_progress_value_float = 2130969383;
        public static final int isb_progress_value_scale = 2130969384;
        public static final int isb_show_tick_texts = 2130969385;
        public static final int isb_thumb_color = 2130969386;
        public static final int isb_thumb_drawable = 2130969387;
        public static final int isb_thumb_size = 2130969388;
        public static final int isb_tick_marks_color = 2130969389;
        public static final int isb_tick_marks_drawable = 2130969390;
        public static final int isb_tick_texts_array = 2130969391;
        public static final int isb_tick_texts_color = 2130969392;
        public static final int isb_tick_texts_size = 2130969393;
        public static final int isb_tick_texts_unit = 2130969394;
        public static final int isb_ticks_count = 2130969395;
        public static final int isb_track_background_color = 2130969396;
        public static final int isb_track_background_size = 2130969397;
        public static final int isb_track_no_drag_color = 2130969398;
        public static final int isb_track_no_drag_size = 2130969399;
        public static final int isb_track_progress_color = 2130969400;
        public static final int isb_track_progress_size = 2130969401;
        public static final int isb_user_seekable = 2130969402;
        public static final int kbcBlurRadius = 2130969436;
        public static final int kbcCornerRadius = 2130969437;
        public static final int kbcStrokeColor = 2130969438;
        public static final int kbcStrokeWidth = 2130969439;
        public static final int kbcTintColor = 2130969440;
        public static final int leftIcon = 2130969545;
        public static final int lineSpacingMultiplier = 2130969560;
        public static final int lineType = 2130969561;
        public static final int miniType = 2130969694;
        public static final int notiLeftIc = 2130969791;
        public static final int notiLinkText = 2130969792;
        public static final int notiRightIc = 2130969793;
        public static final int notiRightTopIc = 2130969794;
        public static final int notiTipText = 2130969795;
        public static final int pickerSize = 2130969842;
        public static final int pressedMaskColor = 2130969874;
        /**
         * pv_startText, pv_endText and pv_toText are separate attributes from startText, endText and
         * toText. The pv_ ones feed KitDatePickerPeriodView and the plain ones feed KitPeriodView, so
         * setting one in a layout does not set the other.
         */
        public static final int pv_cancelText = 2130969895;
        public static final int pv_confirmText = 2130969896;
        public static final int pv_endText = 2130969897;
        public static final int pv_endTitle = 2130969898;
        public static final int pv_startText = 2130969899;
        public static final int pv_startTitle = 2130969900;
        public static final int pv_toText = 2130969901;
        /**
         * rightIc (2130969928) and rightIcon (2130969929) are two attributes. uikit_input_text reads
         * rightIc and AsterButton reads rightIcon, so a value put under the wrong name is ignored.
         */
        public static final int rightIc = 2130969928;
        public static final int rightIcon = 2130969929;
        public static final int rightTip = 2130969930;
        public static final int searchHint = 2130969996;
        public static final int search_icon = 2130970001;
        public static final int secondText = 2130970002;
        public static final int selectLocation = 2130970008;
        public static final int sellText = 2130970014;
        public static final int sellTextSize = 2130970015;
        public static final int show2ndLine = 2130970043;
        public static final int showCloseIC = 2130970046;
        public static final int showErrorTip = 2130970053;
        public static final int showLeftIcon = 2130970056;
        public static final int showRightIcon = 2130970061;
        public static final int showSeparator = 2130970063;
        public static final int showTitle = 2130970065;
        public static final int showTotalTitle = 2130970066;
        public static final int showType = 2130970067;
        public static final int size = 2130970082;
        public static final int sliderShowProgress = 2130970087;
        public static final int sliderShowRightValue = 2130970088;
        public static final int sliderShowStopLabel = 2130970089;
        public static final int sliderShowStops = 2130970090;
        public static final int sliderShowTopValue = 2130970091;
        public static final int sliderType = 2130970093;
        public static final int startText = 2130970188;
        public static final int style = 2130970205;
        public static final int supportMulines = 2130970228;
        public static final int switchSize = 2130970244;
        public static final int tab_selected_background = 2130970278;
        public static final int tagLeadingIcon = 2130970280;
        public static final int tagRightIcon = 2130970281;
        public static final int tagSize = 2130970282;
        public static final int tagType = 2130970283;
        public static final int textColorCenter = 2130970349;
        public static final int textColorOut = 2130970350;
        public static final int textSize = 2130970367;
        public static final int toText = 2130970423;
        public static final int totalTitle = 2130970438;
        public static final int type = 2130970476;
        public static final int wrapHeight = 2130970530;
    }
    public static final class color {
        public static final int Blue_100 = 2131099648;
        public static final int Blue_200 = 2131099649;
        public static final int Blue_300 = 2131099650;
        public static final int Blue_400 = 2131099651;
        /**
         * Blue_50 (2131099652) sits between Blue_400 and Blue_500 in number. IDs follow the text order
         * of the names, not the shade number, so comparing two IDs says nothing about which shade is
         * lighter. The same holds for every Gray, Green, Red and Yellow ramp below.
         */
        public static final int Blue_50 = 2131099652;
        public static final int Blue_500 = 2131099653;
        public static final int Blue_600 = 2131099654;
        public static final int Blue_700 = 2131099655;
        public static final int Blue_800 = 2131099656;
        public static final int Blue_900 = 2131099657;
        /**
         * Color_Bg is 2131099658 and Color_Blind_Buy is 2131099660. Entries are not always
         * consecutive, so no colour can be reached by adding an offset to another ID.
         */
        public static final int Color_Bg = 2131099658;
        public static final int Color_Blind_Buy = 2131099660;
        public static final int Color_Blind_Error = 2131099661;
        public static final int Color_Blind_Sell = 2131099662;
        public static final int Color_Blind_Success = 2131099663;
        public static final int Color_BtnBg = 2131099664;
        public static final int Color_CardBg = 2131099665;
        public static final int Color_Chart_Contrasting_C1 = 2131099666;
        public static final int Color_Chart_Contrasting_C2 = 2131099667;
        public static final int Color_Chart_Contrasting_C3 = 2131099668;
        public static final int Color_Chart_Contrasting_C4 = 2131099669;
        public static final int Color_Chart_Contrasting_C5 = 2131099670;
        public static final int Color_Chart_Contrasting_C6 = 2131099671;
        public static final int Color_Chart_Primary_Continuous_P1 = 2131099672;
        /**
         * P10 comes right after P1 in ID order (2131099673 after 2131099672). Walking the chart ramp
         * by ID therefore visits P10 second; index the ramp by name or through an explicit array.
         */
        public static final int Color_Chart_Primary_Continuous_P10 = 2131099673;
        public static final int Color_Chart_Primary_Continuous_P2 = 2131099674;
        public static final int Color_Chart_Primary_Continuous_P3 = 2131099675;
        public static final int Color_Chart_Primary_Continuous_P4 = 2131099676;
        public static final int Color_Chart_Primary_Continuous_P5 = 2131099677;
        public static final int Color_Chart_Primary_Continuous_P6 = 2131099678;
        public static final int Color_Chart_Primary_Continuous_P7 = 2131099679;
        public static final int Color_Chart_Primary_Continuous_P8 = 2131099680;
        public static final int Color_Chart_Primary_Continuous_P9 = 2131099681;
        public static final int Color_Chart_Special_Buy = 2131099682;
        public static final int Color_Chart_Special_Buy_60 = 2131099683;
        public static final int Color_Chart_Special_Buy_80 = 2131099684;
        public static final int Color_Chart_Special_Sell = 2131099685;
        public static final int Color_Chart_Special_Sell_60 = 2131099686;
        public static final int Color_Chart_Special_Sell_80 = 2131099687;
        public static final int Color_DisableBtn = 2131099688;
        public static final int Color_DisableText = 2131099689;
        public static final int Color_Error = 2131099690;
        public static final int Color_Green = 2131099691;
        public static final int Color_Grids = 2131099692;
        public static final int Color_IconNormal = 2131099693;
        public static final int Color_Indicator = 2131099694;
        public static final int Color_IndicatorText = 2131099695;
        public static final int Color_Input = 2131099696;
        public static final int Color_Line = 2131099711;
        public static final int Color_PlaceHolder = 2131099714;
        public static final int Color_PrimaryText = 2131099716;
        public static final int Color_PrimaryYellow = 2131099717;
        public static final int Color_Process = 2131099719;
        public static final int Color_Red = 2131099720;
        public static final int Color_RedAndGreenBgText = 2131099721;
        public static final int Color_SecondaryBtn = 2131099722;
        public static final int Color_SecondaryText = 2131099723;
        public static final int Color_SliderProgress = 2131099724;
        public static final int Color_SliderTickActive = 2131099725;
        public static final int Color_SliderTickInactive = 2131099726;
        public static final int Color_SliderTickText = 2131099727;
        public static final int Color_SliderTrack = 2131099728;
        public static final int Color_Success = 2131099729;
        public static final int Color_TabBg = 2131099743;
        public static final int Color_TertiaryText = 2131099744;
        public static final int Color_TextLink = 2131099745;
        public static final int Color_TextOnGray = 2131099746;
        public static final int Color_TextOnYellow = 2131099747;
        public static final int Color_ToastBg = 2131099748;
        public static final int Color_Track = 2131099749;
        public static final int Color_Vessel = 2131099750;
        public static final int Gray_0 = 2131099752;
        public static final int Gray_10 = 2131099753;
        public static final int Gray_100 = 2131099754;
        public static final int Gray_1000 = 2131099755;
        public static final int Gray_200 = 2131099756;
        public static final int Gray_250 = 2131099757;
        public static final int Gray_300 = 2131099758;
        public static final int Gray_400 = 2131099759;
        public static final int Gray_5 = 2131099760;
        public static final int Gray_50 = 2131099761;
        public static final int Gray_500 = 2131099762;
        public static final int Gray_600 = 2131099763;
        public static final int Gray_700 = 2131099764;
        public static final int Gray_800 = 2131099765;
        public static final int Gray_850 = 2131099766;
        public static final int Gray_900 = 2131099767;
        public static final int Green_100 = 2131099768;
        public static final int Green_200 = 2131099769;
        public static final int Green_300 = 2131099770;
        public static final int Green_400 = 2131099771;
        public static final int Green_50 = 2131099772;
        public static final int Green_500 = 2131099773;
        public static final int Green_600 = 2131099774;
        public static final int Green_700 = 2131099775;
        public static final int Green_800 = 2131099776;
        public static final int Green_900 = 2131099777;
        public static final int Red_100 = 2131099778;
        public static final int Red_200 = 2131099779;
        public static final int Red_300 = 2131099780;
        public static final int Red_400 = 2131099781;
        public static final int Red_50 = 2131099782;
        public static final int Red_500 = 2131099783;
        public static final int Red_600 = 2131099784;
        public static final int Red_700 = 2131099785;
        public static final int Red_800 = 2131099786;
        public static final int Red_900 = 2131099787;
        /**
         * Transparent holds a resource ID (2131099788), not the colour value 0 that
         * android.graphics.Color.TRANSPARENT holds. It must be resolved like any other entry here.
         */
        public static final int Transparent = 2131099788;
        public static final int Yellow_100 = 2131099789;
        public static final int Yellow_200 = 2131099790;
        public static final int Yellow_300 = 2131099791;
        public static final int Yellow_400 = 2131099792;
        public static final int Yellow_50 = 2131099793;
        public static final int Yellow_500 = 2131099794;
        public static final int Yellow_600 = 2131099795;
        public static final int Yellow_700 = 2131099796;
        public static final int Yellow_800 = 2131099797;
        public static final int Yellow_900 = 2131099798;
        public static final int color_202630_EAECEF = 2131100141;
        public static final int color_B7BDC6_434C5A = 2131100168;
        public static final int color_D89F00_F0B90B = 2131100173;
        public static final int color_bg1 = 2131100196;
        public static final int color_brand = 2131100197;
        public static final int color_buy = 2131100198;
        /**
         * The Active and Hover variants have IDs of their own (2131100199 and 2131100200). Nothing in
         * this class links them to color_buy, so each state has to refer to its own ID. The same
         * applies to the sell, interactive and primary groups.
         */
        public static final int color_buyActive = 2131100199;
        public static final int color_buyHover = 2131100200;
        public static final int color_chart_line = 2131100202;
        public static final int color_confirmation_box_separator = 2131100207;
        public static final int color_highlight = 2131100225;
        public static final int color_interactive01 = 2131100226;
        public static final int color_interactive01Active = 2131100227;
        public static final int color_interactive01Hover = 2131100228;
        public static final int color_interactive01Selected = 2131100229;
        public static final int color_interactive02 = 2131100231;
        public static final int color_interactive02Active = 2131100232;
        public static final int color_interactive02Hover = 2131100233;
        public static final int color_interactive02Selected = 2131100234;
        public static final int color_interactive03 = 2131100235;
        public static final int color_interactive03Hover = 2131100236;
        public static final int color_interactiveBg = 2131100237;
        public static final int color_interactiveBgActive = 2131100238;
        public static final int color_interactiveBgHover = 2131100239;
        public static final int color_interactiveBgSelected = 2131100240;
        public static final int color_interactiveDisabled = 2131100241;
        public static final int color_interactivePopup = 2131100242;
        public static final int color_line = 2131100243;
        public static final int color_lineStrong = 2131100244;
        public static final int color_lineSubtle = 2131100245;
        public static final int color_outline_button_text = 2131100270;
        public static final int color_overlay_green = 2131100271;
        public static final int color_overlay_interactive_selected_bg_15 = 2131100272;
        public static final int color_overlay_interactive_selected_bg_25 = 2131100273;
        public static final int color_overlay_interactive_selected_bg_30 = 2131100274;
        public static final int color_overlay_nav_bg = 2131100275;
        public static final int color_overlay_purple_15 = 2131100276;
        public static final int color_overlay_red = 2131100277;
        public static final int color_overlay_tooltip_bg = 2131100278;
        public static final int color_pirce_click_button = 2131100279;
        public static final int color_primary = 2131100281;
        public static final int color_primaryAccent01 = 2131100282;
        public static final int color_primaryActive = 2131100283;
        public static final int color_primaryHover = 2131100284;
        public static final int color_secondary = 2131100294;
        public static final int color_sell = 2131100295;
        public static final int color_sellActive = 2131100296;
        public static final int color_sellHover = 2131100297;
        public static final int color_square = 2131100301;
        public static final int color_switch_tab_bg = 2131100303;
        public static final int color_t_black = 2131100304;
        public static final int color_t_buy = 2131100305;
        public static final int color_t_dark = 2131100306;
        public static final int color_t_disabled = 2131100307;
        public static final int color_t_error = 2131100308;
        public static final int color_t_inverse = 2131100310;
        public static final int color_t_link = 2131100311;
        public static final int color_t_linkHover = 2131100312;
        public static final int color_t_onColor = 2131100313;
        public static final int color_t_placeholder = 2131100314;
        public static final int color_t_primary = 2131100315;
        public static final int color_t_secondary = 2131100317;
        public static final int color_t_sell = 2131100318;
        public static final int color_t_success = 2131100319;
        public static final int color_t_third = 2131100320;
        public static final int color_t_warning = 2131100322;
        public static final int color_t_white = 2131100323;
        public static final int color_toast_bg_neutral = 2131100328;
        public static final int color_toast_error_bg = 2131100330;
        public static final int color_toast_success_bg = 2131100332;
        public static final int color_toast_warning_bg = 2131100334;
        public static final int datepicker_end_date_text_color = 2131100373;
        public static final int datepicker_option_color = 2131100374;
        public static final int datepicker_range_text_color = 2131100375;
        public static final int navigation_text_color = 2131101506;
        /**
         * The eight uikit_ button colours take 2131101744 to 2131101751 with no gap, far above the
         * other entries.
         */
        public static final int uikit_icon_aster_button_third = 2131101744;
        public static final int uikit_text_aster_button_buy = 2131101745;
        public static final int uikit_text_aster_button_fourth = 2131101746;
        public static final int uikit_text_aster_button_primary = 2131101747;
        public static final int uikit_text_aster_button_sell = 2131101748;
        public static final int uikit_text_aster_button_text = 2131101749;
        public static final int uikit_text_aster_button_third = 2131101750;
        public static final int uikit_text_aster_secondary_button = 2131101751;
    }
    public static final class dimen {
        public static final int radius_2xl = 2131166533;
        public static final int radius_3xl = 2131166534;
        public static final int radius_4xl = 2131166535;
        public static final int radius_base = 2131166536;
        public static final int radius_lg = 2131166537;
        public static final int radius_md = 2131166538;
        public static final int radius_sm = 2131166539;
        public static final int radius_xl = 2131166540;
        public static final int radius_xs = 2131166541;
        public static final int space_2xl = 2131166553;
        public static final int space_2xs = 2131166554;
        public static final int space_3xl = 2131166555;
        public static final int space_3xs = 2131166556;
        public static final int space_4xl = 2131166557;
        public static final int space_5xl = 2131166558;
        public static final int space_base = 2131166559;
        public static final int space_lg = 2131166560;
        public static final int space_md = 2131166561;
        public static final int space_sm = 2131166562;
        public static final int space_xl = 2131166563;
        public static final int space_xs = 2131166564;
        public static final int trade_action_btn_corner = 2131166614;
        public static final int trade_action_btn_height = 2131166615;
        public static final int uikit_dialog_corner = 2131166643;
        public static final int uikit_tablayout_tab_text_size = 2131166644;
        public static final int uikit_tablayout_tab_tips_text_size = 2131166645;
        public static final int uikit_tooltip_close_icon_size = 2131166646;
        public static final int uikit_wheel_view_text_size = 2131166647;
    }
    public static final class drawable {
        public static final int bg_trade_action_btn_buy = 2131231031;
        public static final int bg_trade_action_btn_disabled = 2131231032;
        public static final int bg_trade_action_btn_sell = 2131231033;
        /**
         * 2131231034 has no field here, so drawable IDs are not dense, and none can be reached from
         * another by an offset.
         */
        public static final int bg_trade_connect_wallet_btn = 2131231035;
        public static final int ic_notification = 2131231572;
        public static final int ic_uikit_loading_dialog_bg = 2131231618;
        public static final int icon_toast_close = 2131231752;
        public static final int icon_toast_error = 2131231753;
        public static final int icon_toast_info = 2131231754;
        public static final int icon_toast_loading = 2131231755;
        /**
         * icon_toast_success (2131231756) and uikit_toast_ic_success (2131232217) are separate
         * drawables. Changing the artwork of one leaves the other as it is.
         */
        public static final int icon_toast_success = 2131231756;
        public static final int icon_toast_warning = 2131231757;
        /**
         * The uikit_ drawables take 2131232137 through 2131232229, 93 IDs with no gap, in the order
         * listed.
         */
        public static final int uikit_actionsheet_selector = 2131232137;
        public static final int uikit_actionsheet_selector_curved = 2131232138;
        public static final int uikit_arrow_down = 2131232139;
        public static final int uikit_arrow_up = 2131232140;
        public static final int uikit_bg_aster_button_default_mode_pressed = 2131232141;
        public static final int uikit_bg_dropdown_click = 2131232142;
        public static final int uikit_bg_dropdown_num_text_radius_33dp = 2131232143;
        public static final int uikit_bg_gradient_button = 2131232144;
        public static final int uikit_bg_gradient_button_line = 2131232145;
        public static final int uikit_bg_gradient_secondary_button = 2131232146;
        public static final int uikit_bg_yellow_gradient = 2131232147;
        public static final int uikit_bg_yellow_gradient_inactive = 2131232148;
        public static final int uikit_bg_yellow_gradient_radius_4dp = 2131232149;
        /**
         * The four checkbox images and the four radiobutton images are each separate IDs, distinct
         * from uikit_selector_checkbox and uikit_selector_radiobutton. Code that sets one of them
         * directly gets that single resource and no other.
         */
        public static final int uikit_checkbox_disable_off = 2131232150;
        public static final int uikit_checkbox_disable_on = 2131232151;
        public static final int uikit_checkbox_off = 2131232152;
        public static final int uikit_checkbox_on = 2131232153;
        public static final int uikit_date_picker_bg = 2131232154;
        public static final int uikit_date_picker_period_bg = 2131232155;
        public static final int uikit_dialog_actionsheet_bg = 2131232156;
        public static final int uikit_dialog_actionsheet_bg_selected = 2131232157;
        public static final int uikit_dialog_actionsheet_bg_selected_top_curved = 2131232158;
        public static final int uikit_dialog_actionsheet_bg_top_curved = 2131232159;
        public static final int uikit_dialog_actionsheet_bg_top_curved_bordered = 2131232160;
        public static final int uikit_dialog_multi_selected = 2131232161;
        public static final int uikit_ic_checkbox_check = 2131232162;
        public static final int uikit_ic_checkbox_check_disable = 2131232163;
        public static final int uikit_ic_circle_plus = 2131232164;
        public static final int uikit_ic_input_arrow_down = 2131232165;
        public static final int uikit_ic_input_arrow_down_new = 2131232166;
        public static final int uikit_ic_keyboard_del = 2131232167;
        public static final int uikit_ic_keyboard_sep_comma = 2131232168;
        public static final int uikit_ic_keyboard_sep_dot = 2131232169;
        public static final int uikit_ic_search = 2131232170;
        public static final int uikit_ic_star_filled = 2131232171;
        public static final int uikit_ic_view_expand_f = 2131232172;
        public static final int uikit_img_placeholder = 2131232173;
        public static final int uikit_input_bg_color = 2131232174;
        public static final int uikit_input_cancel_ic = 2131232175;
        public static final int uikit_input_clear_icon = 2131232176;
        public static final int uikit_input_cursor_edit = 2131232177;
        public static final int uikit_input_label_color = 2131232178;
        public static final int uikit_input_text_bg = 2131232179;
        public static final int uikit_notification_bg_primary = 2131232180;
        public static final int uikit_notification_close_ic = 2131232181;
        public static final int uikit_notification_jump_ic = 2131232182;
        public static final int uikit_notification_jump_link_ic = 2131232183;
        public static final int uikit_notification_warn_ic = 2131232184;
        public static final int uikit_num_keyboard_item_bg = 2131232185;
        public static final int uikit_ok_dialog_close_ic = 2131232186;
        public static final int uikit_ok_dialog_tip_medium_img = 2131232187;
        public static final int uikit_radiobutton_disable_off = 2131232188;
        public static final int uikit_radiobutton_disable_on = 2131232189;
        public static final int uikit_radiobutton_off = 2131232190;
        public static final int uikit_radiobutton_on = 2131232191;
        public static final int uikit_refresh_ic = 2131232192;
        public static final int uikit_search_bar_bg = 2131232193;
        public static final int uikit_search_bar_bg_focused = 2131232194;
        public static final int uikit_search_bar_bg_normal = 2131232195;
        public static final int uikit_search_cursor = 2131232196;
        public static final int uikit_search_white = 2131232197;
        public static final int uikit_selector_checkbox = 2131232198;
        public static final int uikit_selector_radiobutton = 2131232199;
        public static final int uikit_selector_slider_ticks = 2131232200;
        public static final int uikit_sheet_handle = 2131232201;
        public static final int uikit_slider_indicator = 2131232202;
        public static final int uikit_slider_process_node = 2131232203;
        public static final int uikit_slider_process_node_pressed = 2131232204;
        public static final int uikit_slider_thumb = 2131232205;
        public static final int uikit_slider_thumb_no_value = 2131232206;
        public static final int uikit_slider_thumb_pressed = 2131232207;
        public static final int uikit_slider_tick_no_drag = 2131232208;
        public static final int uikit_tablayout_item_tips_bg = 2131232209;
        public static final int uikit_tablayout_selected_bg = 2131232210;
        public static final int uikit_toast_bg = 2131232211;
        public static final int uikit_toast_fallback_default = 2131232212;
        public static final int uikit_toast_fallback_error = 2131232213;
        public static final int uikit_toast_fallback_info = 2131232214;
        public static final int uikit_toast_fallback_success = 2131232215;
        public static final int uikit_toast_fallback_warning = 2131232216;
        public static final int uikit_toast_ic_success = 2131232217;
        public static final int uikit_tooltip_bg = 2131232218;
        public static final int uikit_tooltip_fallback_info = 2131232219;
        public static final int uikit_tooltip_ic_close = 2131232220;
        public static final int uikit_ui_check = 2131232221;
        public static final int uikit_ui_dropdown_bg = 2131232222;
        public static final int uikit_ui_dropdown_left_bg = 2131232223;
        public static final int uikit_ui_dropdown_right_bg = 2131232224;
        public static final int uikit_ui_ic_crown = 2131232225;
        public static final int uikit_ui_ic_ok_dialog_tip_small = 2131232226;
        public static final int uikit_ui_ic_right_arrow = 2131232227;
        public static final int uikit_ui_ic_uikit_right_arrow = 2131232228;
        public static final int uikit_ui_ic_uikit_right_close = 2131232229;
    }
    public static final class font {
        public static final int plex_light = 2131296258;
        public static final int plex_medium = 2131296259;
        public static final int plex_regular = 2131296260;
        public static final int plex_semi_bold = 2131296261;
        public static final int uikit_plex_light = 2131296262;
        public static final int uikit_plex_medium = 2131296263;
        public static final int uikit_plex_regular = 2131296264;
        public static final int uikit_plex_semi_bold = 2131296265;
        public static final int manrope_regular = 2131296512;
        public static final int manrope_semi_bold = 2131296513;
    }
    public static final class id {
        public static final int baseline = 2131362105;
        public static final int bipolar = 2131362118;
        public static final int brand = 2131362155;
        public static final int buy = 2131362242;
        public static final int cancel_button = 2131362247;
        public static final int center = 2131362289;
        public static final int clInputLayout = 2131362328;
        public static final int clLabelTipLayout = 2131362330;
        public static final int contentContainer = 2131362420;
        public static final int custom_container_view = 2131362449;
        public static final int day = 2131362460;
        public static final int dynamicRadioGroup = 2131362538;
        public static final int etInputContent = 2131362595;
        public static final int footProgress = 2131362721;
        public static final int footTip = 2131362722;
        public static final int footer = 2131362723;
        public static final int fourth = 2131362728;
        public static final int gradient = 2131362798;
        public static final int green = 2131362801;
        public static final int grey = 2131362802;
        public static final int handle_view = 2131362880;
        public static final int header_barrier = 2131362888;
        public static final int highlight = 2131362905;
        public static final int horizontal = 2131362914;
        public static final int hour = 2131362917;
        public static final int icArrowTip = 2131362921;
        public static final int icon = 2131362923;
        public static final int image_view = 2131362964;
        public static final int indicator_container = 2131363005;
        public static final int item_ic = 2131363021;
        public static final int ivEmpty = 2131363054;
        public static final int ivInputCancel = 2131363062;
        public static final int large = 2131363241;
        public static final int layoutCustom = 2131363266;
        public static final int layoutDynamicPeriod = 2131363269;
        public static final int layoutPeriod = 2131363278;
        public static final int left = 2131363332;
        public static final int leftButton = 2131363333;
        public static final int line = 2131363348;
        public static final int loadingLotte = 2131363438;
        public static final int mIndicatorView = 2131363458;
        public static final int medium = 2131363545;
        public static final int middle = 2131363547;
        public static final int min = 2131363548;
        public static final int month = 2131363551;
        public static final int nestScrollView = 2131369472;
        public static final int normal = 2131363610;
        public static final int primary = 2131363740;
        public static final int purple = 2131363758;
        public static final int r12 = 2131363775;
        public static final int r6 = 2131363776;
        public static final int r8 = 2131363777;
        public static final int recycler_view = 2131363797;
        public static final int red = 2131363798;
        public static final int regular = 2131363807;
        public static final int right = 2131363816;
        public static final int rightButton = 2131363817;
        public static final int rootContainer = 2131363847;
        public static final int rootLayout = 2131363848;
        public static final int rv_custom_keyboard_list = 2131363877;
        public static final int second = 2131363935;
        public static final int sell = 2131363974;
        public static final int single = 2131364046;
        public static final int small = 2131364063;
        public static final int smart_refresh_loading_animal = 2131364064;
        public static final int smart_refresh_loading_success_time = 2131364065;
        public static final int soft = 2131364071;
        public static final int strong = 2131364176;
        public static final int subtle = 2131364197;
        public static final int tab = 2131364214;
        public static final int tabBottom = 2131364216;
        public static final int tabTop = 2131364222;
        public static final int text = 2131364258;
        public static final int textViewTitle = 2131364337;
        public static final int third = 2131364372;
        public static final int timepicker = 2131364388;
        public static final int tiny = 2131364389;
        public static final int tip = 2131364390;
        public static final int tips = 2131364397;
        public static final int title_container = 2131364411;
        /**
         * title_vew (2131364415) and title_view (2131364416) are two distinct IDs. A lookup by one
         * never finds a view tagged with the other.
         */
        public static final int title_vew = 2131364415;
        public static final int title_view = 2131364416;
        public static final int tvCancel = 2131364542;
        public static final int tvConfirm = 2131364583;
        public static final int tvEnd = 2131364651;
        public static final int tvInputTip = 2131364716;
        public static final int tvInputTitle = 2131364717;
        public static final int tvProcess = 2131364859;
        public static final int tvStart = 2131364922;
        public static final int tvTitle = 2131364970;
        public static final int tvTo = 2131364982;
        public static final int tv_tip = 2131365561;
        /**
         * The uikit_ IDs run from 2131365672 to 2131365742. 2131365696 and 2131365726 are absent, so
         * the block cannot be walked by incrementing an ID.
         */
        public static final int uikit_alert_content_holder = 2131365672;
        public static final int uikit_alert_dialog_btn_ll_holder = 2131365673;
        public static final int uikit_alert_dialog_item_txt = 2131365674;
        public static final int uikit_alert_dialog_root = 2131365675;
        public static final int uikit_alert_dialog_title_item_tv = 2131365676;
        public static final int uikit_alert_dialog_title_tv = 2131365677;
        public static final int uikit_alert_dialog_txt = 2131365678;
        public static final int uikit_alert_dilaog_holder = 2131365679;
        public static final int uikit_alert_multi_header_rv = 2131365680;
        public static final int uikit_alert_view_cv = 2131365681;
        public static final int uikit_bottomTip = 2131365682;
        public static final int uikit_btn_loading_lt = 2131365683;
        public static final int uikit_clContentLayout = 2131365684;
        public static final int uikit_clSelectLayout = 2131365685;
        public static final int uikit_dialog_btn_alert = 2131365686;
        public static final int uikit_dialog_btn_cancel = 2131365687;
        public static final int uikit_dialog_btn_ok = 2131365688;
        public static final int uikit_dropdown_item_ic = 2131365689;
        public static final int uikit_dropdown_item_tv_item = 2131365690;
        public static final int uikit_dropdown_item_tv_num = 2131365691;
        public static final int uikit_icCountry = 2131365692;
        public static final int uikit_icLabel = 2131365693;
        public static final int uikit_input_split_left = 2131365694;
        public static final int uikit_input_split_right = 2131365695;
        public static final int uikit_llSelectPop = 2131365697;
        public static final int uikit_multi_item_line_view = 2131365698;
        public static final int uikit_multi_tem_root_rel = 2131365699;
        public static final int uikit_normal_action_sheet_line_view = 2131365700;
        public static final int uikit_normal_tem_root_rel = 2131365701;
        public static final int uikit_notification_container = 2131365702;
        public static final int uikit_notification_content = 2131365703;
        public static final int uikit_notification_content_link = 2131365704;
        public static final int uikit_notification_content_tip = 2131365705;
        public static final int uikit_notification_left_ic = 2131365706;
        public static final int uikit_notification_right_ic = 2131365707;
        public static final int uikit_notification_right_layout = 2131365708;
        public static final int uikit_notification_right_top_ic = 2131365709;
        public static final int uikit_ok_dialog_btn_ll_holder = 2131365710;
        public static final int uikit_ok_dialog_header_tv = 2131365711;
        public static final int uikit_ok_dialog_iv_close = 2131365712;
        public static final int uikit_ok_dialog_root = 2131365713;
        public static final int uikit_ok_dialog_sub_title = 2131365714;
        public static final int uikit_ok_dialog_ti_img = 2131365715;
        public static final int uikit_ok_dialog_txt = 2131365716;
        public static final int uikit_ok_dilaog_holder = 2131365717;
        public static final int uikit_rvSelectPop = 2131365718;
        public static final int uikit_rvSelectPop_dropdown = 2131365719;
        public static final int uikit_search_cancel = 2131365720;
        public static final int uikit_search_container = 2131365721;
        public static final int uikit_search_edit = 2131365722;
        public static final int uikit_search_icon = 2131365723;
        public static final int uikit_search_input = 2131365724;
        public static final int uikit_search_input_clear = 2131365725;
        public static final int uikit_tipLabel = 2131365727;
        public static final int uikit_tipUnit = 2131365728;
        public static final int uikit_toast_close_icon = 2131365729;
        public static final int uikit_toast_left_icon = 2131365730;
        public static final int uikit_toast_message = 2131365731;
        public static final int uikit_toast_root = 2131365732;
        public static final int uikit_toast_show_text = 2131365733;
        public static final int uikit_toast_space = 2131365734;
        public static final int uikit_toast_text_container = 2131365735;
        public static final int uikit_toast_title = 2131365736;
        public static final int uikit_toast_top_icon = 2131365737;
        public static final int uikit_tooltip_close_ic = 2131365738;
        public static final int uikit_tooltip_pop = 2131365739;
        public static final int uikit_tooltip_tip_layout = 2131365740;
        /**
         * uikit_tv_selectPop is 2131365742, yet it is listed before uikit_tvPhoneNum, which is
         * 2131365741. Listing order is not ID order, so do not rely on adjacent lines holding adjacent
         * values.
         */
        public static final int uikit_tv_selectPop = 2131365742;
        public static final int uikit_tvPhoneNum = 2131365741;
        public static final int vertical = 2131365801;
        public static final int year = 2131365907;
        public static final int yellow = 2131365908;
    }
    public static final class integer {
        public static final int uikit_button_radius_default_dp = 2131427405;
    }
    public static final class layout {
        public static final int uikit_alert_dialog = 2131559186;
        public static final int uikit_custom_num_keyboard = 2131559187;
        public static final int uikit_custom_num_keyboard_item = 2131559188;
        public static final int uikit_dialog_actionsheet_grid_item = 2131559189;
        public static final int uikit_dialog_actionsheet_item = 2131559190;
        public static final int uikit_dialog_actionsheet_multi_item = 2131559191;
        public static final int uikit_dialog_base_actionsheet = 2131559192;
        public static final int uikit_dialog_list_actionsheet = 2131559193;
        public static final int uikit_dropdown_pop_item = 2131559194;
        public static final int uikit_input_text = 2131559195;
        public static final int uikit_item_select_pop = 2131559196;
        public static final int uikit_loading_btn = 2131559198;
        public static final int uikit_loading_dialog = 2131559199;
        public static final int uikit_multi_header_alert_rvitem = 2131559200;
        public static final int uikit_no_record_found_view = 2131559201;
        public static final int uikit_notification_layout = 2131559202;
        public static final int uikit_ok_dialog = 2131559203;
        public static final int uikit_period_view = 2131559204;
        public static final int uikit_pickerview_base = 2131559205;
        public static final int uikit_pickerview_time = 2131559206;
        public static final int uikit_popupwindow_select = 2131559207;
        public static final int uikit_popupwindow_select_dropdown = 2131559208;
        public static final int uikit_search = 2131559209;
        public static final int uikit_slider_indicator = 2131559210;
        public static final int uikit_smart_refresh_header_animal_layout = 2131559211;
        public static final int uikit_tablayout = 2131559212;
        public static final int uikit_tablayout_item = 2131559213;
        public static final int uikit_toast_layout = 2131559214;
        public static final int uikit_toast_new_layout = 2131559215;
        public static final int uikit_tooltip = 2131559216;
        public static final int uikit_tooltip_popupwindow = 2131559217;
        public static final int uikit_viewholder_recycler_view_foot = 2131559218;
    }
    public static final class raw {
        public static final int asterloading = 2131886080;
        public static final int uikit_btn_loading_bg = 2131886084;
    }
    public static final class style {
        public static final int AppBottomSheetDialogTheme = 2132017166;
        public static final int Body1 = 2132017459;
        public static final int Body2 = 2132017460;
        /**
         * BtnLink1 and Text_BtnLink1, Body1 and Text_Body1, and Headline1 and Text_Headline1 are
         * distinct styles with distinct IDs. Applying one never applies the other.
         */
        public static final int BtnLink1 = 2132017463;
        public static final int BtnLink2 = 2132017464;
        public static final int BtnLink3 = 2132017465;
        public static final int BtnLink4 = 2132017466;
        public static final int DialogScaleStyle = 2132017491;
        public static final int Headline1 = 2132017506;
        public static final int Headline2 = 2132017507;
        public static final int Headline3 = 2132017508;
        public static final int Headline4 = 2132017509;
        public static final int Headline5 = 2132017510;
        public static final int Headline6 = 2132017511;
        public static final int KitDropDownCenterStyle = 2132017518;
        public static final int KitDropDownLeftStyle = 2132017519;
        public static final int KitDropDownRightStyle = 2132017520;
        public static final int KitLoadingDialog = 2132017521;
        public static final int KitPickerViewDialog = 2132017522;
        public static final int KitTranspareLoadingDialog = 2132017523;
        public static final int Num_PrimaryNum1 = 2132017601;
        public static final int Num_PrimaryNum1_H44 = 2132017602;
        public static final int Num_PrimaryNum2 = 2132017603;
        public static final int Num_PrimaryNum2_H40 = 2132017604;
        public static final int Num_PrimaryNum3 = 2132017605;
        public static final int Num_PrimaryNum3_H30 = 2132017606;
        public static final int Num_SecondaryNum1 = 2132017607;
        /**
         * Num_SecondaryNum1Bold (2132017609) is listed before Num_SecondaryNum1_H28 (2132017608). The
         * same swap repeats for the other Num and Text_ Bold and height pairs, so listing order is not
         * ID order.
         */
        public static final int Num_SecondaryNum1Bold = 2132017609;
        public static final int Num_SecondaryNum1_H28 = 2132017608;
        public static final int Num_SecondaryNum2 = 2132017610;
        public static final int Num_SecondaryNum2Bold = 2132017612;
        public static final int Num_SecondaryNum2_H26 = 2132017611;
        public static final int Num_SecondaryNum3 = 2132017613;
        public static final int Num_SecondaryNum3Bold = 2132017615;
        public static final int Num_SecondaryNum3_H24 = 2132017614;
        public static final int Num_TertiaryNum1 = 2132017616;
        public static final int Num_TertiaryNum1Bold = 2132017618;
        public static final int Num_TertiaryNum1_H22 = 2132017617;
        public static final int Num_TertiaryNum2 = 2132017619;
        public static final int Num_TertiaryNum2Bold = 2132017621;
        public static final int Num_TertiaryNum2_H20 = 2132017620;
        public static final int Num_TertiaryNum3 = 2132017622;
        public static final int Num_TertiaryNum3_H20 = 2132017623;
        public static final int Subtitle1 = 2132017804;
        public static final int Subtitle2 = 2132017805;
        public static final int Subtitle3 = 2132017806;
        public static final int Subtitle4 = 2132017807;
        public static final int Subtitle5 = 2132017808;
        public static final int Subtitle6 = 2132017809;
        public static final int Subtitle7 = 2132017810;
        public static final int Text_Body1 = 2132017969;
        public static final int Text_Body1_H24 = 2132017970;
        public static final int Text_Body2 = 2132017971;
        public static final int Text_Body2_H22 = 2132017972;
        public static final int Text_BtnLink1 = 2132017973;
        public static final int Text_BtnLink1Bold = 2132017975;
        public static final int Text_BtnLink1_H24 = 2132017974;
        public static final int Text_BtnLink2 = 2132017976;
        public static final int Text_BtnLink2Bold = 2132017978;
        public static final int Text_BtnLink2_H22 = 2132017977;
        public static final int Text_BtnLink3 = 2132017979;
        public static final int Text_BtnLink3Bold = 2132017981;
        public static final int Text_BtnLink3_H18 = 2132017980;
        public static final int Text_BtnLink4 = 2132017982;
        public static final int Text_Caption1 = 2132017983;
        public static final int Text_Caption1_H16 = 2132017984;
        public static final int Text_Caption2 = 2132017985;
        public static final int Text_Caption2_H16 = 2132017986;
        public static final int Text_Caption3 = 2132017987;
        public static final int Text_Caption4 = 2132017988;
        public static final int Text_Headline1 = 2132017989;
        public static final int Text_Headline1_H40 = 2132017990;
        public static final int Text_Headline2 = 2132017991;
        public static final int Text_Headline2_H34 = 2132017992;
        public static final int Text_Headline3 = 2132017993;
        public static final int Text_Headline3_H28 = 2132017994;
        public static final int Text_Headline4 = 2132017995;
        public static final int Text_Headline4Bold = 2132017997;
        public static final int Text_Headline4_H28 = 2132017996;
        public static final int Text_Headline5 = 2132017998;
        public static final int Text_Headline5_H26 = 2132017999;
        public static final int Text_Headline6 = 2132018000;
        public static final int Text_Headline6_H26 = 2132018001;
        public static final int Text_Subtitle = 2132018002;
        public static final int Text_Subtitle1 = 2132018003;
        public static final int Text_Subtitle1Bold = 2132018006;
        public static final int Text_Subtitle1_H24 = 2132018004;
        public static final int Text_Subtitle1_H32 = 2132018005;
        public static final int Text_Subtitle2 = 2132018007;
        public static final int Text_Subtitle2Bold = 2132018010;
        public static final int Text_Subtitle2_H22 = 2132018008;
        public static final int Text_Subtitle2_H28 = 2132018009;
        public static final int Text_Subtitle3 = 2132018011;
        public static final int Text_Subtitle3Bold = 2132018013;
        public static final int Text_Subtitle3_H18 = 2132018012;
        public static final int Text_Subtitle4 = 2132018014;
        public static final int Text_Subtitle5 = 2132018015;
        public static final int Text_Subtitle6 = 2132018016;
        public static final int Text_Subtitle7 = 2132018017;
        public static final int Text_SubtitleBold = 2132018018;
        public static final int Text_Tab_Default = 2132018019;
        public static final int Text_Tab_Selected = 2132018020;
        public static final int Text_Title1 = 2132018021;
        public static final int Title1 = 2132018250;
        public static final int UIKitBottomDialog = 2132018259;
        public static final int UIKitBottomSheetDialog = 2132018260;
        /**
         * UIKitBottomSheetDialog_Anim has its own ID (2132018261), one above UIKitBottomSheetDialog.
         * Passing one of the two IDs never passes the other.
         */
        public static final int UIKitBottomSheetDialog_Anim = 2132018261;
        public static final int UIKitDialog = 2132018262;
        public static final int UIKitTransparentAlert = 2132018263;
    }
    public static final class styleable {
        /**
         * Single-attribute arrays such as AsterBadge give a TypedArray of length 1, so index 0 is the
         * only valid one.
         */
        public static final int AsterBadge_badgeSize = 0;
        public static final int AsterButton_corner = 0;
        public static final int AsterButton_leftIcon = 1;
        public static final int AsterButton_rightIcon = 2;
        public static final int AsterButton_secondText = 3;
        public static final int AsterButton_show2ndLine = 4;
        public static final int AsterButton_showLeftIcon = 5;
        public static final int AsterButton_showRightIcon = 6;
        public static final int AsterButton_size = 7;
        public static final int AsterButton_supportMulines = 8;
        public static final int AsterButton_type = 9;
        public static final int AsterChips_chipsIcon = 0;
        public static final int AsterChips_chipsShowIcon = 1;
        public static final int AsterChips_chipsTrailingIcon = 2;
        public static final int AsterChips_chipsType = 3;
        public static final int AsterDivider_dividerColorType = 0;
        public static final int AsterDivider_dividerType = 1;
        public static final int AsterIconButton_iconButtonSize = 0;
        public static final int AsterIconButton_iconButtonTint = 1;
        public static final int AsterSegmentedPicker_pickerSize = 0;
        public static final int AsterSlider_sliderShowProgress = 0;
        public static final int AsterSlider_sliderShowRightValue = 1;
        public static final int AsterSlider_sliderShowStopLabel = 2;
        public static final int AsterSlider_sliderShowStops = 3;
        public static final int AsterSlider_sliderShowTopValue = 4;
        public static final int AsterSlider_sliderType = 5;
        public static final int AsterSwitch_switchSize = 0;
        public static final int AsterTag_tagLeadingIcon = 0;
        public static final int AsterTag_tagRightIcon = 1;
        public static final int AsterTag_tagSize = 2;
        public static final int AsterTag_tagType = 3;
        public static final int KitBlurContainer_kbcBlurRadius = 0;
        public static final int KitBlurContainer_kbcCornerRadius = 1;
        public static final int KitBlurContainer_kbcStrokeColor = 2;
        public static final int KitBlurContainer_kbcStrokeWidth = 3;
        public static final int KitBlurContainer_kbcTintColor = 4;
        public static final int KitBuySellBar_alertText = 0;
        public static final int KitBuySellBar_alertTextSize = 1;
        public static final int KitBuySellBar_buyText = 2;
        public static final int KitBuySellBar_buyTextSize = 3;
        public static final int KitBuySellBar_currencyText = 4;
        public static final int KitBuySellBar_currencyTextSize = 5;
        public static final int KitBuySellBar_enableIndicator = 6;
        public static final int KitBuySellBar_sellText = 7;
        public static final int KitBuySellBar_sellTextSize = 8;
        /**
         * KitBuySellBar_style reads R$attr.style (2130970205), an attribute of this package, not the
         * framework's.
         */
        public static final int KitBuySellBar_style = 9;
        public static final int KitDatePickerPeriodView_pv_cancelText = 0;
        public static final int KitDatePickerPeriodView_pv_confirmText = 1;
        public static final int KitDatePickerPeriodView_pv_endText = 2;
        public static final int KitDatePickerPeriodView_pv_endTitle = 3;
        public static final int KitDatePickerPeriodView_pv_startText = 4;
        public static final int KitDatePickerPeriodView_pv_startTitle = 5;
        public static final int KitDatePickerPeriodView_pv_toText = 6;
        public static final int KitNumKeyBoard_showSeparator = 0;
        /**
         * KitPeriodView_endText is 0 while KitDatePickerPeriodView_pv_endText is 2. Indices count
         * within their own array, so an index constant is valid only with the array named in its
         * prefix.
         */
        public static final int KitPeriodView_endText = 0;
        public static final int KitPeriodView_startText = 1;
        public static final int KitPeriodView_toText = 2;
        public static final int KitRoundImageView_pressedMaskColor = 0;
        public static final int KitSearchBar_background_color = 0;
        public static final int KitSearchBar_cancelHide = 1;
        public static final int KitSearchBar_cancelText = 2;
        public static final int KitSearchBar_cancel_icon = 3;
        public static final int KitSearchBar_imeActionLabel = 4;
        public static final int KitSearchBar_miniType = 5;
        public static final int KitSearchBar_searchHint = 6;
        public static final int KitSearchBar_search_icon = 7;
        public static final int KitSearchBar_wrapHeight = 8;
        public static final int KitSlider_isb_indicator_color = 0;
        public static final int KitSlider_isb_indicator_layout_id = 1;
        public static final int KitSlider_isb_indicator_stay_always = 2;
        public static final int KitSlider_isb_indicator_text_color = 3;
        public static final int KitSlider_isb_indicator_text_size = 4;
        public static final int KitSlider_isb_indicator_texts_unit = 5;
        public static final int KitSlider_isb_is_simple_future = 6;
        public static final int KitSlider_isb_max = 7;
        public static final int KitSlider_isb_min = 8;
        public static final int KitSlider_isb_progress = 9;
        public static final int KitSlider_isb_progress_value_float = 10;
        public static final int KitSlider_isb_progress_value_scale = 11;
        public static final int KitSlider_isb_show_tick_texts = 12;
        public static final int KitSlider_isb_thumb_color = 13;
        public static final int KitSlider_isb_thumb_drawable = 14;
        public static final int KitSlider_isb_thumb_size = 15;
        public static final int KitSlider_isb_tick_marks_color = 16;
        public static final int KitSlider_isb_tick_marks_drawable = 17;
        public static final int KitSlider_isb_tick_texts_array = 18;
        public static final int KitSlider_isb_tick_texts_color = 19;
        public static final int KitSlider_isb_tick_texts_size = 20;
        public static final int KitSlider_isb_tick_texts_unit = 21;
        public static final int KitSlider_isb_ticks_count = 22;
        public static final int KitSlider_isb_track_background_color = 23;
        public static final int KitSlider_isb_track_background_size = 24;
        public static final int KitSlider_isb_track_no_drag_color = 25;
        public static final int KitSlider_isb_track_no_drag_size = 26;
        public static final int KitSlider_isb_track_progress_color = 27;
        public static final int KitSlider_isb_track_progress_size = 28;
        public static final int KitSlider_isb_user_seekable = 29;
        public static final int KitTabLayout_tab_selected_background = 0;
        /**
         * KitWheelView_gravity reads R$attr.gravity, this package's attribute, so a layout has to set
         * it through the app namespace rather than as android:gravity.
         */
        public static final int KitWheelView_dividerColor = 0;
        public static final int KitWheelView_dividerWidth = 1;
        public static final int KitWheelView_gravity = 2;
        public static final int KitWheelView_lineSpacingMultiplier = 3;
        public static final int KitWheelView_textColorCenter = 4;
        public static final int KitWheelView_textColorOut = 5;
        public static final int KitWheelView_textSize = 6;
        /**
         * uikit_input_text_rightIc = 6 selects R$attr.rightIc, not the R$attr.rightIcon that
         * AsterButton reads.
         */
        public static final int uikit_input_text_allowCancelVisible = 0;
        public static final int uikit_input_text_availableTitle = 1;
        public static final int uikit_input_text_inputErrorTip = 2;
        public static final int uikit_input_text_inputEtHeightType = 3;
        public static final int uikit_input_text_inputHint = 4;
        public static final int uikit_input_text_inputTitle = 5;
        public static final int uikit_input_text_rightIc = 6;
        public static final int uikit_input_text_rightTip = 7;
        public static final int uikit_input_text_selectLocation = 8;
        public static final int uikit_input_text_showErrorTip = 9;
        public static final int uikit_input_text_showTitle = 10;
        public static final int uikit_input_text_showTotalTitle = 11;
        public static final int uikit_input_text_totalTitle = 12;
        public static final int uikit_notification_notiLeftIc = 0;
        public static final int uikit_notification_notiLinkText = 1;
        public static final int uikit_notification_notiRightIc = 2;
        public static final int uikit_notification_notiRightTopIc = 3;
        public static final int uikit_notification_notiTipText = 4;
        public static final int uikit_notification_showType = 5;
        public static final int uikit_tooltip_clearWidthLimit = 0;
        public static final int uikit_tooltip_lineType = 1;
        public static final int uikit_tooltip_showCloseIC = 2;
        /**
         * Each array lists its attribute IDs in ascending numeric order. AsterButton runs from corner,
         * 2130969008, to type, 2130970476, and the index constants above follow that order. Adding an
         * attribute in the middle shifts every later index of that array.
         */
        public static final int[] AsterBadge = new int[]{R.attr.badgeSize};
        /**
         * The arrays are not compile-time constants, so unlike the int fields they are read at run
         * time. Every caller gets the same instance, so a write into one is seen by every later
         * lookup.
         */
        public static final int[] AsterButton = new int[]{R.attr.corner, R.attr.leftIcon, R.attr.rightIcon, R.attr.secondText, R.attr.show2ndLine, R.attr.showLeftIcon, R.attr.showRightIcon, R.attr.size, R.attr.supportMulines, R.attr.type};
        public static final int[] AsterChips = new int[]{R.attr.chipsIcon, R.attr.chipsShowIcon, R.attr.chipsTrailingIcon, R.attr.chipsType};
        public static final int[] AsterDivider = new int[]{R.attr.dividerColorType, R.attr.dividerType};
        public static final int[] AsterIconButton = new int[]{R.attr.iconButtonSize, R.attr.iconButtonTint};
        public static final int[] AsterSegmentedPicker = new int[]{R.attr.pickerSize};
        public static final int[] AsterSlider = new int[]{R.attr.sliderShowProgress, R.attr.sliderShowRightValue, R.attr.sliderShowStopLabel, R.attr.sliderShowStops, R.attr.sliderShowTopValue, R.attr.sliderType};
        public static final int[] AsterSwitch = new int[]{R.attr.switchSize};
        public static final int[] AsterTag = new int[]{R.attr.tagLeadingIcon, R.attr.tagRightIcon, R.attr.tagSize, R.attr.tagType};
        public static final int[] KitBlurContainer = new int[]{R.attr.kbcBlurRadius, R.attr.kbcCornerRadius, R.attr.kbcStrokeColor, R.attr.kbcStrokeWidth, R.attr.kbcTintColor};
        public static final int[] KitBuySellBar = new int[]{R.attr.alertText, R.attr.alertTextSize, R.attr.buyText, R.attr.buyTextSize, R.attr.currencyText, R.attr.currencyTextSize, R.attr.enableIndicator, R.attr.sellText, R.attr.sellTextSize, R.attr.style};
        public static final int[] KitDatePickerPeriodView = new int[]{R.attr.pv_cancelText, R.attr.pv_confirmText, R.attr.pv_endText, R.attr.pv_endTitle, R.attr.pv_startText, R.attr.pv_startTitle, R.attr.pv_toText};
        public static final int[] KitNumKeyBoard = new int[]{R.attr.showSeparator};
        public static final int[] KitPeriodView = new int[]{R.attr.endText, R.attr.startText, R.attr.toText};
        public static final int[] KitRoundImageView = new int[]{R.attr.pressedMaskColor};
        public static final int[] KitSearchBar = new int[]{R.attr.background_color, R.attr.cancelHide, R.attr.cancelText, R.attr.cancel_icon, R.attr.imeActionLabel, R.attr.miniType, R.attr.searchHint, R.attr.search_icon, R.attr.wrapHeight};
        /**
         * KitSlider has 30 entries, so the valid indices are 0 to 29, ending at
         * KitSlider_isb_user_seekable. A TypedArray built from it has length 30, and index 30 is out
         * of range.
         */
        public static final int[] KitSlider = new int[]{R.attr.isb_indicator_color, R.attr.isb_indicator_layout_id, R.attr.isb_indicator_stay_always, R.attr.isb_indicator_text_color, R.attr.isb_indicator_text_size, R.attr.isb_indicator_texts_unit, R.attr.isb_is_simple_future, R.attr.isb_max, R.attr.isb_min, R.attr.isb_progress, R.attr.isb_progress_value_float, R.attr.isb_progress_value_scale, R.attr.isb_show_tick_texts, R.attr.isb_thumb_color, R.attr.isb_thumb_drawable, R.attr.isb_thumb_size, R.attr.isb_tick_marks_color, R.attr.isb_tick_marks_drawable, R.attr.isb_tick_texts_array, R.attr.isb_tick_texts_color, R.attr.isb_tick_texts_size, R.attr.isb_tick_texts_unit, R.attr.isb_ticks_count, R.attr.isb_track_background_color, R.attr.isb_track_background_size, R.attr.isb_track_no_drag_color, R.attr.isb_track_no_drag_size, R.attr.isb_track_progress_color, R.attr.isb_track_progress_size, R.attr.isb_user_seekable};
        public static final int[] KitTabLayout = new int[]{R.attr.tab_selected_background};
        public static final int[] KitWheelView = new int[]{R.attr.dividerColor, R.attr.dividerWidth, R.attr.gravity, R.attr.lineSpacingMultiplier, R.attr.textColorCenter, R.attr.textColorOut, R.attr.textSize};
        public static final int[] uikit_input_text = new int[]{R.attr.allowCancelVisible, R.attr.availableTitle, R.attr.inputErrorTip, R.attr.inputEtHeightType, R.attr.inputHint, R.attr.inputTitle, R.attr.rightIc, R.attr.rightTip, R.attr.selectLocation, R.attr.showErrorTip, R.attr.showTitle, R.attr.showTotalTitle, R.attr.totalTitle};
        public static final int[] uikit_notification = new int[]{R.attr.notiLeftIc, R.attr.notiLinkText, R.attr.notiRightIc, R.attr.notiRightTopIc, R.attr.notiTipText, R.attr.showType};
        public static final int[] uikit_tooltip = new int[]{R.attr.clearWidthLimit, R.attr.lineType, R.attr.showCloseIC};
    }
}
