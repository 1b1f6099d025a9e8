package com.landaza.storage;

import androidx.annotation.AnimRes;

/**
 * Animation resource IDs. Each value has the Android layout 0xPPTTEEEE: package byte, type byte,
 * then a 16-bit entry index. Every field here has package 0x7f and type 0x01, so the fields differ
 * only in the entry index.
 */
public final class R$anim {

        /**
         * Worked example: 2130771968 is 0x7f010000, which is package 0x7f, type 0x01, entry 0.
         * These are static final constants, so Java copies each value into calling code at compile
         * time. Code compiled against an older value keeps that value until it is rebuilt.
         */
        @AnimRes
        public static final int abc_fade_in = 2130771968;
        @AnimRes
        public static final int abc_fade_out = 2130771969;
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 2130771970;
        @AnimRes
        public static final int abc_popup_enter = 2130771971;
        @AnimRes
        public static final int abc_popup_exit = 2130771972;
        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 2130771973;
        @AnimRes
        public static final int abc_slide_in_bottom = 2130771974;
        @AnimRes
        public static final int abc_slide_in_top = 2130771975;
        @AnimRes
        public static final int abc_slide_out_bottom = 2130771976;
        @AnimRes
        public static final int abc_slide_out_top = 2130771977;
        @AnimRes
        public static final int abc_tooltip_enter = 2130771978;
        @AnimRes
        public static final int abc_tooltip_exit = 2130771979;
        /**
         * The values are not consecutive. This one jumps from 2130771979 to 2130771985. Look
         * entries up by field or name, never by an offset from a neighbouring field.
         */
        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771985;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771986;
        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 2130771987;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771988;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771989;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771990;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771991;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771992;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771993;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771994;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771995;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771996;
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 2130771997;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 2130771998;
        @AnimRes
        public static final int design_snackbar_in = 2130771999;
        @AnimRes
        public static final int design_snackbar_out = 2130772000;
        @AnimRes
        public static final int fragment_fast_out_extra_slow_in = 2130772002;
        @AnimRes
        public static final int linear_indeterminate_line1_head_interpolator = 2130772006;
        @AnimRes
        public static final int linear_indeterminate_line1_tail_interpolator = 2130772007;
        @AnimRes
        public static final int linear_indeterminate_line2_head_interpolator = 2130772008;
        @AnimRes
        public static final int linear_indeterminate_line2_tail_interpolator = 2130772009;
        @AnimRes
        public static final int m3_bottom_sheet_slide_in = 2130772010;
        @AnimRes
        public static final int m3_bottom_sheet_slide_out = 2130772011;
        @AnimRes
        public static final int m3_motion_fade_enter = 2130772012;
        @AnimRes
        public static final int m3_motion_fade_exit = 2130772013;
        @AnimRes
        public static final int m3_side_sheet_enter_from_left = 2130772014;
        @AnimRes
        public static final int m3_side_sheet_enter_from_right = 2130772015;
        @AnimRes
        public static final int m3_side_sheet_exit_to_left = 2130772016;
        @AnimRes
        public static final int m3_side_sheet_exit_to_right = 2130772017;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_in = 2130772018;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_out = 2130772019;
        /**
         * Last entry: 2130772020 is 0x7f010034, entry index 52. Across this class, the values rise
         * in the same order as the alphabetically sorted names.
         */
        @AnimRes
        public static final int mtrl_card_lowers_interpolator = 2130772020;
    }
