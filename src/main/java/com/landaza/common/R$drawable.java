package com.landaza.common;

/**
 * Android drawable resource ids for this module. Each value is only an int. It names a drawable
 * only while it matches the resource table packaged with the app, so change an id only together
 * with that table. The ids rise in the same order as the names.
 */
public final class R$drawable {
    public static final int aster_logo = 2131230910;
    public static final int bg_asset_switch_asset_item = 2131230941;
    public static final int bg_asset_switch_search = 2131230942;
    public static final int bg_button = 2131230947;
    public static final int bg_button_border_highlight = 2131230948;
    public static final int bg_button_disenable = 2131230949;
    public static final int bg_button_grey = 2131230950;
    public static final int bg_convert_dialog_recommend_feature = 2131230953;
    public static final int bg_corner_3_color_white_black = 2131230957;
    public static final int bg_index_guide_bg = 2131230972;
    public static final int bg_launch = 2131230982;
    public static final int bg_list_item = 2131230983;
    public static final int bg_margin_data_tab = 2131230986;
    public static final int bg_market_pair_tag = 2131230993;
    public static final int bg_ocbs_btn_confirm_disable = 2131230996;
    public static final int bg_ocbs_btn_confirm_normal = 2131230997;
    public static final int bg_ocbs_confirm_dialog = 2131230998;
    public static final int bg_option_select_style_1 = 2131230999;
    public static final int bg_round_corner_r2 = 2131231004;
    public static final int bg_rounded_light_focus = 2131231007;
    public static final int bg_select_future_pair = 2131231010;
    public static final int bg_select_future_pair_flat_bottom = 2131231011;
    public static final int bg_select_future_pair_input = 2131231012;
    public static final int bg_trade_top_tab_layout = 2131231039;
    public static final int bg_yellow_gradient_radius_4 = 2131231042;
    public static final int choose_icon = 2131231109;
    /**
     * choose_icon and chooseicon are separate entries with separate ids, 2131231109 and
     * 2131231110. Changing one leaves the other as it is.
     */
    public static final int chooseicon = 2131231110;
    public static final int cloud_launcher_logo = 2131231111;
    public static final int common_ic_transfer = 2131231132;
    public static final int convert_buy_crypto_icon = 2131231133;
    public static final int cursor_color = 2131231134;
    public static final int device_active = 2131231144;
    public static final int device_normal = 2131231145;
    public static final int drawableBtnBookActive = 2131231202;
    public static final int drawableColorAccentBtn = 2131231203;
    public static final int drawableColorAccentBtnDisable = 2131231204;
    public static final int drawableColorAccentBtnPressed = 2131231205;
    public static final int drawableColorPrimary = 2131231206;
    public static final int face_result_next_shape = 2131231209;
    /**
     * This field is blank final and gets its value from the static block below. It is therefore
     * not a compile-time constant: callers read it at run time instead of inlining it, and it
     * cannot serve as a switch case label.
     */
    public static final int global_back;
    public static final int global_list_item_right_arrow = 2131231436;
    public static final int ic_about_deep_gray = 2131231465;
    public static final int ic_arrow_right = 2131231469;
    public static final int ic_asset_switch_delete_all = 2131231472;
    public static final int ic_asset_switch_search = 2131231473;
    public static final int ic_aster_copy = 2131231477;
    public static final int ic_auth_arrow_button = 2131231478;
    public static final int ic_auth_arrow_button_disabled = 2131231479;
    public static final int ic_auth_button_arrow_enabled = 2131231480;
    public static final int ic_chat_end_chat = 2131231489;
    public static final int ic_chevron_left;
    public static final int ic_clear_txt = 2131231498;
    public static final int ic_close_no_circle;
    public static final int ic_convert_recommend_list_close = 2131231505;
    public static final int ic_gray_x = 2131231528;
    public static final int ic_image_placeorder = 2131231532;
    public static final int ic_logo;
    public static final int ic_market_arrow_down = 2131231555;
    public static final int ic_nav_security_new;
    public static final int ic_paste = 2131231586;
    public static final int ic_pay_method_select_mark = 2131231587;
    public static final int ic_refresh = 2131231599;
    public static final int ic_shell_off_close = 2131231607;
    public static final int ic_shell_off_warning = 2131231608;
    public static final int ic_symbol_empty;
    public static final int icon_gray_arrow_right = 2131231672;
    public static final int icon_page_warning = 2131231706;
    public static final int icon_pie_cahrt_point = 2131231707;
    public static final int icon_user_restricted_batch_register = 2131231763;
    public static final int img_home_logo;
    public static final int img_qrcode_expired = 2131231770;
    public static final int market_ic_fav_edit;
    public static final int market_sort_arrows_asc;
    public static final int market_sort_arrows_default;
    public static final int market_sort_arrows_desc;
    public static final int ms_no_network = 2131231965;
    public static final int ms_transfer_down = 2131231967;
    public static final int ms_wallet_p2p = 2131231969;
    public static final int ms_wallet_transfer = 2131231970;
    public static final int no_data = 2131232011;
    public static final int no_records_found = 2131232012;
    public static final int popup_notice = 2131232028;
    public static final int pw_above = 2131232035;
    public static final int rect_color_accent = 2131232036;
    public static final int rect_color_accent_border = 2131232037;
    public static final int rect_color_yellow_border_back = 2131232040;
    public static final int rect_percent_border_ct = 2131232041;
    public static final int rect_yellow_back = 2131232042;
    public static final int selector_circle_button = 2131232055;
    public static final int shape_circle_button = 2131232065;
    public static final int shape_circle_button_press = 2131232066;
    public static final int share_bg_layers = 2131232070;
    public static final int trade_mode_switch = 2131232135;

    static {
        // Each blank final above must be assigned exactly once here, or the class does not
        // compile. These ids keep the same ascending order as the inline ones around them.
        global_back = 2131231435;
        ic_chevron_left = 2131231491;
        ic_close_no_circle = 2131231503;
        ic_logo = 2131231551;
        ic_nav_security_new = 2131231571;
        ic_symbol_empty = 2131231617;
        img_home_logo = 2131231769;
        market_ic_fav_edit = 2131231886;
        market_sort_arrows_asc = 2131231932;
        market_sort_arrows_default = 2131231933;
        market_sort_arrows_desc = 2131231934;
    }
}
