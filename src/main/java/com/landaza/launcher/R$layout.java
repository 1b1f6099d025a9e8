package com.landaza.launcher;

/**
 * Layout IDs are passed to inflation or setContentView. Their values come from their own range,
 * apart from view IDs with matching names. For example, launcher_activity_language is 2131558772
 * here and 2131363247 in R$id.
 */
public final class R$layout {
    public static final int deposit_withdraw_account_bottom_list_dialog = 2131558469;
    public static final int dex_activity_main = 2131558489;
    public static final int dex_dialog_disclaimer = 2131558496;
    public static final int dex_dialog_welcome = 2131558498;
    public static final int dex_feature_guide_card = 2131558499;
    public static final int dex_fragment_trade_container = 2131558503;
    public static final int dex_fragment_welcome1 = 2131558507;
    public static final int dex_fragment_welcome2 = 2131558508;
    public static final int dex_portfolio_chart_mark_view = 2131558512;
    public static final int dex_portfolio_chart_view = 2131558513;
    public static final int dexwallet_activity_settings_about = 2131558514;
    public static final int dialog_update_go_setting = 2131558549;
    public static final int item_deposit_withdraw_account = 2131558755;
    public static final int launcher_activity_language = 2131558772;
    public static final int launcher_activity_screen_shot = 2131558776;
    public static final int launcher_activity_splash = 2131558777;
    public static final int launcher_dialog_k_style = 2131558780;
    public static final int launcher_dialog_root_tips = 2131558781;
    public static final int launcher_dialog_share_bottom = 2131558782;
    public static final int launcher_dialog_tip = 2131558783;
    public static final int launcher_dialog_upgrade = 2131558784;
    public static final int launcher_fragment_bitmap = 2131558785;
    public static final int launcher_fragment_share_h5 = 2131558786;
    public static final int launcher_fragment_trade_parent_v2 = 2131558787;
    public static final int launcher_image_content_view = 2131558788;
    public static final int launcher_inbox_notification = 2131558789;
    public static final int launcher_item_language = 2131558790;
    public static final int launcher_item_notice = 2131558791;
    public static final int launcher_item_notice_text = 2131558792;
    public static final int launcher_item_share = 2131558794;
    public static final int launcher_layout_share = 2131558795;
    /**
     * The layout launcher_layout_share_nezha is a different resource from the view ID
     * R$id.ly_share_nezha.
     */
    public static final int launcher_layout_share_nezha = 2131558796;
    public static final int launcher_view_notification_count = 2131558797;
    public static final int launcher_viewholder_department = 2131558800;
}
