package com.landaza.storage;

import androidx.annotation.AnimatorRes;

public final class R$animator {

        /**
         * Worked example: 2130837506 is 0x7f020002, so the first entry index in this class is 2,
         * not 0. The type byte differs from R$anim's 0x01, so no value here can equal one there,
         * even at the same index.
         */
        @AnimatorRes
        public static final int chevron_checked_unchecked = 2130837506;
        @AnimatorRes
        public static final int chevron_unchecked_checked = 2130837507;
        @AnimatorRes
        public static final int design_appbar_state_list_animator = 2130837508;
        @AnimatorRes
        public static final int design_fab_hide_motion_spec = 2130837509;
        @AnimatorRes
        public static final int design_fab_show_motion_spec = 2130837510;
        @AnimatorRes
        public static final int fragment_close_enter = 2130837511;
        @AnimatorRes
        public static final int fragment_close_exit = 2130837512;
        @AnimatorRes
        public static final int fragment_fade_enter = 2130837513;
        @AnimatorRes
        public static final int fragment_fade_exit = 2130837514;
        @AnimatorRes
        public static final int fragment_open_enter = 2130837515;
        @AnimatorRes
        public static final int fragment_open_exit = 2130837516;
        @AnimatorRes
        public static final int m3_appbar_state_list_animator = 2130837517;
        @AnimatorRes
        public static final int m3_btn_elevated_btn_state_list_anim = 2130837518;
        @AnimatorRes
        public static final int m3_btn_state_list_anim = 2130837519;
        @AnimatorRes
        public static final int m3_card_elevated_state_list_anim = 2130837520;
        @AnimatorRes
        public static final int m3_card_state_list_anim = 2130837521;
        @AnimatorRes
        public static final int m3_chip_state_list_anim = 2130837522;
        @AnimatorRes
        public static final int m3_elevated_chip_state_list_anim = 2130837523;
        @AnimatorRes
        public static final int m3_extended_fab_change_size_collapse_motion_spec = 2130837524;
        @AnimatorRes
        public static final int m3_extended_fab_change_size_expand_motion_spec = 2130837525;
        @AnimatorRes
        public static final int m3_extended_fab_hide_motion_spec = 2130837526;
        @AnimatorRes
        public static final int m3_extended_fab_show_motion_spec = 2130837527;
        @AnimatorRes
        public static final int m3_extended_fab_state_list_animator = 2130837528;
        @AnimatorRes
        public static final int m3_fab_state_list_animator = 2130837529;
        @AnimatorRes
        public static final int m3_split_button_chevron_overshoot_interpolator = 2130837530;
        @AnimatorRes
        public static final int m3_split_button_chevron_reverse_rotation = 2130837531;
        @AnimatorRes
        public static final int m3_split_button_chevron_rotation = 2130837532;
        @AnimatorRes
        public static final int mtrl_btn_state_list_anim = 2130837533;
        @AnimatorRes
        public static final int mtrl_btn_unelevated_state_list_anim = 2130837534;
        @AnimatorRes
        public static final int mtrl_card_state_list_anim = 2130837535;
        @AnimatorRes
        public static final int mtrl_chip_state_list_anim = 2130837536;
        @AnimatorRes
        public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837537;
        @AnimatorRes
        public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837538;
        @AnimatorRes
        public static final int mtrl_extended_fab_hide_motion_spec = 2130837539;
        @AnimatorRes
        public static final int mtrl_extended_fab_show_motion_spec = 2130837540;
        @AnimatorRes
        public static final int mtrl_extended_fab_state_list_animator = 2130837541;
        @AnimatorRes
        public static final int mtrl_fab_hide_motion_spec = 2130837542;
        @AnimatorRes
        public static final int mtrl_fab_show_motion_spec = 2130837543;
        @AnimatorRes
        public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837544;
        /**
         * Last entry: 2130837545 is 0x7f020029, index 41. As in the other classes, the values rise
         * with the alphabetical order of the names. That order says nothing about when or how the
         * animators run.
         */
        @AnimatorRes
        public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837545;
    }
