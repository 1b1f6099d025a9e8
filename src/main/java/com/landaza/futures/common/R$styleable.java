package com.landaza.futures.common;

/**
 * Each index constant is a position in the int array of the same prefix. Reordering an array
 * without renumbering its constants makes TypedArray reads return the wrong attribute.
 */
public final class R$styleable {
    public static final int AdlQuantileLight_light_off_color = 0x00000000;
    public static final int AdlQuantileLight_light_on_color = 0x00000001;
    public static final int AdlQuantileLight_light_on_count = 0x00000002;
    /**
     * The order of these attribute ids fixes the indexes above: off color is 0, on color is 1 and
     * on count is 2.
     */
    public static final int[] AdlQuantileLight = {2130969554, 2130969555, 2130969556};

    public static final int[] CoolingOffPeriodTextView = {2130970494};
    public static final int CoolingOffPeriodTextView_view_status = 0x00000000;

    public static final int[] OpenInterestChartView = {2130968808, 2130968809};
    public static final int OpenInterestChartView_chart1Title = 0x00000000;
    public static final int OpenInterestChartView_chart2Title = 0x00000001;

    public static final int[] SimplePercentEditText = {2130970077};
    public static final int SimplePercentEditText_simple_percent_hint = 0x00000000;

    public static final int[] SlideLayout = {2130970084, 2130970085, 2130970086};
    public static final int SlideLayout_sl_duration = 0x00000000;
    public static final int SlideLayout_sl_enable = 0x00000001;
    public static final int SlideLayout_sl_slideSlop = 0x00000002;

    public static final int[] SuffixEditText = {2130969308, 2130969309, 2130970219, 2130970220};
    public static final int SuffixEditText_hintSuffix = 0x00000000;
    public static final int SuffixEditText_hintSuffixColor = 0x00000001;
    public static final int SuffixEditText_suffix = 0x00000002;
    public static final int SuffixEditText_suffixColor = 0x00000003;

    /**
     * Five entries, read by indexes 0 to 4 below. An added attribute needs both a new array entry
     * and a new constant.
     */
    public static final int[] lib_ui_layout_ShadowLayout = {2130969546, 2130969547, 2130969548, 2130969549, 2130969550};
    public static final int lib_ui_layout_ShadowLayout_lib_ui_layout_sl_shadowAngle = 0x00000000;
    public static final int lib_ui_layout_ShadowLayout_lib_ui_layout_sl_shadowColor = 0x00000001;
    public static final int lib_ui_layout_ShadowLayout_lib_ui_layout_sl_shadowDistance = 0x00000002;
    public static final int lib_ui_layout_ShadowLayout_lib_ui_layout_sl_shadowRadius = 0x00000003;
    public static final int lib_ui_layout_ShadowLayout_lib_ui_layout_sl_shadowed = 0x00000004;
}
