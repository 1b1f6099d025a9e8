package com.landaza.marketdetail;

/**
 * Holds the integer ids of views for this package, one public static final int per id. Each field
 * is a compile-time constant, so javac copies the literal into every class that reads it. A
 * changed value only takes effect in callers that are recompiled as well. Being constant, the
 * fields can also serve as case labels in a switch. The class has no instance members and is
 * final, so it is used only through its static fields.
 */
public final class R$id {
    /**
     * Every value here follows the Android resource id layout: one package byte, one type byte,
     * then a 16-bit entry index. For example, 2131362733 is 0x7F0A03AD, which is package 0x7F,
     * type 0x0A and entry 0x03AD (941). All ids in this class share the upper half 0x7F0A, so only
     * the low 16 bits tell them apart.
     */
    public static final int fragment_choose_currency = 2131362733;
    public static final int fragment_detail_trade = 2131362741;
    public static final int fragment_book = 2131362732;
    public static final int fragment_future_book = 2131362742;
    public static final int depthView = 2131362473;
    public static final int flowHighLow = 2131362709;
    public static final int flowVol = 2131362714;
    public static final int flowLineWidth = 2131362712;
    public static final int flowLineDashType = 2131362711;
    public static final int flowColorPanel = 2131362707;
    public static final int klineDrawingOptions = 2131363201;
    public static final int layoutCandleStyle = 2131363262;
    public static final int sliderView = 2131364059;
    public static final int marketViewPager = 2131363481;
    public static final int rvRules = 2131363868;
    /**
     * tvFullName and tv_full_name further down are two separate ids (2131364686 vs 2131365273). A
     * lookup with one will not find a view tagged with the other; findViewById returns null when
     * no view in the hierarchy carries the id.
     */
    public static final int tvFullName = 2131364686;
    /**
     * recyclerView (2131363793) and recycler_view (2131363797) are distinct ids, as are
     * recyclerViewChoose and recyclerViewTrades. The right one depends on which name the layout
     * used.
     */
    public static final int recyclerView = 2131363793;
    public static final int layoutAthAtl = 2131363259;
    public static final int klineFloatingView = 2131363202;
    public static final int tvRank = 2131364867;
    public static final int tvMarkerPrice = 2131364768;
    public static final int textViewChg = 2131364286;
    public static final int v_tokens_issued_line = 2131365792;
    public static final int tvMa = 2131364757;
    public static final int appCompatImageViewBackgroundColor = 2131361934;
    public static final int imageViewIcon = 2131362951;
    public static final int fl_trade_info_page = 2131362694;
    public static final int title_tv = 2131364414;
    public static final int kViewControl = 2131363196;
    public static final int klineTopEmbedView = 2131363207;
    public static final int guideline_amount = 2131362877;
    public static final int v_underlying_line = 2131365795;
    public static final int positionLayout = 2131363717;
    public static final int progressBar = 2131363744;
    public static final int vPositionConnectLine = 2131365772;
    public static final int rsi_setting_rl = 2131363858;
    public static final int tv_leverage = 2131365336;
    public static final int tvVol = 2131365038;
    public static final int imageViewDraw = 2131362947;
    public static final int kView = 2131363194;
    public static final int titleTime = 2131364408;
    public static final int textViewDoubleClickMainChart = 2131364296;
    public static final int btnBuy = 2131362165;
    public static final int stub_num_title = 2131364178;
    public static final int progress = 2131363743;
    public static final int ordersLayout = 2131363659;
    public static final int flowBuyAndSell = 2131362706;
    public static final int linearLayoutCompatVol = 2131363362;
    public static final int bncRefreshLayout = 2131362125;
    public static final int container = 2131362409;
    public static final int tvRsi = 2131364888;
    public static final int markets_range = 2131363513;
    public static final int slideViewContainer = 2131364057;
    public static final int pb_progress = 2131363677;
    public static final int appCompatImageViewDashType = 2131361937;
    public static final int image_view_compare = 2131362966;
    public static final int layoutDrawLineMessage = 2131363268;
    public static final int tv_introduce = 2131365317;
    public static final int linearLayoutCompatHigh = 2131363357;
    public static final int appCompatImageViewDrawCloseLine = 2131361940;
    /**
     * rootLayout, root_layout and root are three different ids (2131363848, 2131363850,
     * 2131363846) and cannot stand in for one another.
     */
    public static final int rootLayout = 2131363848;
    public static final int frameLayoutCheckBoxLiqPrice = 2131362751;
    public static final int stub_recyclerview = 2131364179;
    public static final int tvDisclaimer = 2131364630;
    /**
     * imageViewLineType1 to 4 currently hold consecutive values 2131362956 to 2131362959. Nothing
     * in this class keeps them consecutive, so code should name each field rather than add offsets
     * to the first.
     */
    public static final int imageViewLineType4 = 2131362959;
    public static final int text_view_category = 2131364353;
    public static final int fragment_leverage_token_info = 2131362749;
    public static final int layer_switch_asset = 2131363255;
    public static final int tipTextViewLiqPrice = 2131364392;
    public static final int tv_leverage_value = 2131365338;
    public static final int tvSubtitle = 2131364938;
    public static final int ivLiqPriceValue = 2131363067;
    public static final int assist_reset = 2131362010;
    public static final int tvVolSub = 2131365040;
    public static final int countDownLayout = 2131362439;
    public static final int textViewLayer = 2131364312;
    public static final int sd_icon = 2131363920;
    public static final int errorPageContainer = 2131362587;
    public static final int orderHistoryLayout = 2131363654;
    public static final int tv_underlying = 2131365628;
    /**
     * viewPagerContent (2131365828) and view_pager_content (2131365850) are separate ids.
     */
    public static final int viewPagerContent = 2131365828;
    public static final int tvOpenOrderTips = 2131364808;
    public static final int text_view_asset_symbol = 2131364350;
    public static final int tv_funding_rate = 2131365276;
    /**
     * contentFrame (2131362421), content_frame (2131362426) and contentView (2131362425) are three
     * different ids.
     */
    public static final int contentFrame = 2131362421;
    public static final int svContent = 2131364200;
    public static final int linearLayoutCompatChg = 2131363355;
    public static final int ivLiqPriceSettingEdit = 2131363066;
    public static final int appCompatImageViewIcon = 2131361951;
    public static final int orderBookLayout = 2131363647;
    public static final int cardView8 = 2131362260;
    public static final int tv_funding_rate_value = 2131365277;
    public static final int refreshLayout = 2131363804;
    /**
     * fragmentContainer (2131362729) and fragment_container (2131362734) differ. A fragment
     * transaction given the wrong one targets a different container, or none at all.
     */
    public static final int fragmentContainer = 2131362729;
    public static final int tvChp = 2131364567;
    public static final int textViewOpen = 2131364317;
    /**
     * ivResetSubIndicator and iv_reset_sub_indicator are distinct ids (2131363086 vs 2131363155).
     * The same holds for the main-indicator pair.
     */
    public static final int ivResetSubIndicator = 2131363086;
    public static final int flutter_view_mask = 2131362720;
    public static final int invalidSymbolStub = 2131363013;
    public static final int recyclerViewChoose = 2131363794;
    public static final int vOpenOrderConnectLine = 2131365771;
    public static final int klineMainSettingsLayout = 2131363203;
    public static final int textViewThird = 2131364335;
    public static final int tvLiqPriceSettingValue = 2131364749;
    public static final int tvLabel = 2131364734;
    public static final int clItem = 2131362329;
    public static final int layoutOpenOrdersSettingEntry = 2131363277;
    public static final int buttonPrimary = 2131362239;
    public static final int invalidSymbolView = 2131363014;
    public static final int buttonSecondary = 2131362240;
    public static final int imgCheck = 2131362975;
    public static final int fl_fragment_info = 2131362685;
    public static final int selected_line_color_indicator = 2131363971;
    public static final int linearLayoutHeight = 2131363364;
    public static final int appCompatImageViewLineType = 2131361954;
    public static final int time = 2131364386;
    public static final int appCompatImageViewErase = 2131361948;
    public static final int rootRelativeLayout = 2131363849;
    public static final int imageViewGoToFullScreen = 2131362949;
    public static final int statsContainer = 2131364151;
    public static final int item_view = 2131363026;
    public static final int tv_nav = 2131365365;
    public static final int appCompatImageView3 = 2131361933;
    public static final int linearLayoutCompatTxn = 2131363361;
    public static final int cardView6 = 2131362258;
    public static final int cardView7 = 2131362259;
    public static final int layoutAsterContractValue = 2131363258;
    public static final int imageViewClose = 2131362946;
    /**
     * pwTv ids are ordered by name characters too. pwTv12h is 2131363762, pwTv15m 2131363763 and
     * pwTv1h 2131363764, so value order is not duration order.
     */
    public static final int pwTv30m = 2131363767;
    public static final int tvOfflineText = 2131364803;
    public static final int layout_decimal_external = 2131363300;
    public static final int tvDate = 2131364616;
    public static final int ivVi = 2131363101;
    public static final int detailScrollView = 2131362482;
    public static final int tableLayout = 2131364231;
    public static final int layout_state = 2131363319;
    public static final int appCompatTextViewDate = 2131361972;
    public static final int tvContractChain = 2131364595;
    public static final int tabBar = 2131364215;
    public static final int textViewSave = 2131364324;
    /**
     * viewDivider (2131365816) and viewDevider (2131365815) are separate ids, and the second name
     * is used exactly as spelled.
     */
    public static final int viewDivider = 2131365816;
    public static final int ma_setting_rl = 2131363460;
    public static final int linearLayoutMore = 2131363366;
    public static final int liqPricePreviewRow = 2131363372;
    public static final int imageViewAbsOnKline = 2131362936;
    public static final int tv_tokens_issued_value = 2131365578;
    /**
     * imageViewLineDashType1 to 4 occupy 2131362952 to 2131362955 in order. As with the line-type
     * group, only the named fields are fixed, not the spacing between them.
     */
    public static final int imageViewLineDashType2 = 2131362953;
    public static final int iv_more = 2131363144;
    public static final int ivPositionValue = 2131363082;
    public static final int btnCreate = 2131362174;
    public static final int ivTwitter = 2131363100;
    public static final int textViewReset = 2131364323;
    public static final int textViewHigh = 2131364307;
    public static final int openOrderPreviewRow = 2131363627;
    public static final int flow_start_views = 2131362718;
    public static final int ivPositionPriceLabel = 2131363079;
    public static final int liqPriceLayout = 2131363371;
    /**
     * header_layout (2131362889) and headerLayout (2131362886) are two different ids.
     */
    public static final int header_layout = 2131362889;
    public static final int tv_name = 2131365364;
    public static final int ivClose = 2131363039;
    public static final int ll_tab_widget = 2131363430;
    public static final int major_reset = 2131363474;
    public static final int textViewEight = 2131364298;
    public static final int tipTextViewOpenOrders = 2131364393;
    public static final int tvCurrency = 2131364614;
    public static final int pop_selected_line_img = 2131363708;
    public static final int tv_desc = 2131365228;
    public static final int textViewCustomizeIntervals = 2131364292;
    public static final int kdj_setting_rl = 2131363197;
    public static final int sortChg = 2131364075;
    public static final int ivExitFull = 2131363056;
    public static final int imageViewLineDashType3 = 2131362954;
    public static final int price = 2131363732;
    public static final int textViewTxn = 2131364340;
    public static final int sub_tv = 2131364194;
    public static final int markets_symbol = 2131363514;
    public static final int tvRoe = 2131364885;
    /**
     * layout_trading_suspended_stub, layout_trading_suspended and layout_trading_suspendedgg hold
     * three distinct values (2131363328, 2131363327, 2131363329). Each matches only the view given
     * that exact name.
     */
    public static final int layout_trading_suspended_stub = 2131363328;
    public static final int reset_all_btn = 2131363810;
    public static final int tvIntroValue = 2131364719;
    public static final int tipTextViewPosition = 2131364395;
    public static final int textViewIndexSettings = 2131364309;
    public static final int textViewFifth = 2131364302;
    public static final int kLineTypeControllerView = 2131363193;
    public static final int recycler_view = 2131363797;
    public static final int symbol = 2131364210;
    public static final int tv_nav_value = 2131365367;
    /**
     * klineTopEmbedViewStub (2131363208) and klineTopEmbedView (2131363207) are different ids. The
     * stub and the view it stands for are looked up separately. The same applies to
     * klineTimerViewStub and klineTimerView.
     */
    public static final int klineTopEmbedViewStub = 2131363208;
    public static final int tvLow = 2131364754;
    public static final int cardView5 = 2131362257;
    public static final int positionPreviewRow = 2131363719;
    public static final int tvValue = 2131365028;
    public static final int vLiqPriceConnectLine = 2131365770;
    public static final int pwEdit = 2131363760;
    public static final int tvPrice = 2131364851;
    /**
     * ll_indicator_chooser (2131363421) and llIndicatorChooser (2131363392) are two distinct ids.
     */
    public static final int ll_indicator_chooser = 2131363421;
    public static final int appCompatImageViewDrag = 2131361939;
    public static final int tv_tab_widget_title = 2131365542;
    public static final int tvAtlDate = 2131364517;
    public static final int linearLayoutCompatLow = 2131363358;
    public static final int pop_selected_color_layout = 2131363707;
    public static final int tvSymbol = 2131364942;
    public static final int imageViewLineDashType4 = 2131362955;
    public static final int tvCash = 2131364548;
    public static final int coin_fiat_value = 2131362383;
    public static final int imageViewLineDashType1 = 2131362952;
    public static final int selected_line_width_indicator = 2131363972;
    public static final int fragment_kline_root_setting = 2131362747;
    public static final int bubbleScroller = 2131362233;
    public static final int pwToTop = 2131363761;
    public static final int text_view_marked_price = 2131364357;
    public static final int text_view_marked_price_label = 2131364358;
    public static final int confirm_btn = 2131362403;
    public static final int tvDescription = 2131364627;
    public static final int linearLayoutCompatClose = 2131363356;
    public static final int tvMacd = 2131364758;
    public static final int openOrdersLayout = 2131363628;
    public static final int appCompatImageViewLock = 2131361955;
    public static final int llIndicatorChooser = 2131363392;
    public static final int textViewAmpl = 2131364276;
    public static final int sub_period_container = 2131364191;
    public static final int selected_img = 2131363970;
    public static final int content_frame = 2131362426;
    public static final int imageViewTransparent = 2131362962;
    public static final int fragment_kline_setting_intervals = 2131362748;
    public static final int kline_set_color_layout = 2131363212;
    public static final int textViewContent = 2131364291;
    public static final int pop_selected_line_layout = 2131363709;
    public static final int main_indicator_recycler_view = 2131363468;
    public static final int imageViewOptions = 2131362960;
    public static final int tv_title_time = 2131365573;
    public static final int pwTv12h = 2131363762;
    public static final int flTopTabFragment = 2131362680;
    public static final int indicator_container = 2131363005;
    public static final int market_list = 2131363504;
    public static final int bearishHollowImageView = 2131362112;
    public static final int main_recyclerview = 2131363471;
    public static final int text_state = 2131364349;
    public static final int checkbox_rl = 2131362311;
    public static final int sub_indicator_layout = 2131364187;
    public static final int landKViewContainer = 2131363239;
    public static final int frameLayoutCheckBoxPosition = 2131362754;
    public static final int klineTimerView = 2131363205;
    public static final int agg_recycler_view = 2131361910;
    public static final int tvAsterContractAddress = 2131364512;
    public static final int tvBoll = 2131364536;
    public static final int market_no_data_iv = 2131363505;
    public static final int tvLastPriceLabel = 2131364738;
    public static final int textViewMinute = 2131364315;
    public static final int tv_book_decimal = 2131365133;
    public static final int textViewDepth = 2131364294;
    public static final int guideline4 = 2131362869;
    public static final int main_tv = 2131363473;
    public static final int tvMarketCap = 2131364770;
    public static final int textViewIntervals = 2131364310;
    public static final int textViewDoubleClickSubChart = 2131364297;
    public static final int bullishSolidImageView = 2131362236;
    public static final int imageViewLineType2 = 2131362957;
    public static final int tv_basket = 2131365129;
    public static final int vDivider = 2131365768;
    public static final int tipTextViewCountDown = 2131364391;
    public static final int tvBottomMarginEntrance = 2131364539;
    public static final int favStar = 2131362642;
    public static final int textViewMore = 2131364316;
    public static final int stub_reset = 2131364180;
    public static final int markets_value = 2131363515;
    public static final int textViewAbsOnKline = 2131364270;
    public static final int tvEma = 2131364648;
    public static final int textViewLow = 2131364313;
    public static final int layoutLiqPriceSettingEntry = 2131363274;
    public static final int ivCountdownBackground = 2131363047;
    public static final int textViewVol = 2131364343;
    public static final int viewDevider = 2131365815;
    public static final int text_view_title_time = 2131364360;
    public static final int tvPositionsTips = 2131364845;
    public static final int tvMaxSupplyValue = 2131364790;
    public static final int text_view_trade_symbol = 2131364362;
    public static final int bncCheckBoxCountDown = 2131362120;
    public static final int cardView3 = 2131362255;
    public static final int cardView4 = 2131362256;
    public static final int linearLayoutCompatTime = 2131363360;
    /**
     * fragment_container is one of several container ids with related names: fragmentContainer,
     * fragment_container_view_header, fragment_container_view_navigation_bar and
     * fragment_container_view_tool_bar. Each has its own value.
     */
    public static final int fragment_container = 2131362734;
    public static final int base_asset = 2131362104;
    public static final int linearLayoutCompatOpen = 2131363359;
    public static final int textViewFirst = 2131364305;
    public static final int pwTv5m = 2131363769;
    public static final int kline_set_check_btn = 2131363211;
    public static final int quote_asset = 2131363774;
    public static final int tvEmpty = 2131364649;
    public static final int tv_price_change = 2131365413;
    public static final int v_nav_line = 2131365788;
    public static final int iv_logo = 2131363142;
    public static final int switchTapToShowAbs = 2131364205;
    public static final int tvAthValue = 2131364516;
    public static final int coin_value = 2131362385;
    public static final int appCompatImageView = 2131361932;
    public static final int tvLeft = 2131364741;
    public static final int sub_indicator_recycler_view = 2131364188;
    public static final int textViewHour = 2131364308;
    public static final int v_tab_widget_indicator = 2131365791;
    public static final int main_collapsing = 2131363463;
    public static final int tv_decimal_external = 2131365226;
    /**
     * full_screen_kline_set and activity_kline_set are separate ids (2131362756 vs 2131361894),
     * even though both names refer to kline settings.
     */
    public static final int full_screen_kline_set = 2131362756;
    public static final int textViewCommon1 = 2131364288;
    public static final int imageViewLineType1 = 2131362956;
    public static final int tvOpenInterestStr = 2131364806;
    public static final int price_change_more = 2131363737;
    public static final int iv_selected = 2131363161;
    public static final int tvTotalSupplyValue = 2131364995;
    public static final int ivResetMainIndicator = 2131363085;
    public static final int period_label = 2131363688;
    public static final int bncCheckBoxOrderHistory = 2131362123;
    public static final int fragment_container_view_navigation_bar = 2131362736;
    public static final int iv_no_result = 2131363150;
    public static final int textViewTapToShowAbs = 2131364334;
    public static final int tipTextViewOrderHistory = 2131364394;
    public static final int tvPnl = 2131364834;
    public static final int tv_no_result = 2131365370;
    public static final int kline_component = 2131363210;
    public static final int btnSell = 2131362189;
    public static final int ivLiqPriceLabel = 2131363065;
    public static final int markets_price = 2131363512;
    public static final int tvIssuePriceValue = 2131364731;
    public static final int tvCountdownTips = 2131364605;
    public static final int tv_price_title = 2131365414;
    public static final int main_reset = 2131363472;
    public static final int appCompatImageViewLineColor = 2131361953;
    public static final int tvType = 2131365020;
    public static final int tvExplorer = 2131364663;
    public static final int tvAsterContractLabel = 2131364513;
    public static final int stub_indicator_name = 2131364177;
    public static final int kline_set_line_width_layout = 2131363214;
    public static final int textViewSix = 2131364329;
    public static final int tvStatValue = 2131364924;
    public static final int flow_marked_price = 2131362716;
    public static final int tv_management_fee = 2131365345;
    public static final int flow_currency_and_change_percentage = 2131362715;
    public static final int root_layout = 2131363850;
    public static final int guideline_55p = 2131362875;
    public static final int tvChangePercent = 2131364552;
    public static final int image_state = 2131362963;
    public static final int appCompatTextViewLabel = 2131361978;
    public static final int main_indicator_name = 2131363467;
    public static final int main_num_title = 2131363469;
    public static final int main_indicator_layout = 2131363466;
    public static final int tvLiqPriceTips = 2131364750;
    public static final int layerDrawSingleLine = 2131363251;
    public static final int cardAtl = 2131362252;
    public static final int textViewWindow = 2131364344;
    public static final int layerDrawWave = 2131363252;
    public static final int btnConfirm = 2131362170;
    public static final int tv_amount_title = 2131365095;
    public static final int linearLayoutCompatAmpl = 2131363353;
    public static final int linearLayoutIndicator = 2131363365;
    public static final int tvIssueDateValue = 2131364729;
    public static final int bncCheckBoxPosition = 2131362124;
    public static final int linearLayoutCompatBuyAndSell = 2131363354;
    public static final int appCompatImageViewDrawSingleLineArrow = 2131361945;
    public static final int tvVolSubStr = 2131365041;
    public static final int ivAsterContractLink = 2131363034;
    public static final int appCompatImageViewDrawFibonacciArrow = 2131361943;
    public static final int contentView = 2131362425;
    public static final int ivPositionSettingEdit = 2131363080;
    public static final int market_fav_guide_list_rv = 2131363493;
    public static final int guideline = 2131362865;
    public static final int text_view_title_ampl = 2131364359;
    public static final int tv_tokens_issued = 2131365577;
    public static final int kViewContainer = 2131363195;
    public static final int appCompatImageViewContinuous = 2131361936;
    public static final int iv_back = 2131363110;
    public static final int image_view_go_back = 2131362968;
    public static final int bullishHollowImageView = 2131362235;
    public static final int appCompatImageViewDrawFibonacci = 2131361942;
    public static final int appCompatTextViewContent = 2131361971;
    public static final int tvTime = 2131364955;
    public static final int nameVolDivider = 2131363587;
    public static final int fiTopTab = 2131362644;
    public static final int cardAth = 2131362251;
    public static final int kline_set_selected_color_not_layout = 2131363216;
    public static final int layoutPositionSettingEntry = 2131363280;
    public static final int fragment_container_view_tool_bar = 2131362738;
    public static final int tvOpenInterest = 2131364805;
    public static final int history = 2131362907;
    public static final int imageViewLineType3 = 2131362958;
    public static final int ema_setting_rl = 2131362568;
    public static final int main_appbar = 2131363462;
    public static final int pwTv1h = 2131363764;
    public static final int kline_set_selected_img = 2131363217;
    public static final int pwTv6h = 2131363770;
    public static final int textViewMessage = 2131364314;
    public static final int optionView = 2131363646;
    public static final int socialStack = 2131364070;
    public static final int ivSymbol = 2131363093;
    public static final int tvOpenOrdersSettingValue = 2131364809;
    public static final int linksContainer = 2131363369;
    public static final int appCompatTextViewName = 2131361981;
    /**
     * The tv interval ids are not ordered by the period they name. tv12h is 2131364485, tv15Min is
     * 2131364486 and tv1Min is 2131364487, which follows character order of the names. Sorting
     * these fields by value therefore does not give a time order.
     */
    public static final int tv1w = 2131364491;
    public static final int tv1d = 2131364489;
    public static final int tv1h = 2131364490;
    public static final int tv4h = 2131364494;
    public static final int tv6h = 2131364496;
    public static final int tv12h = 2131364485;
    public static final int tv1Min = 2131364487;
    public static final int tv5Min = 2131364495;
    public static final int tv15Min = 2131364486;
    public static final int tv30Min = 2131364493;
    public static final int tvOrderHistoryTips = 2131364818;
    public static final int main_toolbar = 2131363464;
    public static final int fragment_delivery_detail_book = 2131362740;
    public static final int tvPositionSettingValue = 2131364842;
    public static final int appCompatImageViewDrawCloseLineArrow = 2131361941;
    public static final int tvRight = 2131364884;
    public static final int bubble_anchor_dummy = 2131362234;
    public static final int ivLogo = 2131363068;
    public static final int textViewAbsOnKlineCurrSelection = 2131364271;
    public static final int v_management_fee_line = 2131365787;
    public static final int linearLayoutDrawing = 2131363363;
    public static final int tvIndicator = 2131364715;
    public static final int pwTv1m = 2131363765;
    public static final int flow2 = 2131362705;
    public static final int appCompatImageViewDelete = 2131361938;
    public static final int mainIndicatorList = 2131363465;
    public static final int kline_btn_divider = 2131363209;
    public static final int kline_set_selected_color_card = 2131363215;
    public static final int tvContractAddress = 2131364594;
    /**
     * tv_full_name is distinct from tvFullName above. The same holds for tv_name vs tvName
     * (2131365364 vs 2131364798).
     */
    public static final int tv_full_name = 2131365273;
    public static final int tv_basket_value = 2131365130;
    public static final int fragment_delivery_detail_agg_trade = 2131362739;
    public static final int image_view_price_alert = 2131362969;
    public static final int text_view_buy = 2131364351;
    public static final int guideline_70p = 2131362876;
    public static final int kline_set_edit = 2131363213;
    public static final int tvHighStr = 2131364711;
    public static final int tvTotalSupply = 2131364994;
    public static final int infoProgressBar = 2131363009;
    public static final int main_period_container = 2131363470;
    public static final int textViewCommon2 = 2131364289;
    public static final int v_basket_line = 2131365774;
    public static final int ivDiscord = 2131363051;
    public static final int tvVolStr = 2131365039;
    public static final int tvAlert = 2131364500;
    public static final int textViewSell = 2131364326;
    public static final int tvAthLabel = 2131364515;
    public static final int layout_count_down_timer_detail = 2131363298;
    public static final int bncCheckBoxLiqPrice = 2131362121;
    public static final int recyclerViewTrades = 2131363796;
    public static final int appCompatImageViewDrawWaveArrow = 2131361947;
    public static final int bncCheckBoxOpenOrders = 2131362122;
    public static final int appCompatImageViewDrawWave = 2131361946;
    public static final int ivOpenOrderValue = 2131363075;
    public static final int flow_price_change = 2131362717;
    public static final int kline_set_selected_line_width_img = 2131363218;
    public static final int sortGuideline = 2131364076;
    public static final int tvAthDate = 2131364514;
    /**
     * cardView10 is 2131362254, lower than cardView3 at 2131362255, so values follow the character
     * order of the names rather than the number in them. Code that walks the cardView fields by
     * ascending value meets cardView10 first.
     */
    public static final int cardView10 = 2131362254;
    public static final int tvWr = 2131365054;
    public static final int tvOk = 2131364804;
    public static final int sortPrice = 2131364078;
    public static final int tvName = 2131364798;
    public static final int root = 2131363846;
    public static final int klineOptionView = 2131363204;
    public static final int endView = 2131362578;
    public static final int layout_trading_suspended = 2131363327;
    public static final int label_margin = 2131363226;
    public static final int indicator_tv = 2131363007;
    public static final int tvStatLabel = 2131364923;
    public static final int textViewSecond = 2131364325;
    public static final int iv_decimal_external = 2131363124;
    public static final int tvPercent = 2131364827;
    public static final int sortName = 2131364077;
    public static final int sortBar = 2131364074;
    public static final int iv_reset_sub_indicator = 2131363155;
    /**
     * iv_reset_main_indicator (2131363154) is distinct from ivResetMainIndicator (2131363085).
     */
    public static final int iv_reset_main_indicator = 2131363154;
    public static final int ivTelegram = 2131363094;
    public static final int tvHigh = 2131364710;
    public static final int pwTv2h = 2131363766;
    public static final int tv_title = 2131365567;
    public static final int frameLayoutCheckBoxOrderHistory = 2131362753;
    public static final int divider_line = 2131362520;
    public static final int activity_kline_set = 2131361894;
    public static final int flow = 2131362704;
    public static final int tvContractLabel = 2131364596;
    public static final int tvMarkerPriceLabel = 2131364769;
    public static final int klineTimerViewStub = 2131363206;
    public static final int textViewClose = 2131364287;
    public static final int textViewSeven = 2131364327;
    public static final int market_add_area_cl = 2131363482;
    public static final int appCompatTextView2 = 2131361962;
    public static final int ivOfflineInfo = 2131363073;
    public static final int textViewTime = 2131364336;
    public static final int appCompatImageViewDrawSingleLine = 2131361944;
    public static final int appCompatImageViewExit = 2131361949;
    public static final int appCompatImageViewHide = 2131361950;
    public static final int barrierTop = 2131362069;
    public static final int bearishSolidImageView = 2131362113;
    public static final int boll_setting_rl = 2131362140;
    public static final int close_btn = 2131362375;
    public static final int contractRows = 2131362430;
    public static final int et_search = 2131362623;
    public static final int extension = 2131362640;
    public static final int fi_tab = 2131362645;
    public static final int flTopTabSwitcher = 2131362681;
    public static final int floatLayer = 2131362702;
    public static final int flutter_view_container = 2131362719;
    public static final int fragment_container_view_header = 2131362735;
    public static final int frameLayoutCheckBoxCountDown = 2131362750;
    public static final int frameLayoutCheckBoxOpenOrders = 2131362752;
    public static final int headerDivider = 2131362885;
    public static final int headerLayout = 2131362886;
    public static final int image_view_favorite = 2131362967;
    public static final int image_view_share = 2131362970;
    public static final int image_view_switch = 2131362971;
    public static final int ivOpenOrderPriceLabel = 2131363074;
    public static final int ivOpenOrdersSettingEdit = 2131363076;
    public static final int layout_trading_suspendedgg = 2131363329;
    public static final int macd_setting_rl = 2131363461;
    public static final int market_empty_cl = 2131363483;
    public static final int market_fav_add_btn = 2131363484;
    public static final int market_fav_add_others = 2131363485;
    public static final int market_fav_empty_tv = 2131363489;
    public static final int market_fav_future_edit_btn = 2131363490;
    public static final int market_fav_guide_cl = 2131363492;
    public static final int market_fav_guide_title_tv = 2131363494;
    public static final int market_toolbar = 2131363510;
    public static final int normal = 2131363610;
    public static final int period_edit = 2131363687;
    public static final int pwDelete = 2131363759;
    public static final int pwTv15m = 2131363763;
    public static final int pwTv4h = 2131363768;
    public static final int qty = 2131363772;
    public static final int sortVol = 2131364080;
    public static final int space_high_low_flow = 2131364090;
    public static final int space_vol = 2131364093;
    public static final int subIndicatorList = 2131364182;
    public static final int textViewAllIntervals = 2131364273;
    public static final int textViewFourth = 2131364306;
    public static final int textview_pair_trading_suspended = 2131364371;
    public static final int tips_tv = 2131364405;
    public static final int tv1Mon = 2131364488;
    public static final int tvAtlLabel = 2131364518;
    public static final int tvAtlValue = 2131364519;
    public static final int tvChangeAmount = 2131364551;
    /**
     * tvChangeTag, tvChangeAmount and tvChangePercent are adjacent values 2131364551 to
     * 2131364553, but each must still be referenced by its own field.
     */
    public static final int tvChangeTag = 2131364553;
    public static final int tvCirculationSupply = 2131364568;
    public static final int tvCirculationSupplyValue = 2131364569;
    public static final int tvExplorerValue = 2131364664;
    public static final int tvGuideKnown = 2131364700;
    public static final int tvHeader = 2131364702;
    public static final int tvIntro = 2131364718;
    public static final int tvIssueDate = 2131364728;
    public static final int tvIssuePrice = 2131364730;
    public static final int tvKdj = 2131364733;
    public static final int tvLowStr = 2131364755;
    public static final int tvMarketCapValue = 2131364771;
    public static final int tvMaxSupply = 2131364789;
    public static final int tvMoney = 2131364794;
    public static final int tvRankValue = 2131364868;
    public static final int tvShowMore = 2131364903;
    public static final int tvSma = 2131364919;
    public static final int tv_filter_item = 2131365269;
    public static final int tv_management_fee_value = 2131365346;
    public static final int tv_underlying_value = 2131365630;
    public static final int up_value = 2131365756;
    public static final int v_funding_rate_line = 2131365785;
    public static final int v_leverage_line = 2131365786;
    public static final int view = 2131365805;
    public static final int view_divider_top = 2131365840;
    public static final int view_pager_content = 2131365850;
}
