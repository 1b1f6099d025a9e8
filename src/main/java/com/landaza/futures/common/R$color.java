package com.landaza.futures.common;

/**
 * Each value names a color resource, not a color. Resolve it first, for example with
 * ContextCompat.getColor. Handing the raw ID to a setter that expects ARGB paints the ID's bits as
 * a color.
 */
public final class R$color {
        /**
         * 2131100103 = 0x7F0601C7. The type byte is 0x06 for every field here, and this is entry
         * 455.
         */
        public static final int cloud_3b3d59 = 2131100103;
        public static final int cloud_5a5c74 = 2131100104;
        public static final int cloud_bg_selected = 2131100105;
        public static final int cm_big_data_line_color_futures_price = 2131100107;
        public static final int cm_big_data_line_color_price_index = 2131100108;
        public static final int color_14D89F00_14F0B90B = 2131100135;
        public static final int color_332EBD85_332EBD85 = 2131100148;
        public static final int color_33EAECEF_33434C5A = 2131100149;
        public static final int color_33F0B90B_1AF0B90B = 2131100150;
        public static final int color_33F6465D_33F6465D = 2131100151;
        public static final int color_EAECEF_434C5A = 2131100179;
        public static final int color_F0B90B_CCF0B90B = 2131100182;
        public static final int futures_bg_link_placeholder = 2131100496;
        public static final int futures_big_data_chart_highlight_line_color = 2131100497;
        public static final int futures_choose_cooling_period = 2131100498;
        public static final int futures_color_position_mode_item_selected = 2131100499;
        public static final int futures_cross_isolated_switcher_text_color = 2131100500;
        public static final int futures_place_order_units = 2131100501;
        public static final int futures_tpsl_et_text_color = 2131100506;
        public static final int futures_tpsl_unit_switch_text_color = 2131100507;
}
