package com.landaza.storage;

import androidx.annotation.AnimRes;
import androidx.annotation.AnimatorRes;
import androidx.annotation.BoolRes;
import androidx.annotation.DrawableRes;

public final class R {
    private R() {}

    public static final class anim {
    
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
    public static final class animator {
    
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
    public static final class bool {
    
            @BoolRes
            public static final int abc_action_bar_embed_tabs = 2131034112;
            @BoolRes
            public static final int abc_config_actionMenuItemAllCaps = 2131034113;
            @BoolRes
            public static final int mtrl_btn_textappearance_all_caps = 2131034115;
    }
    public static final class drawable {
    
            /**
             * Worked example: 2131230824 is 0x7f080068, entry index 104. The indices in this class
             * start well above 0. All values here are positive ints because the package byte 0x7f is
             * below 0x80. None of them is 0, which Android reserves to mean "no resource".
             */
            @DrawableRes
            public static final int abc_ab_share_pack_mtrl_alpha = 2131230824;
            @DrawableRes
            public static final int abc_action_bar_item_background_material = 2131230825;
            @DrawableRes
            public static final int abc_btn_borderless_material = 2131230826;
            @DrawableRes
            public static final int abc_btn_check_material = 2131230827;
            @DrawableRes
            public static final int abc_btn_check_material_anim = 2131230828;
            /**
             * The numeric suffixes such as _000 and _015 are part of the resource name. A lookup by
             * name, for example Resources.getIdentifier, has to match them exactly, including the
             * leading zeros.
             */
            @DrawableRes
            public static final int abc_btn_check_to_on_mtrl_000 = 2131230829;
            @DrawableRes
            public static final int abc_btn_check_to_on_mtrl_015 = 2131230830;
            @DrawableRes
            public static final int abc_btn_colored_material = 2131230831;
            @DrawableRes
            public static final int abc_btn_default_mtrl_shape = 2131230832;
            @DrawableRes
            public static final int abc_btn_radio_material = 2131230833;
            @DrawableRes
            public static final int abc_btn_radio_material_anim = 2131230834;
            @DrawableRes
            public static final int abc_btn_radio_to_on_mtrl_000 = 2131230835;
            @DrawableRes
            public static final int abc_btn_radio_to_on_mtrl_015 = 2131230836;
            @DrawableRes
            public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230837;
            @DrawableRes
            public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230838;
            @DrawableRes
            public static final int abc_cab_background_internal_bg = 2131230839;
            @DrawableRes
            public static final int abc_cab_background_top_material = 2131230840;
            @DrawableRes
            public static final int abc_cab_background_top_mtrl_alpha = 2131230841;
            @DrawableRes
            public static final int abc_control_background_material = 2131230842;
            @DrawableRes
            public static final int abc_dialog_material_background = 2131230843;
            @DrawableRes
            public static final int abc_edit_text_material = 2131230844;
            @DrawableRes
            public static final int abc_ic_ab_back_material = 2131230845;
            @DrawableRes
            public static final int abc_ic_arrow_drop_right_black_24dp = 2131230846;
            @DrawableRes
            public static final int abc_ic_clear_material = 2131230847;
            @DrawableRes
            public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230848;
            @DrawableRes
            public static final int abc_ic_go_search_api_material = 2131230849;
            @DrawableRes
            public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230850;
            @DrawableRes
            public static final int abc_ic_menu_cut_mtrl_alpha = 2131230851;
            @DrawableRes
            public static final int abc_ic_menu_overflow_material = 2131230852;
            @DrawableRes
            public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230853;
            @DrawableRes
            public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230854;
            @DrawableRes
            public static final int abc_ic_menu_share_mtrl_alpha = 2131230855;
            @DrawableRes
            public static final int abc_ic_search_api_material = 2131230856;
            @DrawableRes
            public static final int abc_ic_voice_search_api_material = 2131230857;
            @DrawableRes
            public static final int abc_item_background_holo_dark = 2131230858;
            @DrawableRes
            public static final int abc_item_background_holo_light = 2131230859;
            @DrawableRes
            public static final int abc_list_divider_material = 2131230860;
            @DrawableRes
            public static final int abc_list_divider_mtrl_alpha = 2131230861;
            @DrawableRes
            public static final int abc_list_focused_holo = 2131230862;
            @DrawableRes
            public static final int abc_list_longpressed_holo = 2131230863;
            @DrawableRes
            public static final int abc_list_pressed_holo_dark = 2131230864;
            @DrawableRes
            public static final int abc_list_pressed_holo_light = 2131230865;
            @DrawableRes
            public static final int abc_list_selector_background_transition_holo_dark = 2131230866;
            @DrawableRes
            public static final int abc_list_selector_background_transition_holo_light = 2131230867;
            @DrawableRes
            public static final int abc_list_selector_disabled_holo_dark = 2131230868;
            @DrawableRes
            public static final int abc_list_selector_disabled_holo_light = 2131230869;
            @DrawableRes
            public static final int abc_list_selector_holo_dark = 2131230870;
            @DrawableRes
            public static final int abc_list_selector_holo_light = 2131230871;
            @DrawableRes
            public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230872;
            @DrawableRes
            public static final int abc_popup_background_mtrl_mult = 2131230873;
            @DrawableRes
            public static final int abc_ratingbar_indicator_material = 2131230874;
            @DrawableRes
            public static final int abc_ratingbar_material = 2131230875;
            @DrawableRes
            public static final int abc_ratingbar_small_material = 2131230876;
            @DrawableRes
            public static final int abc_scrubber_control_off_mtrl_alpha = 2131230877;
            @DrawableRes
            public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230878;
            @DrawableRes
            public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230879;
            @DrawableRes
            public static final int abc_scrubber_primary_mtrl_alpha = 2131230880;
            @DrawableRes
            public static final int abc_scrubber_track_mtrl_alpha = 2131230881;
            @DrawableRes
            public static final int abc_seekbar_thumb_material = 2131230882;
            @DrawableRes
            public static final int abc_seekbar_tick_mark_material = 2131230883;
            @DrawableRes
            public static final int abc_seekbar_track_material = 2131230884;
            @DrawableRes
            public static final int abc_spinner_mtrl_am_alpha = 2131230885;
            @DrawableRes
            public static final int abc_spinner_textfield_background_material = 2131230886;
            @DrawableRes
            public static final int abc_star_black_48dp = 2131230887;
            @DrawableRes
            public static final int abc_star_half_black_48dp = 2131230888;
            @DrawableRes
            public static final int abc_switch_thumb_material = 2131230889;
            @DrawableRes
            public static final int abc_switch_track_mtrl_alpha = 2131230890;
            @DrawableRes
            public static final int abc_tab_indicator_material = 2131230891;
            @DrawableRes
            public static final int abc_tab_indicator_mtrl_alpha = 2131230892;
            @DrawableRes
            public static final int abc_text_cursor_material = 2131230893;
            @DrawableRes
            public static final int abc_text_select_handle_left_mtrl = 2131230894;
            @DrawableRes
            public static final int abc_text_select_handle_middle_mtrl = 2131230895;
            @DrawableRes
            public static final int abc_text_select_handle_right_mtrl = 2131230896;
            @DrawableRes
            public static final int abc_textfield_activated_mtrl_alpha = 2131230897;
            @DrawableRes
            public static final int abc_textfield_default_mtrl_alpha = 2131230898;
            @DrawableRes
            public static final int abc_textfield_search_activated_mtrl_alpha = 2131230899;
            @DrawableRes
            public static final int abc_textfield_search_default_mtrl_alpha = 2131230900;
            @DrawableRes
            public static final int abc_textfield_search_material = 2131230901;
            @DrawableRes
            public static final int abc_vector_test = 2131230902;
            /**
             * The value jumps from 2130231902 to 2131230912 here, ten indices apart, and larger jumps
             * follow further down. Nothing here depends on two fields having adjacent values, so code
             * should never derive one ID from another by arithmetic.
             */
            @DrawableRes
            public static final int avd_hide_password = 2131230912;
            @DrawableRes
            public static final int avd_show_password = 2131230913;
            /**
             * Another jump, from 2131230913 to 2131231050. The gaps between indices carry no meaning
             * that callers can rely on.
             */
            @DrawableRes
            public static final int btn_checkbox_checked_mtrl = 2131231050;
            @DrawableRes
            public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231051;
            @DrawableRes
            public static final int btn_checkbox_unchecked_mtrl = 2131231052;
            @DrawableRes
            public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231053;
            @DrawableRes
            public static final int btn_radio_off_mtrl = 2131231054;
            @DrawableRes
            public static final int btn_radio_off_to_on_mtrl_animation = 2131231055;
            @DrawableRes
            public static final int btn_radio_on_mtrl = 2131231056;
            @DrawableRes
            public static final int btn_radio_on_to_off_mtrl_animation = 2131231057;
            @DrawableRes
            public static final int design_fab_background = 2131231139;
            @DrawableRes
            public static final int design_ic_visibility = 2131231140;
            @DrawableRes
            public static final int design_ic_visibility_off = 2131231141;
            @DrawableRes
            public static final int design_password_eye = 2131231142;
            @DrawableRes
            public static final int design_snackbar_background = 2131231143;
            @DrawableRes
            public static final int ic_arrow_back_black_24 = 2131231467;
            @DrawableRes
            public static final int ic_call_answer = 2131231483;
            @DrawableRes
            public static final int ic_call_answer_low = 2131231484;
            @DrawableRes
            public static final int ic_call_answer_video = 2131231485;
            @DrawableRes
            public static final int ic_call_answer_video_low = 2131231486;
            @DrawableRes
            public static final int ic_call_decline = 2131231487;
            @DrawableRes
            public static final int ic_call_decline_low = 2131231488;
            @DrawableRes
            public static final int ic_clear_black_24 = 2131231497;
            @DrawableRes
            public static final int ic_clock_black_24dp = 2131231499;
            @DrawableRes
            public static final int ic_expand_less_22px = 2131231515;
            @DrawableRes
            public static final int ic_expand_more_22px = 2131231516;
            @DrawableRes
            public static final int ic_keyboard_black_24dp = 2131231536;
            @DrawableRes
            public static final int ic_m3_chip_check = 2131231552;
            @DrawableRes
            public static final int ic_m3_chip_checked_circle = 2131231553;
            @DrawableRes
            public static final int ic_m3_chip_close = 2131231554;
            @DrawableRes
            public static final int ic_mtrl_arrow_circle = 2131231565;
            @DrawableRes
            public static final int ic_mtrl_checked_circle = 2131231566;
            @DrawableRes
            public static final int ic_mtrl_chip_checked_black = 2131231567;
            @DrawableRes
            public static final int ic_mtrl_chip_checked_circle = 2131231568;
            @DrawableRes
            public static final int ic_mtrl_chip_close_circle = 2131231569;
            @DrawableRes
            public static final int ic_search_black_24 = 2131231604;
            /**
             * The m3_ and mtrl_ prefixed names are separate entries with separate IDs. For example,
             * m3_avd_hide_password (2131231842) is a different value from avd_hide_password
             * (2131230912). Switching a caller from one name to the other changes which resource it
             * loads.
             */
            @DrawableRes
            public static final int m3_avd_hide_password = 2131231842;
            @DrawableRes
            public static final int m3_avd_show_password = 2131231843;
            @DrawableRes
            public static final int m3_bottom_sheet_drag_handle = 2131231844;
            @DrawableRes
            public static final int m3_password_eye = 2131231845;
            @DrawableRes
            public static final int m3_popupmenu_background_overlay = 2131231846;
            @DrawableRes
            public static final int m3_radiobutton_ripple = 2131231847;
            @DrawableRes
            public static final int m3_selection_control_ripple = 2131231848;
            @DrawableRes
            public static final int m3_split_button_chevron_avd = 2131231849;
            @DrawableRes
            public static final int m3_tabs_background = 2131231850;
            @DrawableRes
            public static final int m3_tabs_line_indicator = 2131231851;
            @DrawableRes
            public static final int m3_tabs_rounded_line_indicator = 2131231852;
            @DrawableRes
            public static final int m3_tabs_transparent_background = 2131231853;
            @DrawableRes
            public static final int material_cursor_drawable = 2131231955;
            @DrawableRes
            public static final int material_ic_calendar_black_24dp = 2131231956;
            @DrawableRes
            public static final int material_ic_clear_black_24dp = 2131231957;
            @DrawableRes
            public static final int material_ic_edit_black_24dp = 2131231958;
            @DrawableRes
            public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231959;
            @DrawableRes
            public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231960;
            @DrawableRes
            public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231961;
            @DrawableRes
            public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231962;
            @DrawableRes
            public static final int material_ic_menu_arrow_down_black_24dp = 2131231963;
            @DrawableRes
            public static final int material_ic_menu_arrow_up_black_24dp = 2131231964;
            @DrawableRes
            public static final int mtrl_bottomsheet_drag_handle = 2131231971;
            /**
             * The values follow the alphabetical order of the names, not any sequence of checkbox
             * states. For example, mtrl_checkbox_button_icon_checked_indeterminate sorts, and numbers,
             * before mtrl_checkbox_button_icon_checked_unchecked. Do not treat the ascending values as
             * a state order.
             */
            @DrawableRes
            public static final int mtrl_checkbox_button = 2131231972;
            @DrawableRes
            public static final int mtrl_checkbox_button_checked_unchecked = 2131231973;
            @DrawableRes
            public static final int mtrl_checkbox_button_icon = 2131231974;
            @DrawableRes
            public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231975;
            @DrawableRes
            public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231976;
            @DrawableRes
            public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231977;
            @DrawableRes
            public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231978;
            @DrawableRes
            public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231979;
            @DrawableRes
            public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231980;
            @DrawableRes
            public static final int mtrl_checkbox_button_unchecked_checked = 2131231981;
            @DrawableRes
            public static final int mtrl_dialog_background = 2131231982;
            @DrawableRes
            public static final int mtrl_dropdown_arrow = 2131231983;
            @DrawableRes
            public static final int mtrl_ic_arrow_drop_down = 2131231984;
            @DrawableRes
            public static final int mtrl_ic_arrow_drop_up = 2131231985;
            @DrawableRes
            public static final int mtrl_ic_cancel = 2131231986;
            @DrawableRes
            public static final int mtrl_ic_check_mark = 2131231987;
            @DrawableRes
            public static final int mtrl_ic_checkbox_checked = 2131231988;
            @DrawableRes
            public static final int mtrl_ic_checkbox_unchecked = 2131231989;
            @DrawableRes
            public static final int mtrl_ic_error = 2131231990;
            @DrawableRes
            public static final int mtrl_ic_indeterminate = 2131231991;
            @DrawableRes
            public static final int mtrl_navigation_bar_item_background = 2131231992;
            @DrawableRes
            public static final int mtrl_popupmenu_background = 2131231993;
            @DrawableRes
            public static final int mtrl_popupmenu_background_overlay = 2131231994;
            /**
             * The same rule holds for the switch thumb family. mtrl_switch_thumb_pressed (2131231999)
             * comes before mtrl_switch_thumb_pressed_checked (2131232000) and
             * mtrl_switch_thumb_pressed_unchecked (2131232001) only because of how the names sort.
             */
            @DrawableRes
            public static final int mtrl_switch_thumb = 2131231995;
            @DrawableRes
            public static final int mtrl_switch_thumb_checked = 2131231996;
            @DrawableRes
            public static final int mtrl_switch_thumb_checked_pressed = 2131231997;
            @DrawableRes
            public static final int mtrl_switch_thumb_checked_unchecked = 2131231998;
            @DrawableRes
            public static final int mtrl_switch_thumb_pressed = 2131231999;
            @DrawableRes
            public static final int mtrl_switch_thumb_pressed_checked = 2131232000;
            @DrawableRes
            public static final int mtrl_switch_thumb_pressed_unchecked = 2131232001;
            @DrawableRes
            public static final int mtrl_switch_thumb_unchecked = 2131232002;
            @DrawableRes
            public static final int mtrl_switch_thumb_unchecked_checked = 2131232003;
            @DrawableRes
            public static final int mtrl_switch_thumb_unchecked_pressed = 2131232004;
            @DrawableRes
            public static final int mtrl_switch_track = 2131232005;
            @DrawableRes
            public static final int mtrl_switch_track_decoration = 2131232006;
            @DrawableRes
            public static final int mtrl_tabs_default_indicator = 2131232007;
            @DrawableRes
            public static final int navigation_empty_icon = 2131232008;
            /**
             * The notification_ entries run without gaps from 2131232013 to 2131232025, entry indices
             * 0x58d through 0x599. They stay consecutive only because no other drawable name here
             * sorts between them.
             */
            @DrawableRes
            public static final int notification_action_background = 2131232013;
            @DrawableRes
            public static final int notification_bg = 2131232014;
            @DrawableRes
            public static final int notification_bg_low = 2131232015;
            @DrawableRes
            public static final int notification_bg_low_normal = 2131232016;
            @DrawableRes
            public static final int notification_bg_low_pressed = 2131232017;
            @DrawableRes
            public static final int notification_bg_normal = 2131232018;
            @DrawableRes
            public static final int notification_bg_normal_pressed = 2131232019;
            @DrawableRes
            public static final int notification_icon_background = 2131232020;
            @DrawableRes
            public static final int notification_oversize_large_icon_bg = 2131232021;
            @DrawableRes
            public static final int notification_template_icon_bg = 2131232022;
            @DrawableRes
            public static final int notification_template_icon_low_bg = 2131232023;
            @DrawableRes
            public static final int notification_tile_bg = 2131232024;
            @DrawableRes
            public static final int notify_panel_notification_icon_bg = 2131232025;
            /**
             * A jump from 2131232025 to 2131232123, 98 indices apart, the widest gap in this class.
             */
            @DrawableRes
            public static final int test_level_drawable = 2131232123;
            @DrawableRes
            public static final int tooltip_frame_dark = 2131232125;
            /**
             * Last entry: 2131232126 is 0x7f08057e, entry index 1406. The entry index is 16 bits, so
             * this class can hold indices up to 0xffff before the layout runs out. At 1406, the
             * largest index here is far below that limit.
             */
            @DrawableRes
            public static final int tooltip_frame_light = 2131232126;
    }
}
