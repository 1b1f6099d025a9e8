package com.landaza.launcher;

/**
 * View IDs are shared by every layout, and one ID may tag views in several of them. findViewById
 * returns the first match in the hierarchy it searches, or null when that hierarchy has none.
 */
public final class R$id {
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
}
