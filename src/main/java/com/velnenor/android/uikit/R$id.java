package com.velnenor.android.uikit;

/**
 * View IDs, type 0x0A; baseline, 2131362105, is 0x7F0A0139. These values are app-wide, so the same
 * name used in two layouts gives both views the same ID. findViewById then returns the first match
 * in the subtree it searches.
 */
public final class R$id {
    public static final int baseline = 2131362105;
    public static final int bipolar = 2131362118;
    public static final int brand = 2131362155;
    public static final int buy = 2131362242;
    public static final int cancel_button = 2131362247;
    public static final int center = 2131362289;
    public static final int clInputLayout = 2131362328;
    public static final int clLabelTipLayout = 2131362330;
    public static final int contentContainer = 2131362420;
    public static final int custom_container_view = 2131362449;
    public static final int day = 2131362460;
    public static final int dynamicRadioGroup = 2131362538;
    public static final int etInputContent = 2131362595;
    public static final int footProgress = 2131362721;
    public static final int footTip = 2131362722;
    public static final int footer = 2131362723;
    public static final int fourth = 2131362728;
    public static final int gradient = 2131362798;
    public static final int green = 2131362801;
    public static final int grey = 2131362802;
    public static final int handle_view = 2131362880;
    public static final int header_barrier = 2131362888;
    public static final int highlight = 2131362905;
    public static final int horizontal = 2131362914;
    public static final int hour = 2131362917;
    public static final int icArrowTip = 2131362921;
    public static final int icon = 2131362923;
    public static final int image_view = 2131362964;
    public static final int indicator_container = 2131363005;
    public static final int item_ic = 2131363021;
    public static final int ivEmpty = 2131363054;
    public static final int ivInputCancel = 2131363062;
    public static final int large = 2131363241;
    public static final int layoutCustom = 2131363266;
    public static final int layoutDynamicPeriod = 2131363269;
    public static final int layoutPeriod = 2131363278;
    public static final int left = 2131363332;
    public static final int leftButton = 2131363333;
    public static final int line = 2131363348;
    public static final int loadingLotte = 2131363438;
    public static final int mIndicatorView = 2131363458;
    public static final int medium = 2131363545;
    public static final int middle = 2131363547;
    public static final int min = 2131363548;
    public static final int month = 2131363551;
    public static final int normal = 2131363610;
    public static final int primary = 2131363740;
    public static final int purple = 2131363758;
    public static final int r12 = 2131363775;
    public static final int r6 = 2131363776;
    public static final int r8 = 2131363777;
    public static final int recycler_view = 2131363797;
    public static final int red = 2131363798;
    public static final int regular = 2131363807;
    public static final int right = 2131363816;
    public static final int rightButton = 2131363817;
    public static final int rootContainer = 2131363847;
    public static final int rv_custom_keyboard_list = 2131363877;
    public static final int second = 2131363935;
    public static final int sell = 2131363974;
    public static final int single = 2131364046;
    public static final int small = 2131364063;
    public static final int smart_refresh_loading_animal = 2131364064;
    public static final int smart_refresh_loading_success_time = 2131364065;
    public static final int soft = 2131364071;
    public static final int strong = 2131364176;
    public static final int subtle = 2131364197;
    public static final int tab = 2131364214;
    public static final int tabBottom = 2131364216;
    public static final int tabTop = 2131364222;
    public static final int text = 2131364258;
    public static final int textViewTitle = 2131364337;
    public static final int third = 2131364372;
    public static final int timepicker = 2131364388;
    public static final int tiny = 2131364389;
    public static final int tip = 2131364390;
    public static final int tips = 2131364397;
    public static final int title_container = 2131364411;
    /**
     * title_vew (2131364415) and title_view (2131364416) are two distinct IDs. A lookup by one
     * never finds a view tagged with the other.
     */
    public static final int title_vew = 2131364415;
    public static final int title_view = 2131364416;
    public static final int tvCancel = 2131364542;
    public static final int tvConfirm = 2131364583;
    public static final int tvEnd = 2131364651;
    public static final int tvInputTip = 2131364716;
    public static final int tvInputTitle = 2131364717;
    public static final int tvProcess = 2131364859;
    public static final int tvStart = 2131364922;
    public static final int tvTitle = 2131364970;
    public static final int tvTo = 2131364982;
    public static final int tv_tip = 2131365561;
    /**
     * The uikit_ IDs run from 2131365672 to 2131365742. 2131365696 and 2131365726 are absent, so
     * the block cannot be walked by incrementing an ID.
     */
    public static final int uikit_alert_content_holder = 2131365672;
    public static final int uikit_alert_dialog_btn_ll_holder = 2131365673;
    public static final int uikit_alert_dialog_item_txt = 2131365674;
    public static final int uikit_alert_dialog_root = 2131365675;
    public static final int uikit_alert_dialog_title_item_tv = 2131365676;
    public static final int uikit_alert_dialog_title_tv = 2131365677;
    public static final int uikit_alert_dialog_txt = 2131365678;
    public static final int uikit_alert_dilaog_holder = 2131365679;
    public static final int uikit_alert_multi_header_rv = 2131365680;
    public static final int uikit_alert_view_cv = 2131365681;
    public static final int uikit_bottomTip = 2131365682;
    public static final int uikit_btn_loading_lt = 2131365683;
    public static final int uikit_clContentLayout = 2131365684;
    public static final int uikit_clSelectLayout = 2131365685;
    public static final int uikit_dialog_btn_alert = 2131365686;
    public static final int uikit_dialog_btn_cancel = 2131365687;
    public static final int uikit_dialog_btn_ok = 2131365688;
    public static final int uikit_dropdown_item_ic = 2131365689;
    public static final int uikit_dropdown_item_tv_item = 2131365690;
    public static final int uikit_dropdown_item_tv_num = 2131365691;
    public static final int uikit_icCountry = 2131365692;
    public static final int uikit_icLabel = 2131365693;
    public static final int uikit_input_split_left = 2131365694;
    public static final int uikit_input_split_right = 2131365695;
    public static final int uikit_llSelectPop = 2131365697;
    public static final int uikit_multi_item_line_view = 2131365698;
    public static final int uikit_multi_tem_root_rel = 2131365699;
    public static final int uikit_normal_action_sheet_line_view = 2131365700;
    public static final int uikit_normal_tem_root_rel = 2131365701;
    public static final int uikit_notification_container = 2131365702;
    public static final int uikit_notification_content = 2131365703;
    public static final int uikit_notification_content_link = 2131365704;
    public static final int uikit_notification_content_tip = 2131365705;
    public static final int uikit_notification_left_ic = 2131365706;
    public static final int uikit_notification_right_ic = 2131365707;
    public static final int uikit_notification_right_layout = 2131365708;
    public static final int uikit_notification_right_top_ic = 2131365709;
    public static final int uikit_ok_dialog_btn_ll_holder = 2131365710;
    public static final int uikit_ok_dialog_header_tv = 2131365711;
    public static final int uikit_ok_dialog_iv_close = 2131365712;
    public static final int uikit_ok_dialog_root = 2131365713;
    public static final int uikit_ok_dialog_sub_title = 2131365714;
    public static final int uikit_ok_dialog_ti_img = 2131365715;
    public static final int uikit_ok_dialog_txt = 2131365716;
    public static final int uikit_ok_dilaog_holder = 2131365717;
    public static final int uikit_rvSelectPop = 2131365718;
    public static final int uikit_rvSelectPop_dropdown = 2131365719;
    public static final int uikit_search_cancel = 2131365720;
    public static final int uikit_search_container = 2131365721;
    public static final int uikit_search_edit = 2131365722;
    public static final int uikit_search_icon = 2131365723;
    public static final int uikit_search_input = 2131365724;
    public static final int uikit_search_input_clear = 2131365725;
    public static final int uikit_tipLabel = 2131365727;
    public static final int uikit_tipUnit = 2131365728;
    public static final int uikit_toast_close_icon = 2131365729;
    public static final int uikit_toast_left_icon = 2131365730;
    public static final int uikit_toast_message = 2131365731;
    public static final int uikit_toast_root = 2131365732;
    public static final int uikit_toast_show_text = 2131365733;
    public static final int uikit_toast_space = 2131365734;
    public static final int uikit_toast_text_container = 2131365735;
    public static final int uikit_toast_title = 2131365736;
    public static final int uikit_toast_top_icon = 2131365737;
    public static final int uikit_tooltip_close_ic = 2131365738;
    public static final int uikit_tooltip_pop = 2131365739;
    public static final int uikit_tooltip_tip_layout = 2131365740;
    /**
     * uikit_tv_selectPop is 2131365742, yet it is listed before uikit_tvPhoneNum, which is
     * 2131365741. Listing order is not ID order, so do not rely on adjacent lines holding adjacent
     * values.
     */
    public static final int uikit_tv_selectPop = 2131365742;
    public static final int uikit_tvPhoneNum = 2131365741;
    public static final int vertical = 2131365801;
    public static final int year = 2131365907;
    public static final int yellow = 2131365908;
}
