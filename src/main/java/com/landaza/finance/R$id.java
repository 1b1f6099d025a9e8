package com.landaza.finance;

/**
 * Each constant is a view ID that layouts and code use to find a view. Every value here has to
 * match the ID that the compiled resources give the same name, or lookups find no view or the
 * wrong one. They are compile-time constants, so javac copies each value into the classes that use
 * it. Changing one here does not reach classes that were not recompiled.
 */
public final class R$id {
    /**
     * IDs follow the usual Android layout 0xPPTTEEEE. 2131361794 is 0x7F0A0002, which is package
     * 0x7F, type 0x0A and entry 0x0002. Every value in this class starts with 0x7F0A, up to
     * 2131365909 = 0x7F0A1015.
     */
    public static final int AvgLiq = 2131361794;
    /**
     * The numbering skips values, e.g. 0x0002 above and 0x0005 here, so the entries are not dense.
     * Never work out one ID by adding an offset to another.
     */
    public static final int COST = 2131361797;
    public static final int DeliveryFundingRateHistory = 2131361801;
    public static final int Funding = 2131361805;
    public static final int FutureFundingRateHistory = 2131361806;
    public static final int Hidden = 2131361810;
    public static final int TPSL = 2131361829;
    public static final int UMAsset = 2131361831;
    public static final int all = 2131361913;
    public static final int alwaysHide = 2131361918;
    public static final int alwaysShow = 2131361919;
    public static final int alwaysShowAfterTouch = 2131361920;
    public static final int announce_text_width_key = 2131361928;
    public static final int appCompatImageView = 2131361932;
    public static final int appCompatImageViewCheckBox = 2131361935;
    public static final int appCompatImageViewInstruction = 2131361952;
    public static final int appCompatTextView11 = 2131361956;
    public static final int appCompatTextView2 = 2131361962;
    public static final int appCompatTextView4 = 2131361965;
    public static final int appCompatTextView7 = 2131361966;
    public static final int appCompatTextView8 = 2131361967;
    public static final int appCompatTextViewCoinSymbol = 2131361970;
    public static final int appCompatTextViewFirstSentence = 2131361973;
    public static final int appCompatTextViewIllustration = 2131361975;
    public static final int appCompatTextViewName = 2131361981;
    public static final int appCompatTextViewNo = 2131361982;
    public static final int appCompatTextViewSecondSentence = 2131361984;
    public static final int appCompatTextViewYes = 2131361992;
    public static final int barrierContentBottom = 2131362042;
    public static final int barrier_top = 2131362091;
    public static final int bboInputField = 2131362110;
    public static final int bboTextInputField = 2131362111;
    public static final int bnc_refresh_layout = 2131362134;
    public static final int bottom = 2131362143;
    public static final int btnCancelAllConfirm = 2131362167;
    public static final int btnCancelAllNegative = 2131362168;
    /**
     * btnConfirm, btn_confirm, tvConfirm, tv_confirm and textViewConfirm are five separate IDs. A
     * view must be looked up by the name its layout declares, because names that look alike do not
     * share a value.
     */
    public static final int btnConfirm = 2131362170;
    public static final int btnConstantsArea = 2131362173;
    public static final int btnScaledDiff = 2131362187;
    public static final int btnScaledRatio = 2131362188;
    public static final int btnTipsOk = 2131362192;
    public static final int btnTipsViewMore = 2131362193;
    public static final int btn_cancel = 2131362206;
    public static final int btn_confirm = 2131362207;
    public static final int btn_confirm_cancel = 2131362209;
    public static final int btn_max_time = 2131362218;
    public static final int cancelAll = 2131362245;
    public static final int center = 2131362289;
    public static final int checkBoxBuy = 2131362302;
    public static final int checkBoxScaledDecreasing = 2131362304;
    public static final int checkBoxScaledEqual = 2131362305;
    public static final int checkBoxScaledIncreasing = 2131362306;
    public static final int checkBoxScaledRandom = 2131362307;
    public static final int checkBoxSell = 2131362308;
    public static final int checkmark = 2131362313;
    public static final int chevron = 2131362314;
    public static final int clDateFilter = 2131362327;
    public static final int clOffShelfParent = 2131362332;
    public static final int clPositionAndRisk = 2131362334;
    public static final int clRoot = 2131362335;
    public static final int clSymbolLayout = 2131362341;
    public static final int cl_dialog_root = 2131362347;
    public static final int cl_share_parent = 2131362358;
    public static final int cl_time_select_container = 2131362360;
    public static final int constraintLayoutContent = 2131362407;
    public static final int dateEnd = 2131362455;
    public static final int dateMiddle = 2131362456;
    public static final int dateStart = 2131362457;
    public static final int description = 2131362475;
    public static final int dialog_fragment_high_risk_agreement = 2131362504;
    public static final int done = 2131362524;
    public static final int editText = 2131362545;
    public static final int end = 2131362575;
    public static final int etInput = 2131362594;
    public static final int etLongClick = 2131362597;
    public static final int etLongClickUnitArrow = 2131362598;
    public static final int etLongClickUnitEt = 2131362599;
    public static final int etLongClickUnitLayout = 2131362600;
    public static final int etLongClickUnitMidPriceTv = 2131362601;
    public static final int etLongClickUnitTv = 2131362602;
    public static final int et_search = 2131362623;
    public static final int flBorrowRepay = 2131362668;
    public static final int flClose = 2131362670;
    public static final int fl_kline_dragger = 2131362688;
    public static final int fl_rootview = 2131362690;
    public static final int fl_widgets = 2131362697;
    public static final int flow2 = 2131362705;
    public static final int flowImgInstructions = 2131362710;
    public static final int futureUmBBOArrowIv = 2131362777;
    public static final int futureUmBBOEntry = 2131362778;
    public static final int futureUmBBOInputLayout = 2131362779;
    public static final int futureUmBBOTypeTitle = 2131362780;
    public static final int futureUmBBOTypeTv = 2131362781;
    public static final int groupHidePairs = 2131362814;
    /**
     * The four group_percent IDs are separate values that happen to sit next to each other,
     * 2131362834 to 2131362837. The tv_percent and v_bg entries for the same percentages are in
     * other places. Map each percentage to its ID by name, not by arithmetic.
     */
    public static final int group_percent_100 = 2131362834;
    public static final int group_percent_25 = 2131362835;
    public static final int group_percent_50 = 2131362836;
    public static final int group_percent_75 = 2131362837;
    public static final int guide_line_m = 2131362862;
    public static final int guideline1 = 2131362866;
    public static final int guideline2 = 2131362867;
    public static final int guideline3 = 2131362868;
    public static final int guidelineContent = 2131362872;
    public static final int guidelineTopRadius = 2131362874;
    public static final int helpfulView = 2131362894;
    public static final int ibAddLongClick = 2131362919;
    public static final int ibSubLongClick = 2131362920;
    public static final int icon = 2131362923;
    public static final int image = 2131362931;
    public static final int imageViewAgreement = 2131362937;
    /**
     * The answer and checker IDs run without gaps, 2131362938 to 2131362945. That is a result of
     * how they were numbered, not something to rely on when looping or indexing.
     */
    public static final int imageViewAnswer1A = 2131362938;
    public static final int imageViewAnswer1B = 2131362939;
    public static final int imageViewAnswer2A = 2131362940;
    public static final int imageViewAnswer2B = 2131362941;
    public static final int imageViewChecker1A = 2131362942;
    public static final int imageViewChecker1B = 2131362943;
    public static final int imageViewChecker2A = 2131362944;
    public static final int imageViewChecker2B = 2131362945;
    public static final int imageViewClose = 2131362946;
    public static final int imageViewIcon = 2131362951;
    public static final int imageViewSorter = 2131362961;
    public static final int include_layout_high_risk = 2131363000;
    public static final int inputLayout = 2131363010;
    public static final int item_select_pop = 2131363022;
    public static final int item_share = 2131363023;
    public static final int ivCancelAllIllustration = 2131363036;
    public static final int ivCheckmark = 2131363038;
    public static final int ivDecimal = 2131363049;
    public static final int ivInfo = 2131363060;
    public static final int ivOffShelf = 2131363071;
    public static final int ivOffShelfClose = 2131363072;
    public static final int ivPositionSort = 2131363081;
    public static final int ivSortDirection = 2131363090;
    public static final int ivSwitchSymbol = 2131363092;
    public static final int ivTradeDetail = 2131363096;
    public static final int ivTradeFiat = 2131363097;
    public static final int ivTradeMore = 2131363098;
    public static final int ivTradeType = 2131363099;
    public static final int iv_clear = 2131363113;
    public static final int iv_close = 2131363115;
    public static final int iv_decorate = 2131363125;
    public static final int iv_download = 2131363128;
    public static final int iv_facebook = 2131363134;
    public static final int iv_logo = 2131363142;
    public static final int iv_search = 2131363157;
    public static final int iv_share_more = 2131363165;
    public static final int iv_telegram = 2131363175;
    public static final int iv_widget_icon = 2131363188;
    public static final int iv_widget_tag = 2131363189;
    public static final int label = 2131363220;
    public static final int landscape = 2131363240;
    public static final int layout_decimal = 2131363299;
    public static final int layout_high_risk_agreement_content = 2131363304;
    public static final int layout_trade_type = 2131363326;
    public static final int left = 2131363332;
    public static final int line = 2131363348;
    public static final int llAmountTotalArea = 2131363379;
    public static final int llContent2 = 2131363382;
    public static final int llDateEnd = 2131363383;
    public static final int llDateStart = 2131363384;
    public static final int llLabels = 2131363393;
    public static final int llList = 2131363394;
    public static final int llSelectPop = 2131363402;
    public static final int llSubOption = 2131363404;
    public static final int llSymbol = 2131363405;
    public static final int llTradeType = 2131363410;
    public static final int ll_function_list = 2131363418;
    public static final int ll_search_input = 2131363427;
    public static final int ll_total_ask_area = 2131363432;
    public static final int ll_total_bid_area = 2131363433;
    public static final int middle = 2131363547;
    public static final int msgView = 2131363560;
    public static final int nestedScrollView2 = 2131363601;
    public static final int no = 2131363606;
    public static final int normal = 2131363610;
    public static final int number = 2131363617;
    public static final int oco_popup_amount_total_title = 2131363619;
    public static final int orderBookView_ask = 2131363650;
    public static final int orderBookView_bid = 2131363651;
    public static final int other = 2131363660;
    public static final int pb_loading = 2131363676;
    public static final int placeholder_exchange = 2131363696;
    public static final int placeholder_footer = 2131363697;
    public static final int placeholder_header = 2131363698;
    public static final int placeholder_kline = 2131363699;
    public static final int portrait = 2131363714;
    public static final int range = 2131363779;
    /**
     * recyclerView and recycler_view are different IDs, 2131363793 and 2131363797. Swapping one
     * for the other makes the lookup miss.
     */
    public static final int recyclerView = 2131363793;
    public static final int recycler_view = 2131363797;
    public static final int refresh_layout = 2131363805;
    public static final int right = 2131363816;
    public static final int rvItems = 2131363864;
    public static final int rvList = 2131363866;
    public static final int rvSelectPop = 2131363869;
    public static final int rvSortOptions = 2131363870;
    public static final int scroll_view = 2131363916;
    public static final int sectionCheckBoxBuy = 2131363938;
    public static final int sectionCheckBoxSell = 2131363939;
    public static final int sectionDescription = 2131363940;
    public static final int sectionExplanationContainer = 2131363941;
    public static final int sectionExplanationFlow = 2131363942;
    public static final int sectionImage = 2131363943;
    public static final int sectionSideLabel = 2131363944;
    public static final int sectionTitle = 2131363945;
    public static final int sectionsContainer = 2131363946;
    public static final int share_container = 2131364020;
    public static final int share_img = 2131364021;
    public static final int share_text = 2131364023;
    public static final int showWhenTouch = 2131364044;
    public static final int single = 2131364046;
    public static final int spaceBottom = 2131364083;
    public static final int start = 2131364142;
    public static final int switchHidePairs = 2131364203;
    public static final int tabLayout = 2131364218;
    public static final int textViewAgreement = 2131364272;
    public static final int textViewAnswer1A = 2131364277;
    public static final int textViewAnswer1B = 2131364278;
    public static final int textViewAnswer2A = 2131364279;
    public static final int textViewAnswer2B = 2131364280;
    public static final int textViewAsset = 2131364281;
    public static final int textViewCommon1 = 2131364288;
    public static final int textViewCommon2 = 2131364289;
    public static final int textViewConfirm = 2131364290;
    public static final int textViewContent = 2131364291;
    public static final int textViewHour = 2131364308;
    public static final int textViewLabel = 2131364311;
    public static final int textViewMinute = 2131364315;
    public static final int textViewSecond = 2131364325;
    public static final int textViewSymbol = 2131364332;
    public static final int timeInForceRv = 2131364387;
    public static final int tips_ic = 2131364403;
    public static final int tips_title = 2131364404;
    public static final int top = 2131364436;
    public static final int total_time_wheel_view = 2131364451;
    public static final int tradeModeTv = 2131364465;
    public static final int tvBBOPrice = 2131364533;
    public static final int tvBorrowRepayAmount = 2131364537;
    public static final int tvBorrowRepayTitle = 2131364538;
    public static final int tvCancel = 2131364542;
    public static final int tvCancelAllBody = 2131364543;
    public static final int tvCancelAllTip = 2131364545;
    public static final int tvCancelAllTitle = 2131364546;
    public static final int tvConfirm = 2131364583;
    public static final int tvConfirmTitle = 2131364588;
    public static final int tvContent1 = 2131364590;
    public static final int tvContent2 = 2131364591;
    public static final int tvDateEnd = 2131364617;
    public static final int tvDateStart = 2131364620;
    public static final int tvDecimal = 2131364621;
    public static final int tvEndHint = 2131364652;
    public static final int tvError = 2131364656;
    public static final int tvHideOtherPair = 2131364708;
    public static final int tvItemText = 2131364732;
    public static final int tvLabel = 2131364734;
    public static final int tvLast = 2131364736;
    public static final int tvMark = 2131364763;
    public static final int tvOffShelf = 2131364801;
    public static final int tvOptionName = 2131364812;
    public static final int tvSelectPop = 2131364896;
    public static final int tvSubOptionText = 2131364937;
    public static final int tvSymbol = 2131364942;
    public static final int tvTipsContent = 2131364969;
    public static final int tvTradeAction = 2131365007;
    public static final int tvUpAndDown = 2131365025;
    public static final int tv_12h = 2131365063;
    public static final int tv_1h = 2131365064;
    public static final int tv_24h = 2131365066;
    public static final int tv_6h = 2131365076;
    public static final int tv_add_to_favorite = 2131365082;
    public static final int tv_amount_ask = 2131365092;
    public static final int tv_amount_bid = 2131365093;
    public static final int tv_amount_title = 2131365095;
    public static final int tv_amount_unit = 2131365096;
    public static final int tv_cancel = 2131365144;
    public static final int tv_cash_price = 2131365149;
    public static final int tv_component_info = 2131365201;
    public static final int tv_confirm = 2131365207;
    public static final int tv_content = 2131365209;
    public static final int tv_day_hour_colon = 2131365224;
    public static final int tv_days_content = 2131365225;
    public static final int tv_download = 2131365235;
    public static final int tv_duration_content = 2131365236;
    public static final int tv_empty = 2131365242;
    public static final int tv_hint = 2131365288;
    public static final int tv_hours_content = 2131365299;
    public static final int tv_item_percent = 2131365322;
    public static final int tv_latest_price = 2131365335;
    public static final int tv_local_currency_price = 2131365343;
    public static final int tv_mark_price = 2131365351;
    public static final int tv_mins_content = 2131365362;
    public static final int tv_more = 2131365363;
    public static final int tv_percent_100 = 2131365389;
    public static final int tv_percent_25 = 2131365390;
    public static final int tv_percent_50 = 2131365391;
    public static final int tv_percent_75 = 2131365392;
    public static final int tv_price_ask = 2131365411;
    public static final int tv_price_bid = 2131365412;
    public static final int tv_price_title = 2131365414;
    public static final int tv_telegram = 2131365550;
    public static final int tv_tips2 = 2131365565;
    public static final int tv_title_ask = 2131365568;
    public static final int tv_title_bid = 2131365569;
    public static final int tv_title_total_ask = 2131365574;
    public static final int tv_title_total_bid = 2131365575;
    public static final int tv_total_time_value = 2131365590;
    public static final int tv_total_title = 2131365591;
    public static final int tv_unit_total_ask = 2131365634;
    public static final int tv_unit_total_bid = 2131365635;
    public static final int tv_widget_title = 2131365649;
    public static final int umPlaceBBOSelectRv = 2131365743;
    public static final int umPlaceSelectRv = 2131365744;
    public static final int umPlaceSelectTip = 2131365745;
    public static final int viewIndicator = 2131365821;
    public static final int viewMore = 2131365825;
    public static final int viewPageContent = 2131365826;
    public static final int viewPopGapBottom = 2131365829;
    public static final int viewPopGapTop = 2131365830;
    public static final int viewSelectPop = 2131365831;
    public static final int view_time_select = 2131365852;
    public static final int wrap_content = 2131365896;
    public static final int yes = 2131365909;
    /**
     * The v_bg and v_divider entries, and value, have smaller numbers than the view entries
     * declared above them. The order of declarations does not follow the order of values, so code
     * must not assume this list is sorted by number.
     */
    public static final int v_bg_100 = 2131365775;
    public static final int v_bg_25 = 2131365776;
    public static final int v_bg_50 = 2131365777;
    public static final int v_bg_75 = 2131365778;
    public static final int v_divider = 2131365780;
    public static final int value = 2131365798;
}
