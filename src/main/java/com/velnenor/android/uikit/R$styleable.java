package com.velnenor.android.uikit;

/**
 * Index constants and attribute arrays for TypedArray reads. obtainStyledAttributes(set,
 * R$styleable.AsterButton) returns values in array order, so AsterButton_type = 9 reads
 * AsterButton[9], which is R$attr.type. Each index must equal its attribute's position in the
 * matching array; if it does not, another attribute's value is read with no error.
 */
public final class R$styleable {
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
    public static final int[] AsterBadge = new int[]{R$attr.badgeSize};
    /**
     * The arrays are not compile-time constants, so unlike the int fields they are read at run
     * time. Every caller gets the same instance, so a write into one is seen by every later
     * lookup.
     */
    public static final int[] AsterButton = new int[]{R$attr.corner, R$attr.leftIcon, R$attr.rightIcon, R$attr.secondText, R$attr.show2ndLine, R$attr.showLeftIcon, R$attr.showRightIcon, R$attr.size, R$attr.supportMulines, R$attr.type};
    public static final int[] AsterChips = new int[]{R$attr.chipsIcon, R$attr.chipsShowIcon, R$attr.chipsTrailingIcon, R$attr.chipsType};
    public static final int[] AsterDivider = new int[]{R$attr.dividerColorType, R$attr.dividerType};
    public static final int[] AsterIconButton = new int[]{R$attr.iconButtonSize, R$attr.iconButtonTint};
    public static final int[] AsterSegmentedPicker = new int[]{R$attr.pickerSize};
    public static final int[] AsterSlider = new int[]{R$attr.sliderShowProgress, R$attr.sliderShowRightValue, R$attr.sliderShowStopLabel, R$attr.sliderShowStops, R$attr.sliderShowTopValue, R$attr.sliderType};
    public static final int[] AsterSwitch = new int[]{R$attr.switchSize};
    public static final int[] AsterTag = new int[]{R$attr.tagLeadingIcon, R$attr.tagRightIcon, R$attr.tagSize, R$attr.tagType};
    public static final int[] KitBlurContainer = new int[]{R$attr.kbcBlurRadius, R$attr.kbcCornerRadius, R$attr.kbcStrokeColor, R$attr.kbcStrokeWidth, R$attr.kbcTintColor};
    public static final int[] KitBuySellBar = new int[]{R$attr.alertText, R$attr.alertTextSize, R$attr.buyText, R$attr.buyTextSize, R$attr.currencyText, R$attr.currencyTextSize, R$attr.enableIndicator, R$attr.sellText, R$attr.sellTextSize, R$attr.style};
    public static final int[] KitDatePickerPeriodView = new int[]{R$attr.pv_cancelText, R$attr.pv_confirmText, R$attr.pv_endText, R$attr.pv_endTitle, R$attr.pv_startText, R$attr.pv_startTitle, R$attr.pv_toText};
    public static final int[] KitNumKeyBoard = new int[]{R$attr.showSeparator};
    public static final int[] KitPeriodView = new int[]{R$attr.endText, R$attr.startText, R$attr.toText};
    public static final int[] KitRoundImageView = new int[]{R$attr.pressedMaskColor};
    public static final int[] KitSearchBar = new int[]{R$attr.background_color, R$attr.cancelHide, R$attr.cancelText, R$attr.cancel_icon, R$attr.imeActionLabel, R$attr.miniType, R$attr.searchHint, R$attr.search_icon, R$attr.wrapHeight};
    /**
     * KitSlider has 30 entries, so the valid indices are 0 to 29, ending at
     * KitSlider_isb_user_seekable. A TypedArray built from it has length 30, and index 30 is out
     * of range.
     */
    public static final int[] KitSlider = new int[]{R$attr.isb_indicator_color, R$attr.isb_indicator_layout_id, R$attr.isb_indicator_stay_always, R$attr.isb_indicator_text_color, R$attr.isb_indicator_text_size, R$attr.isb_indicator_texts_unit, R$attr.isb_is_simple_future, R$attr.isb_max, R$attr.isb_min, R$attr.isb_progress, R$attr.isb_progress_value_float, R$attr.isb_progress_value_scale, R$attr.isb_show_tick_texts, R$attr.isb_thumb_color, R$attr.isb_thumb_drawable, R$attr.isb_thumb_size, R$attr.isb_tick_marks_color, R$attr.isb_tick_marks_drawable, R$attr.isb_tick_texts_array, R$attr.isb_tick_texts_color, R$attr.isb_tick_texts_size, R$attr.isb_tick_texts_unit, R$attr.isb_ticks_count, R$attr.isb_track_background_color, R$attr.isb_track_background_size, R$attr.isb_track_no_drag_color, R$attr.isb_track_no_drag_size, R$attr.isb_track_progress_color, R$attr.isb_track_progress_size, R$attr.isb_user_seekable};
    public static final int[] KitTabLayout = new int[]{R$attr.tab_selected_background};
    public static final int[] KitWheelView = new int[]{R$attr.dividerColor, R$attr.dividerWidth, R$attr.gravity, R$attr.lineSpacingMultiplier, R$attr.textColorCenter, R$attr.textColorOut, R$attr.textSize};
    public static final int[] uikit_input_text = new int[]{R$attr.allowCancelVisible, R$attr.availableTitle, R$attr.inputErrorTip, R$attr.inputEtHeightType, R$attr.inputHint, R$attr.inputTitle, R$attr.rightIc, R$attr.rightTip, R$attr.selectLocation, R$attr.showErrorTip, R$attr.showTitle, R$attr.showTotalTitle, R$attr.totalTitle};
    public static final int[] uikit_notification = new int[]{R$attr.notiLeftIc, R$attr.notiLinkText, R$attr.notiRightIc, R$attr.notiRightTopIc, R$attr.notiTipText, R$attr.showType};
    public static final int[] uikit_tooltip = new int[]{R$attr.clearWidthLimit, R$attr.lineType, R$attr.showCloseIC};
}
