package com.landaza.futures.common;

/**
 * Attribute IDs in Android's 0xPPTTEEEE form: package byte, type byte, then a 16-bit entry index.
 * For example, chart1Title is 2130968808 = 0x7F0400E8, which is package 0x7F, type 0x04, entry
 * 232.
 */
public final class R$attr {
        public static final int chart1Title = 2130968808;
        public static final int chart2Title = 2130968809;
        public static final int hintSuffix = 2130969308;
        public static final int hintSuffixColor = 2130969309;
        public static final int lib_ui_layout_sl_shadowAngle = 2130969546;
        public static final int lib_ui_layout_sl_shadowColor = 2130969547;
        public static final int lib_ui_layout_sl_shadowDistance = 2130969548;
        public static final int lib_ui_layout_sl_shadowRadius = 2130969549;
        public static final int lib_ui_layout_sl_shadowed = 2130969550;
        public static final int light_off_color = 2130969554;
        public static final int light_on_color = 2130969555;
        public static final int light_on_count = 2130969556;
        public static final int simple_percent_hint = 2130970077;
        public static final int sl_duration = 2130970084;
        public static final int sl_enable = 2130970085;
        public static final int sl_slideSlop = 2130970086;
        public static final int suffix = 2130970219;
        public static final int suffixColor = 2130970220;
        /**
         * The highest attribute here is 2130970494 = 0x7F04077E, entry 1918, still under the
         * 16-bit entry limit of 65535.
         */
        public static final int view_status = 2130970494;
}
