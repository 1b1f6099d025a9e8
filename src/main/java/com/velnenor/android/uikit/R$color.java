package com.velnenor.android.uikit;

/**
 * Colour resource IDs, type 0x06; Blue_100 is 2131099648, which is 0x7F060000, entry 0. A field
 * holds the ID, not an ARGB value. Resolve it with ContextCompat.getColor or Resources.getColor
 * before passing it to a setter that takes a colour int, such as setTextColor(int).
 */
public final class R$color {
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
