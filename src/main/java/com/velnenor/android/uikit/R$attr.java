package com.velnenor.android.uikit;

/**
 * Attribute IDs of this package, type 0x04; 2130968628 is 0x7F040034. Views read them through the
 * R$styleable arrays, not one by one. The numbers have gaps (2130968629, then 2130968632), so no
 * ID can be worked out from a neighbour by an offset.
 */
public final class R$attr {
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
