package com.landaza.launcher;

public final class R {
    private R() {}

    public static final class anim {
        public static final int launcher_alpha_out = 2130772004;
        public static final int launcher_screenshot_out_down = 2130772005;
    }
    public static final class attr {
        public static final int blurRadius = 2130968731;
        public static final int blurTarget = 2130968732;
        public static final int overlayColor = 2130969816;
        public static final int topHighlightColor = 2130970435;
        public static final int topHighlightThickness = 2130970436;
    }
    public static final class color {
        public static final int asset_perp_spot_text_selector = 2131099830;
        public static final int color_tab_tint = 2131100324;
        public static final int dex_main_bottom_nav_overlay = 2131100433;
        public static final int dex_primary_label_background = 2131100435;
        public static final int dex_splash_bg = 2131100436;
        public static final int dex_spot_delist_text_696D82 = 2131100437;
        public static final int launcher_cloud_index_toolbar = 2131100603;
        public static final int launcher_holiday_countdown_bg_color = 2131100604;
    }
    public static final class drawable {
        public static final int bg_about_version_label = 2131230940;
        public static final int bg_auto_lock_item_selector = 2131230944;
        public static final int bg_splash_composed = 2131231022;
        public static final int dex_main_bottom_nav_top_shadow = 2131231161;
        public static final int dex_perp_card_bg = 2131231162;
        public static final int dex_perp_shield_bg = 2131231163;
        public static final int dex_perp_shield_tab_selected = 2131231164;
        public static final int dex_perp_tab_pill_asset_bg = 2131231165;
        public static final int dex_perp_tab_pill_bg = 2131231166;
        public static final int dex_port_folio_line_gradient_bg = 2131231167;
        public static final int dex_portfolio_line_date_selector = 2131231168;
        public static final int dex_splash_logo = 2131231172;
        public static final int dex_wallet_state = 2131231173;
        public static final int dex_welcome1 = 2131231174;
        public static final int dex_welcome2 = 2131231175;
        public static final int dex_welcome_indicator = 2131231176;
        /**
         * The icon_home_tab_* set is separate from the icon_tab_* set further down; swapping one for
         * the other loads a different drawable.
         */
        public static final int icon_home_tab_grid = 2131231677;
        public static final int icon_home_tab_home = 2131231678;
        public static final int icon_home_tab_markets = 2131231679;
        public static final int icon_home_tab_portfolio = 2131231680;
        public static final int icon_home_tab_trade = 2131231681;
        /**
         * Only some tabs have a *_selected variant here, so a state selector can only reference the
         * selected forms that are listed.
         */
        public static final int icon_tab_aster_selected = 2131231738;
        public static final int icon_tab_grid = 2131231739;
        public static final int icon_tab_grid_selected = 2131231740;
        public static final int icon_tab_home = 2131231741;
        public static final int icon_tab_market = 2131231742;
        public static final int icon_tab_markets_selected = 2131231743;
        public static final int icon_tab_perp = 2131231744;
        public static final int icon_tab_portfolio = 2131231745;
        public static final int icon_tab_portfolio_selected = 2131231746;
        public static final int icon_tab_settings = 2131231747;
        public static final int icon_tab_spot = 2131231748;
        public static final int icon_tab_trade = 2131231749;
        public static final int icon_tab_trade_selected = 2131231750;
        public static final int launcher_aster_fee_discount_arrow = 2131231806;
        public static final int launcher_bg_btn_account_user_header_kyc_state_pending = 2131231807;
        public static final int launcher_bg_language_progress = 2131231808;
        public static final int launcher_bg_language_progress_circle = 2131231809;
        public static final int launcher_bg_notice_mask = 2131231810;
        public static final int launcher_bg_unread_count = 2131231811;
        public static final int launcher_bkg_search_history_item_background = 2131231812;
        public static final int launcher_download_progress_bg = 2131231813;
        public static final int launcher_ic_default_small_push_notification = 2131231814;
        public static final int launcher_ic_inbox = 2131231815;
        public static final int launcher_ic_inbox_notification_close = 2131231816;
        public static final int launcher_ic_k_style_default = 2131231817;
        public static final int launcher_ic_upgrade_gears = 2131231822;
        public static final int launcher_k_style_default_sample = 2131231826;
        public static final int launcher_k_style_old_sample = 2131231827;
        /**
         * launcher_kline_place_holder and launcher_kline_placeholder are two separate entries
         * (2131231828 and 2131231829); referencing one never loads the other.
         */
        public static final int launcher_kline_place_holder = 2131231828;
        public static final int launcher_kline_placeholder = 2131231829;
        public static final int launcher_language_item_bg = 2131231830;
        public static final int launcher_share_shadow = 2131231831;
        public static final int splash_bg_glow = 2131232078;
        public static final int splash_bg_ring = 2131232079;
    }
    public static final class id {
        public static final int appBarLayout = 2131361931;
        public static final int app_update_pb = 2131361993;
        public static final int app_update_percent_tv = 2131361994;
        public static final int app_update_tv = 2131361995;
        public static final int asset = 2131362000;
        public static final int back_layout = 2131362032;
        public static final int back_tv = 2131362033;
        public static final int bottomNavTabs = 2131362146;
        public static final int bottom_navigation = 2131362150;
        /**
         * btnNo/btnYes and no/yes are four distinct IDs. A lookup that uses one pair will not find
         * views tagged with the other pair.
         */
        public static final int btnNo = 2131362182;
        public static final int btnYes = 2131362204;
        public static final int btn_cancel = 2131362206;
        public static final int btn_confirm = 2131362207;
        public static final int buttonContainer = 2131362237;
        public static final int cl_share_parent = 2131362358;
        public static final int collapsingToolbarLayout = 2131362387;
        /**
         * This app-level content ID is distinct from the platform's android.R.id.content, so the two
         * cannot be used in place of each other.
         */
        public static final int content = 2131362418;
        public static final int contentLayout = 2131362422;
        public static final int dateTv = 2131362458;
        public static final int dexAccountTypeRv = 2131362483;
        public static final int dexChartMarkTv = 2131362484;
        public static final int dgIvSample = 2131362494;
        public static final int dgIvStyleType = 2131362495;
        public static final int dgTvCancel = 2131362496;
        public static final int dgTvConfirm = 2131362497;
        public static final int dgTvStyleType = 2131362498;
        public static final int featureGuideOverlay = 2131362643;
        public static final int flChildStickyContainer = 2131362669;
        public static final int flProgress = 2131362673;
        public static final int flTradeKlineContainer = 2131362682;
        public static final int fl_parent = 2131362689;
        public static final int grid = 2131362803;
        public static final int guideCard = 2131362848;
        public static final int guideCardContent = 2131362849;
        public static final int headerAndContent = 2131362883;
        public static final int home = 2131362911;
        public static final int inbox_notification_card = 2131362989;
        public static final int inbox_notification_header_tv = 2131362990;
        public static final int inbox_notification_ic = 2131362991;
        public static final int inbox_notification_right_iv = 2131362992;
        public static final int inbox_notification_root = 2131362993;
        public static final int inbox_notification_text_tv = 2131362994;
        public static final int inbox_notifications_text_holder = 2131362995;
        public static final int indicator1 = 2131363003;
        public static final int indicator2 = 2131363004;
        public static final int itemBg = 2131363019;
        /**
         * item_share tags a view, while R$layout.launcher_item_share names a layout; the values differ
         * and cannot stand in for each other.
         */
        public static final int item_share = 2131363023;
        public static final int ivClose = 2131363039;
        public static final int ivSelected = 2131363088;
        public static final int ivWelcome1 = 2131363102;
        public static final int ivWelcome2 = 2131363103;
        public static final int iv_logo = 2131363142;
        public static final int iv_message = 2131363143;
        public static final int iv_nezha_share_logo = 2131363145;
        public static final int iv_nezha_share_name = 2131363146;
        public static final int iv_nezha_share_qrcode = 2131363147;
        public static final int iv_nezha_share_tip = 2131363148;
        public static final int iv_qrcode = 2131363152;
        public static final int iv_screen_shot = 2131363156;
        public static final int iv_unread = 2131363183;
        /**
         * This has the same name as R$layout.launcher_activity_language but a different value
         * (2131363247 vs 2131558772). One tags a view and the other names a layout file.
         */
        public static final int launcher_activity_language = 2131363247;
        public static final int launcher_dialog_root_tips = 2131363249;
        public static final int layoutBottomSheet = 2131363261;
        public static final int layoutContent = 2131363263;
        public static final int ll_parent = 2131363424;
        public static final int lottieView = 2131363448;
        public static final int ly_share = 2131363454;
        public static final int ly_share_nezha = 2131363455;
        public static final int markets = 2131363511;
        public static final int motionLayout = 2131363558;
        public static final int no = 2131363606;
        public static final int okButton = 2131363622;
        public static final int portFolioChartDateRecycleView = 2131363711;
        public static final int portFolioChartLayout = 2131363712;
        public static final int portFolioChartView = 2131363713;
        public static final int real_tab_content = 2131363789;
        public static final int recyclerView = 2131363793;
        public static final int scrollView = 2131363913;
        public static final int settingAboutCheckUpTv = 2131363987;
        public static final int settingAboutSiteAddressTv = 2131363988;
        public static final int settingApiHostTv = 2131363990;
        public static final int settingAsterIv = 2131363991;
        public static final int settingAsterTv = 2131363992;
        public static final int settingAsterVersionTv = 2131363993;
        public static final int settingClearCacheAmountTv = 2131363994;
        public static final int settingClearCacheIv = 2131363995;
        public static final int settingClearCacheLayout = 2131363996;
        public static final int settingClearCacheTv = 2131363997;
        public static final int settingDiscordIv = 2131363998;
        public static final int settingDuneIv = 2131363999;
        public static final int settingTgIv = 2131364011;
        public static final int settingTwitterIv = 2131364012;
        /**
         * settingUpdateCloseIv and updateCloseIv are separate IDs, so each one only matches views in
         * the layout that declares it.
         */
        public static final int settingUpdateCloseIv = 2131364013;
        public static final int share_container = 2131364020;
        public static final int share_img = 2131364021;
        public static final int share_text = 2131364023;
        public static final int splashOverlay = 2131364097;
        public static final int status_bar = 2131364152;
        public static final int subTabBar = 2131364183;
        public static final int tabLayout = 2131364218;
        public static final int text = 2131364258;
        public static final int titleTv = 2131364409;
        public static final int toolbar = 2131364423;
        public static final int trade = 2131364460;
        public static final int tradeContainerRoot = 2131364461;
        public static final int tradeParentRootLayout = 2131364466;
        public static final int tradeSubTabContainer = 2131364467;
        public static final int tvAlert = 2131364500;
        public static final int tvAlertContent = 2131364501;
        public static final int tvItemText = 2131364732;
        public static final int tvLanguage = 2131364735;
        public static final int tvNotice = 2131364800;
        public static final int tvProgress = 2131364864;
        public static final int tvTitle = 2131364970;
        public static final int tvWelcomeContent1 = 2131365045;
        public static final int tvWelcomeContent2 = 2131365046;
        public static final int tvWelcomeTitle1 = 2131365047;
        public static final int tvWelcomeTitle2 = 2131365048;
        public static final int tv_cancel = 2131365144;
        public static final int tv_content = 2131365209;
        public static final int tv_referral_code = 2131365443;
        public static final int tv_referral_code_value = 2131365444;
        public static final int tv_tip = 2131365561;
        public static final int tv_title = 2131365567;
        public static final int tv_trade_anywhere = 2131365606;
        public static final int updateCloseIv = 2131365757;
        public static final int updateContentTv = 2131365758;
        public static final int updateGoCancelTv = 2131365759;
        public static final int updateGoSettingTv = 2131365760;
        public static final int updateTitleTv = 2131365761;
        public static final int update_btn_ll = 2131365762;
        public static final int upgradeTip = 2131365763;
        public static final int upgradeTitle = 2131365764;
        public static final int vpTradeParent = 2131365868;
        public static final int welcomeViewPager = 2131365886;
        public static final int yes = 2131365909;
        public static final int share_root = 2131369637;
        public static final int share_layout = 2131369641;
        public static final int nezha_share_layout = 2131369642;
        public static final int background_cl = 2131369644;
    }
    public static final class layout {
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
    public static final class raw {
        public static final int keep = 2131886083;
    }
    public static final class string {
        public static final int goto_finish_google_authenticator = 2131953021;
        public static final int launcher_scan_login_subtitle = 2131953419;
        public static final int launcher_scan_receive = 2131953421;
        public static final int launcher_scan_tips = 2131953422;
        public static final int terms_and_conditions = 2131954693;
        public static final int dex_welcome_content2 = 2131966669;
        public static final int ms_learn_more = 2131966687;
        public static final int setting_about = 2131966696;
        public static final int setting_version = 2131966697;
    }
    public static final class style {
        public static final int AppTheme_Launcher = 2132017167;
        public static final int DexMainLaunch = 2132017485;
        public static final int DexShellWalletTheme = 2132017486;
        public static final int DexShellWalletThemeLeftInAndOut = 2132017487;
        public static final int DexSplash = 2132017488;
        public static final int DexTheme = 2132017489;
        public static final int DexTransparentActivityTheme = 2132017490;
        public static final int LaunchHolidayDialog = 2132017558;
        public static final int LauncherAccountListDivider = 2132017559;
        public static final int LauncherAccountListText = 2132017560;
        public static final int LauncherSettingListText = 2132017561;
        public static final int LauncherSettingListTip = 2132017562;
        public static final int LauncherSplash = 2132017563;
        public static final int ShapeAppearance_Aster_AppIcon = 2132017695;
        public static final int launcher_circleImageStyle = 2132018716;
        public static final int launcher_roundedCornerStyle = 2132018717;
    }
    public static final class styleable {
        /**
         * These indices are positions in the BackdropBlurLayout array. For example, index 2 gives
         * 2130969816, which is R$attr.overlayColor.
         */
        public static final int BackdropBlurLayout_blurRadius = 0;
        public static final int BackdropBlurLayout_blurTarget = 1;
        public static final int BackdropBlurLayout_overlayColor = 2;
        public static final int BackdropBlurLayout_topHighlightColor = 3;
        public static final int BackdropBlurLayout_topHighlightThickness = 4;
        /**
         * The array stays sorted ascending, as obtainStyledAttributes requires; reordering it breaks
         * every index above.
         */
        public static final int[] BackdropBlurLayout = {2130968731, 2130968732, 2130969816, 2130970435, 2130970436};
    }
    public static final class xml {
        public static final int network_security_config = 2132148233;
        public static final int provider_paths = 2132148234;
    }
}
