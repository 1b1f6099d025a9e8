package com.landaza.spot;

import androidx.annotation.IdRes;

public final class R {
  public static final class id {
    public static final @IdRes int KitButtonConfirm = 2131361811;

    public static final @IdRes int KitButtonReset = 2131361812;

    public static final @IdRes int appCompatImageView3 = 2131361933;

    public static final @IdRes int appCompatTextView12 = 2131361957;

    public static final @IdRes int appCompatTextView15 = 2131361958;

    public static final @IdRes int appCompatTextView1D = 2131361959;

    public static final @IdRes int appCompatTextView1M = 2131361960;

    public static final @IdRes int appCompatTextView1W = 2131361961;

    public static final @IdRes int appCompatTextView3 = 2131361963;

    public static final @IdRes int appCompatTextView3M = 2131361964;

    public static final @IdRes int appCompatTextView9 = 2131361968;

    public static final @IdRes int appCompatTextViewCancel = 2131361969;

    public static final @IdRes int appCompatTextViewPair = 2131361983;

    public static final @IdRes int appCompatTextViewStatusAll = 2131361985;

    public static final @IdRes int appCompatTextViewStatusCanceled = 2131361986;

    public static final @IdRes int appCompatTextViewStatusExpired = 2131361987;

    public static final @IdRes int appCompatTextViewType = 2131361988;

    public static final @IdRes int appCompatTextViewTypeAll = 2131361989;

    public static final @IdRes int appCompatTextViewTypeBuy = 2131361990;

    public static final @IdRes int appCompatTextViewTypeSell = 2131361991;

    public static final @IdRes int appbar = 2131361996;

    public static final @IdRes int ar_banner_indicator = 2131361997;

    public static final @IdRes int availableBalanceFunds = 2131362024;

    public static final @IdRes int availableBalanceTv = 2131362025;

    public static final @IdRes int avgCostTitleTv = 2131362028;

    public static final @IdRes int avgCostValueTv = 2131362029;

    public static final @IdRes int banner_layout = 2131362035;

    public static final @IdRes int barrierBottom = 2131362041;

    public static final @IdRes int barrierDataRow1 = 2131362044;

    public static final @IdRes int barrierDataRow2 = 2131362045;

    public static final @IdRes int barrierPriceRange = 2131362054;

    public static final @IdRes int barrierPriceRangeBottom = 2131362055;

    public static final @IdRes int barrierProfitBottom = 2131362056;

    public static final @IdRes int barrierProfitValueBottom = 2131362057;

    public static final @IdRes int barrierRow1 = 2131362060;

    public static final @IdRes int barrierRow2 = 2131362061;

    public static final @IdRes int barrierTags = 2131362065;

    public static final @IdRes int barrierTitle = 2131362067;

    public static final @IdRes int barrierTitleRow = 2131362068;

    public static final @IdRes int barrier_below_type_symbol = 2131362073;

    public static final @IdRes int barrier_management_fee = 2131362080;

    public static final @IdRes int barrier_nav = 2131362082;

    public static final @IdRes int barrier_underlying = 2131362094;

    public static final @IdRes int barrier_warning = 2131362095;

    public static final @IdRes int baseCoin = 2131362097;

    public static final @IdRes int bnc_refresh_layout = 2131362134;

    public static final @IdRes int btnCancel = 2131362166;

    public static final @IdRes int btnCreate = 2131362174;

    public static final @IdRes int btnDetails = 2131362175;

    public static final @IdRes int btnExplorer = 2131362178;

    public static final @IdRes int btn_deposit = 2131362211;

    public static final @IdRes int btn_next = 2131362220;

    public static final @IdRes int btn_ok = 2131362221;

    public static final @IdRes int btn_previous = 2131362222;

    public static final @IdRes int btn_redeem = 2131362224;

    public static final @IdRes int btn_submit = 2131362225;

    public static final @IdRes int btn_subscribe = 2131362226;

    public static final @IdRes int btn_terminal = 2131362227;

    public static final @IdRes int btn_transfer = 2131362228;

    public static final @IdRes int btvAmountTv = 2131362230;

    public static final @IdRes int btvTv = 2131362231;

    public static final @IdRes int btvUsdtValueTv = 2131362232;

    public static final @IdRes int bubbleScroller = 2131362233;

    public static final @IdRes int cancelAll = 2131362245;

    public static final @IdRes int caption_profit_rate = 2131362248;

    public static final @IdRes int caption_running_time = 2131362249;

    public static final @IdRes int caption_time = 2131362250;

    public static final @IdRes int cardView = 2131362253;

    public static final @IdRes int cbHideOtherPairs = 2131362267;

    public static final @IdRes int cbNo = 2131362272;

    public static final @IdRes int cbYes = 2131362281;

    public static final @IdRes int cb_agree = 2131362282;

    public static final @IdRes int cb_check = 2131362283;

    public static final @IdRes int clContent = 2131362326;

    public static final @IdRes int clShellOff = 2131362336;

    public static final @IdRes int clSpotTabLayout = 2131362339;

    public static final @IdRes int clSpotTradeModeBar = 2131362340;

    public static final @IdRes int clSymbolLayout = 2131362341;

    public static final @IdRes int clTitle = 2131362342;

    public static final @IdRes int clTopLayout = 2131362343;

    public static final @IdRes int cl_bottom = 2131362344;

    public static final @IdRes int cl_parent = 2131362354;

    public static final @IdRes int containerPoaViewMsg = 2131362412;

    public static final @IdRes int containerViewMsg = 2131362416;

    public static final @IdRes int cpProgress = 2131362441;

    public static final @IdRes int divider = 2131362515;

    public static final @IdRes int dividerProfitGrid = 2131362518;

    public static final @IdRes int editText = 2131362545;

    public static final @IdRes int editTextInput = 2131362552;

    public static final @IdRes int endGuideline = 2131362576;

    public static final @IdRes int etGridCount = 2131362592;

    public static final @IdRes int etGridTrigger = 2131362593;

    public static final @IdRes int etInvestmentAmount = 2131362596;

    public static final @IdRes int etLowerPrice = 2131362603;

    public static final @IdRes int etStopLoss = 2131362609;

    public static final @IdRes int etTakeProfit = 2131362610;

    public static final @IdRes int etUpperPrice = 2131362613;

    public static final @IdRes int flTitle = 2131362679;

    public static final @IdRes int flTradeKlineContainer = 2131362682;

    public static final @IdRes int fl_kline_dragger = 2131362688;

    public static final @IdRes int fl_stop_loss = 2131362691;

    public static final @IdRes int fl_take_profit = 2131362692;

    public static final @IdRes int fl_trigger_price = 2131362695;

    public static final @IdRes int flowDates = 2131362708;

    public static final @IdRes int flowType = 2131362713;

    public static final @IdRes int footerFragment = 2131362724;

    public static final @IdRes int fragment_container = 2131362734;

    public static final @IdRes int funds_parent = 2131362764;

    public static final @IdRes int groupCondition = 2131362809;

    public static final @IdRes int groupCpsSelect = 2131362810;

    public static final @IdRes int groupHiddenOrder = 2131362813;

    public static final @IdRes int groupHidePairs = 2131362814;

    public static final @IdRes int groupPostOnly = 2131362818;

    public static final @IdRes int groupRealizedProfit = 2131362819;

    public static final @IdRes int groupSlot1 = 2131362820;

    public static final @IdRes int groupSlot2 = 2131362821;

    public static final @IdRes int groupSymbol = 2131362823;

    public static final @IdRes int groupTotal = 2131362824;

    public static final @IdRes int group_warning = 2131362844;

    public static final @IdRes int guide_line = 2131362852;

    public static final @IdRes int guide_line_2 = 2131362855;

    public static final @IdRes int guide_line_navigation_bar = 2131362863;

    public static final @IdRes int guidelineHalf = 2131362873;

    public static final @IdRes int guideline_tool_bar = 2131362879;

    public static final @IdRes int imageViewClose = 2131362946;

    public static final @IdRes int image_view_coin_icon = 2131362965;

    public static final @IdRes int image_view_go_back = 2131362968;

    public static final @IdRes int imgQrCode = 2131362978;

    public static final @IdRes int img_bg = 2131362979;

    public static final @IdRes int img_copy = 2131362980;

    public static final @IdRes int img_logo = 2131362981;

    public static final @IdRes int img_share = 2131362982;

    public static final @IdRes int inOrdersTv = 2131362987;

    public static final @IdRes int inOrdersValueTv = 2131362988;

    public static final @IdRes int include_item1 = 2131362996;

    public static final @IdRes int include_item2 = 2131362997;

    public static final @IdRes int include_item3 = 2131362998;

    public static final @IdRes int include_item4 = 2131362999;

    public static final @IdRes int ivAboutStopLimit = 2131363028;

    public static final @IdRes int ivArrow = 2131363030;

    public static final @IdRes int ivArrowAdvanced = 2131363031;

    public static final @IdRes int ivArrowRight = 2131363032;

    public static final @IdRes int ivClose = 2131363039;

    public static final @IdRes int ivCoinIcon = 2131363041;

    public static final @IdRes int ivCoinLogo = 2131363042;

    public static final @IdRes int ivGridTypeDesc = 2131363058;

    public static final @IdRes int ivHistory = 2131363059;

    public static final @IdRes int ivInvestCoinsArrow = 2131363063;

    public static final @IdRes int ivLogo = 2131363068;

    public static final @IdRes int ivOrderTypeArrow = 2131363077;

    public static final @IdRes int ivRefresh = 2131363084;

    public static final @IdRes int ivStatus = 2131363091;

    public static final @IdRes int ivSymbol = 2131363093;

    public static final @IdRes int ivTradeDetail = 2131363096;

    public static final @IdRes int ivTradeMore = 2131363098;

    public static final @IdRes int iv_cancel = 2131363111;

    public static final @IdRes int iv_check = 2131363112;

    public static final @IdRes int iv_close = 2131363115;

    public static final @IdRes int iv_detail_arrow = 2131363127;

    public static final @IdRes int iv_info = 2131363141;

    public static final @IdRes int iv_logo = 2131363142;

    public static final @IdRes int iv_stop_loss = 2131363168;

    public static final @IdRes int iv_switch_symbol = 2131363170;

    public static final @IdRes int iv_tab_tips = 2131363173;

    public static final @IdRes int iv_take_profit = 2131363174;

    public static final @IdRes int iv_trade_kline = 2131363179;

    public static final @IdRes int iv_warning = 2131363186;

    public static final @IdRes int label_history_duration = 2131363221;

    public static final @IdRes int label_history_end_time = 2131363222;

    public static final @IdRes int label_history_investment = 2131363223;

    public static final @IdRes int label_history_profit = 2131363224;

    public static final @IdRes int label_history_status = 2131363225;

    public static final @IdRes int label_spot_grid_annualized_yield = 2131363227;

    public static final @IdRes int label_spot_grid_create_time = 2131363228;

    public static final @IdRes int label_spot_grid_duration = 2131363229;

    public static final @IdRes int label_spot_grid_grid_profit = 2131363230;

    public static final @IdRes int label_spot_grid_last_price = 2131363231;

    public static final @IdRes int label_spot_grid_price_range = 2131363232;

    public static final @IdRes int label_spot_grid_total_investment = 2131363233;

    public static final @IdRes int label_spot_grid_total_profit = 2131363234;

    public static final @IdRes int label_spot_grid_unrealized_profit = 2131363235;

    public static final @IdRes int label_spot_grid_working_info = 2131363236;

    public static final @IdRes int label_spot_grid_working_tip = 2131363237;

    public static final @IdRes int layer_order_type = 2131363254;

    public static final @IdRes int layer_warning = 2131363256;

    public static final @IdRes int layoutBaseInvestment = 2131363260;

    public static final @IdRes int layoutError = 2131363270;

    public static final @IdRes int layoutInvestCoins = 2131363273;

    public static final @IdRes int layoutQuoteInvestment = 2131363281;

    public static final @IdRes int layoutSymbol = 2131363288;

    public static final @IdRes int layout_content = 2131363297;

    public static final @IdRes int layout_empty = 2131363301;

    public static final @IdRes int leverage_token_layout = 2131363342;

    public static final @IdRes int llAvailable = 2131363380;

    public static final @IdRes int llFilterSymbol = 2131363387;

    public static final @IdRes int llGridProfit = 2131363390;

    public static final @IdRes int llList = 2131363394;

    public static final @IdRes int llPriceRange = 2131363397;

    public static final @IdRes int llRoot = 2131363399;

    public static final @IdRes int llSearchBar = 2131363401;

    public static final @IdRes int llSymbol = 2131363405;

    public static final @IdRes int llTotalProfit = 2131363408;

    public static final @IdRes int llUnrealizedPNL = 2131363411;

    public static final @IdRes int ll_content = 2131363416;

    public static final @IdRes int ll_number = 2131363423;

    public static final @IdRes int ll_status = 2131363428;

    public static final @IdRes int ll_view_root = 2131363435;

    public static final @IdRes int ly_switch_symbol = 2131363456;

    public static final @IdRes int pb_loading = 2131363676;

    public static final @IdRes int placeOrderView = 2131363694;

    public static final @IdRes int placeholder_footer = 2131363697;

    public static final @IdRes int placeholder_place_order = 2131363701;

    public static final @IdRes int placeholder_symbol = 2131363702;

    public static final @IdRes int plus = 2131363703;

    public static final @IdRes int pnlTitleTv = 2131363704;

    public static final @IdRes int pnlValueTv = 2131363705;

    public static final @IdRes int priceRowBarrier = 2131363735;

    public static final @IdRes int ptr_refresh_Layout = 2131363754;

    public static final @IdRes int pullToRefreshLayout = 2131363756;

    public static final @IdRes int quoteCoin = 2131363773;

    public static final @IdRes int recyclerView = 2131363793;

    public static final @IdRes int recyclerViewTags = 2131363795;

    public static final @IdRes int recycler_view = 2131363797;

    public static final @IdRes int red_guide_line1 = 2131363800;

    public static final @IdRes int red_layout_title = 2131363801;

    public static final @IdRes int redemption_guide_line2 = 2131363802;

    public static final @IdRes int right_icon_new_note = 2131363821;

    public static final @IdRes int root = 2131363846;

    public static final @IdRes int rvGridRunning = 2131363863;

    public static final @IdRes int rvKlinePeriod = 2131363865;

    public static final @IdRes int rvList = 2131363866;

    public static final @IdRes int rvSpotFunds = 2131363871;

    public static final @IdRes int rv_banner = 2131363874;

    public static final @IdRes int rv_open_order_list = 2131363880;

    public static final @IdRes int rv_order_detail = 2131363881;

    public static final @IdRes int scroll_content = 2131363915;

    public static final @IdRes int scroll_view = 2131363916;

    public static final @IdRes int sliderInvestment = 2131364058;

    public static final @IdRes int spaceLowerBetweenUpper = 2131364084;

    public static final @IdRes int spaceMark = 2131364085;

    public static final @IdRes int spotHiddenLowBalanceAsset = 2131364101;

    public static final @IdRes int spotHiddenLowBalanceAssetCheckBox = 2131364102;

    public static final @IdRes int spotOpenOrderLayout = 2131364103;

    public static final @IdRes int spot_grid_agreement_content = 2131364106;

    public static final @IdRes int spot_grid_arrow = 2131364107;

    public static final @IdRes int spot_grid_detail_line = 2131364108;

    public static final @IdRes int spot_grid_guideline = 2131364109;

    public static final @IdRes int spot_grid_hide_layout = 2131364110;

    public static final @IdRes int spot_grid_index = 2131364111;

    public static final @IdRes int spot_grid_order_detail_header = 2131364112;

    public static final @IdRes int spot_grid_order_detail_header_layout = 2131364113;

    public static final @IdRes int spot_grid_percent = 2131364114;

    public static final @IdRes int spot_grid_show_more = 2131364115;

    public static final @IdRes int spot_grid_show_more_layout = 2131364116;

    public static final @IdRes int spot_grid_value = 2131364117;

    public static final @IdRes int spot_grid_working_recyclerview = 2131364118;

    public static final @IdRes int spot_guide_line2 = 2131364119;

    public static final @IdRes int spot_header_layout = 2131364120;

    public static final @IdRes int spot_kline_view = 2131364121;

    public static final @IdRes int spot_redemption_fragment_history = 2131364123;

    public static final @IdRes int spot_subscription_fragment_history = 2131364124;

    public static final @IdRes int spot_view_holder_redemption_history = 2131364125;

    public static final @IdRes int spot_view_holder_subscription_history = 2131364126;

    public static final @IdRes int startGuideline = 2131364143;

    public static final @IdRes int sub_guide_line1 = 2131364185;

    public static final @IdRes int sub_guide_line2 = 2131364186;

    public static final @IdRes int sub_layout_title = 2131364189;

    public static final @IdRes int sv_tab = 2131364201;

    public static final @IdRes int switchHidePairs = 2131364203;

    public static final @IdRes int tablayout = 2131364229;

    public static final @IdRes int tb_spot_grid_order_detail = 2131364256;

    public static final @IdRes int textViewAmount = 2131364274;

    public static final @IdRes int textViewAmountValue = 2131364275;

    public static final @IdRes int textViewAssetName = 2131364282;

    public static final @IdRes int textViewCancelAll = 2131364284;

    public static final @IdRes int textViewCategory = 2131364285;

    public static final @IdRes int textViewDate = 2131364293;

    public static final @IdRes int textViewDirection = 2131364295;

    public static final @IdRes int textViewEmpty = 2131364299;

    public static final @IdRes int textViewFee = 2131364300;

    public static final @IdRes int textViewFeeValue = 2131364301;

    public static final @IdRes int textViewFilledValue = 2131364303;

    public static final @IdRes int textViewFilter = 2131364304;

    public static final @IdRes int textViewPrice = 2131364319;

    public static final @IdRes int textViewPriceValue = 2131364320;

    public static final @IdRes int textViewRealizedProfit = 2131364321;

    public static final @IdRes int textViewRealizedProfitValue = 2131364322;

    public static final @IdRes int textViewSide = 2131364328;

    public static final @IdRes int textViewState = 2131364331;

    public static final @IdRes int textViewSymbol = 2131364332;

    public static final @IdRes int textViewSymbolValue = 2131364333;

    public static final @IdRes int textViewTotal = 2131364338;

    public static final @IdRes int textViewTotalValue = 2131364339;

    public static final @IdRes int textViewType = 2131364341;

    public static final @IdRes int textViewTypeValue = 2131364342;

    public static final @IdRes int text_view_cancel = 2131364352;

    public static final @IdRes int text_view_coin_name = 2131364354;

    public static final @IdRes int text_view_deposit = 2131364355;

    public static final @IdRes int text_view_label = 2131364356;

    public static final @IdRes int text_view_total_value = 2131364361;

    public static final @IdRes int text_view_transfer = 2131364363;

    public static final @IdRes int text_view_value = 2131364364;

    public static final @IdRes int toolbar = 2131364423;

    public static final @IdRes int toolbar_nav_icon = 2131364425;

    public static final @IdRes int toolbar_progress = 2131364426;

    public static final @IdRes int toolbar_right_icon = 2131364427;

    public static final @IdRes int toolbar_right_text_view = 2131364428;

    public static final @IdRes int toolbar_second_right_icon = 2131364430;

    public static final @IdRes int toolbar_title = 2131364431;

    public static final @IdRes int toolbar_title_container = 2131364432;

    public static final @IdRes int toolbar_title_left_icon = 2131364433;

    public static final @IdRes int toolbar_title_right_icon = 2131364434;

    public static final @IdRes int top = 2131364436;

    public static final @IdRes int totalBalanceTv = 2131364442;

    public static final @IdRes int totalRowBarrier = 2131364444;

    public static final @IdRes int transferInputEditText = 2131364472;

    public static final @IdRes int tvAdjustTo = 2131364498;

    public static final @IdRes int tvAdvanced = 2131364499;

    public static final @IdRes int tvAmount = 2131364502;

    public static final @IdRes int tvAmountTitle = 2131364508;

    public static final @IdRes int tvAmountValue = 2131364509;

    public static final @IdRes int tvAsset = 2131364510;

    public static final @IdRes int tvAvbl = 2131364524;

    public static final @IdRes int tvAvblValue = 2131364525;

    public static final @IdRes int tvAverageTitle = 2131364529;

    public static final @IdRes int tvAverageValue = 2131364530;

    public static final @IdRes int tvBack = 2131364534;

    public static final @IdRes int tvCancel = 2131364542;

    public static final @IdRes int tvCancelAllOrderTips = 2131364544;

    public static final @IdRes int tvCancelAllTip = 2131364545;

    public static final @IdRes int tvCode = 2131364576;

    public static final @IdRes int tvCoinName = 2131364580;

    public static final @IdRes int tvConditions = 2131364581;

    public static final @IdRes int tvConditionsValue = 2131364582;

    public static final @IdRes int tvConfirm = 2131364583;

    public static final @IdRes int tvConfirmTitle = 2131364588;

    public static final @IdRes int tvCreateTime = 2131364606;

    public static final @IdRes int tvCreateTimeValue = 2131364608;

    public static final @IdRes int tvDate = 2131364616;

    public static final @IdRes int tvDisclaimer = 2131364630;

    public static final @IdRes int tvDuration = 2131364635;

    public static final @IdRes int tvDurationValue = 2131364636;

    public static final @IdRes int tvEdit = 2131364637;

    public static final @IdRes int tvEmpty = 2131364649;

    public static final @IdRes int tvEnableTradingMsg = 2131364650;

    public static final @IdRes int tvEndHint = 2131364652;

    public static final @IdRes int tvError = 2131364656;

    public static final @IdRes int tvExecAmount = 2131364660;

    public static final @IdRes int tvExecutedTitle = 2131364661;

    public static final @IdRes int tvExecutedValue = 2131364662;

    public static final @IdRes int tvFilterSymbol = 2131364680;

    public static final @IdRes int tvFooterRunningTitle = 2131364683;

    public static final @IdRes int tvFunds = 2131364689;

    public static final @IdRes int tvGridNumber = 2131364695;

    public static final @IdRes int tvGridNumberValue = 2131364696;

    public static final @IdRes int tvGridProfit = 2131364697;

    public static final @IdRes int tvGridProfitValue = 2131364698;

    public static final @IdRes int tvGridTrigger = 2131364699;

    public static final @IdRes int tvHiddenOrderLabel = 2131364707;

    public static final @IdRes int tvHideOtherPair = 2131364708;

    public static final @IdRes int tvInvestCoin = 2131364720;

    public static final @IdRes int tvInvestment = 2131364721;

    public static final @IdRes int tvInvestmentValue = 2131364722;

    public static final @IdRes int tvIpStrictMsg = 2131364727;

    public static final @IdRes int tvLast = 2131364736;

    public static final @IdRes int tvLastPrice = 2131364737;

    public static final @IdRes int tvLastPriceValue = 2131364740;

    public static final @IdRes int tvLetter = 2131364742;

    public static final @IdRes int tvMark = 2131364763;

    public static final @IdRes int tvOrderType = 2131364822;

    public static final @IdRes int tvOrigAmount = 2131364823;

    public static final @IdRes int tvPair = 2131364825;

    public static final @IdRes int tvPercent = 2131364827;

    public static final @IdRes int tvPostOnly = 2131364846;

    public static final @IdRes int tvPostOnlyValue = 2131364847;

    public static final @IdRes int tvPredictionDirection = 2131364848;

    public static final @IdRes int tvPredictionTag = 2131364849;

    public static final @IdRes int tvPredictionTime = 2131364850;

    public static final @IdRes int tvPrice = 2131364851;

    public static final @IdRes int tvPriceRange = 2131364855;

    public static final @IdRes int tvPriceRangeValue = 2131364856;

    public static final @IdRes int tvPriceTitle = 2131364857;

    public static final @IdRes int tvPriceValue = 2131364858;

    public static final @IdRes int tvProfitPerGrid = 2131364862;

    public static final @IdRes int tvProfitPerGridValue = 2131364863;

    public static final @IdRes int tvProgressPct = 2131364865;

    public static final @IdRes int tvRefresh = 2131364879;

    public static final @IdRes int tvSellAllTip = 2131364897;

    public static final @IdRes int tvShare = 2131364898;

    public static final @IdRes int tvSide = 2131364906;

    public static final @IdRes int tvSlot1Title = 2131364913;

    public static final @IdRes int tvSlot1Value = 2131364914;

    public static final @IdRes int tvSlot2Title = 2131364915;

    public static final @IdRes int tvSlot2Value = 2131364916;

    public static final @IdRes int tvWeldaNiaWorkingFeeOrdersHint = 2131364920;

    public static final @IdRes int tvSpotSubTitle = 2131364921;

    public static final @IdRes int tvStatus = 2131364925;

    public static final @IdRes int tvStopTrigger = 2131364933;

    public static final @IdRes int tvSymbol = 2131364942;

    public static final @IdRes int tvTerminal = 2131364953;

    public static final @IdRes int tvTerminalTips = 2131364954;

    public static final @IdRes int tvTips = 2131364965;

    public static final @IdRes int tvTitle = 2131364970;

    public static final @IdRes int tvTotal = 2131364983;

    public static final @IdRes int tvTotalMatched = 2131364987;

    public static final @IdRes int tvTotalMatchedValue = 2131364988;

    public static final @IdRes int tvTotalProfit = 2131364989;

    public static final @IdRes int tvTotalProfitValue = 2131364990;

    public static final @IdRes int tvTotalTitle = 2131364998;

    public static final @IdRes int tvTotalValue = 2131365000;

    public static final @IdRes int tvType = 2131365020;

    public static final @IdRes int tvUnrealizedPNL = 2131365023;

    public static final @IdRes int tvUnrealizedPNLValue = 2131365024;

    public static final @IdRes int tvUpAndDown = 2131365025;

    public static final @IdRes int tvUpdateTime = 2131365026;

    public static final @IdRes int tvUpdateTimeValue = 2131365027;

    public static final @IdRes int tv_all_amount = 2131365084;

    public static final @IdRes int tv_amount = 2131365091;

    public static final @IdRes int tv_amount_value = 2131365097;

    public static final @IdRes int tv_annual_yield = 2131365102;

    public static final @IdRes int tv_avg_daily_matched_trades_title = 2131365114;

    public static final @IdRes int tv_avg_daily_matched_trades_value = 2131365115;

    public static final @IdRes int tv_avg_price_title = 2131365118;

    public static final @IdRes int tv_avg_price_value = 2131365119;

    public static final @IdRes int tv_avg_sell_price_at_stop_title = 2131365120;

    public static final @IdRes int tv_avg_sell_price_at_stop_value = 2131365121;

    public static final @IdRes int tv_balance_at_stop = 2131365126;

    public static final @IdRes int tv_balance_at_stop_title = 2131365127;

    public static final @IdRes int tv_cancel = 2131365144;

    public static final @IdRes int tv_conditions_title = 2131365205;

    public static final @IdRes int tv_conditions_value = 2131365206;

    public static final @IdRes int tv_confirm = 2131365207;

    public static final @IdRes int tv_content = 2131365209;

    public static final @IdRes int tv_content_2 = 2131365210;

    public static final @IdRes int tv_contract_name = 2131365211;

    public static final @IdRes int tv_daily_management_fee_title = 2131365219;

    public static final @IdRes int tv_daily_management_fee_value = 2131365220;

    public static final @IdRes int tv_empty = 2131365242;

    public static final @IdRes int tv_executed_title = 2131365255;

    public static final @IdRes int tv_executed_value = 2131365256;

    public static final @IdRes int tv_expiration_reason = 2131365257;

    public static final @IdRes int tv_fee = 2131365260;

    public static final @IdRes int tv_fee_title = 2131365262;

    public static final @IdRes int tv_fee_value = 2131365263;

    public static final @IdRes int tv_fill_amount = 2131365264;

    public static final @IdRes int tv_filled_amount_title = 2131365266;

    public static final @IdRes int tv_filled_value = 2131365268;

    public static final @IdRes int tv_grid_number = 2131365279;

    public static final @IdRes int tv_grid_number_title = 2131365280;

    public static final @IdRes int tv_guide = 2131365282;

    public static final @IdRes int tv_guide_description = 2131365283;

    public static final @IdRes int tv_guide_title = 2131365284;

    public static final @IdRes int tv_handle_myself_tip_completion = 2131365285;

    public static final @IdRes int tv_help_buy_tip_completion = 2131365287;

    public static final @IdRes int tv_history_duration = 2131365289;

    public static final @IdRes int tv_history_end_time = 2131365290;

    public static final @IdRes int tv_history_investment = 2131365291;

    public static final @IdRes int tv_history_profit = 2131365292;

    public static final @IdRes int tv_history_status = 2131365293;

    public static final @IdRes int tv_history_symbol = 2131365294;

    public static final @IdRes int tv_index = 2131365300;

    public static final @IdRes int tv_individual_amount = 2131365301;

    public static final @IdRes int tv_initial_buy_qty_title = 2131365304;

    public static final @IdRes int tv_initial_buy_qty_value = 2131365305;

    public static final @IdRes int tv_initial_entry_price_title = 2131365306;

    public static final @IdRes int tv_initial_entry_price_value = 2131365307;

    public static final @IdRes int tv_initial_investment = 2131365308;

    public static final @IdRes int tv_initial_investment_title = 2131365309;

    public static final @IdRes int tv_initial_investment_value = 2131365310;

    public static final @IdRes int tv_invest_and_earn = 2131365318;

    public static final @IdRes int tv_invest_and_earn_title = 2131365319;

    public static final @IdRes int tv_invest_earn_title = 2131365320;

    public static final @IdRes int tv_invest_earn_value = 2131365321;

    public static final @IdRes int tv_last_price = 2131365331;

    public static final @IdRes int tv_leverage_title = 2131365337;

    public static final @IdRes int tv_leverage_value = 2131365338;

    public static final @IdRes int tv_matched_trades_title = 2131365357;

    public static final @IdRes int tv_matched_trades_value = 2131365358;

    public static final @IdRes int tv_nav = 2131365365;

    public static final @IdRes int tv_nav_title = 2131365366;

    public static final @IdRes int tv_nav_value = 2131365367;

    public static final @IdRes int tv_net_proceed = 2131365368;

    public static final @IdRes int tv_number_title = 2131365371;

    public static final @IdRes int tv_number_value = 2131365372;

    public static final @IdRes int tv_one_click_liquidation_debt1 = 2131365376;

    public static final @IdRes int tv_order_id = 2131365379;

    public static final @IdRes int tv_pair_name = 2131365384;

    public static final @IdRes int tv_price_value = 2131365416;

    public static final @IdRes int tv_profit_grid_title = 2131365417;

    public static final @IdRes int tv_profit_grid_value = 2131365418;

    public static final @IdRes int tv_profit_per_grid = 2131365419;

    public static final @IdRes int tv_profit_per_grid_title = 2131365420;

    public static final @IdRes int tv_profit_rate = 2131365421;

    public static final @IdRes int tv_profits_title = 2131365422;

    public static final @IdRes int tv_profits_value = 2131365423;

    public static final @IdRes int tv_qty_per_order = 2131365426;

    public static final @IdRes int tv_qty_per_order_title = 2131365427;

    public static final @IdRes int tv_qty_per_order_value = 2131365428;

    public static final @IdRes int tv_running_time = 2131365467;

    public static final @IdRes int tv_sell_qty_at_stop_title = 2131365471;

    public static final @IdRes int tv_sell_qty_at_stop_value = 2131365472;

    public static final @IdRes int tv_side_title = 2131365476;

    public static final @IdRes int tv_side_value = 2131365477;

    public static final @IdRes int tv_spot_grid_annualized_yield = 2131365496;

    public static final @IdRes int tv_spot_grid_create_time = 2131365497;

    public static final @IdRes int tv_spot_grid_duration = 2131365498;

    public static final @IdRes int tv_spot_grid_grid_profit = 2131365499;

    public static final @IdRes int tv_spot_grid_last_price = 2131365500;

    public static final @IdRes int tv_spot_grid_price_range = 2131365501;

    public static final @IdRes int tv_spot_grid_symbol = 2131365502;

    public static final @IdRes int tv_spot_grid_total_investment = 2131365503;

    public static final @IdRes int tv_spot_grid_total_profit = 2131365504;

    public static final @IdRes int tv_spot_grid_unrealized_profit = 2131365505;

    public static final @IdRes int tv_spot_grid_working = 2131365506;

    public static final @IdRes int tv_spot_grid_working_fill_percent = 2131365507;

    public static final @IdRes int tv_spot_grid_working_info = 2131365508;

    public static final @IdRes int tv_spot_grid_working_order_book_title = 2131365509;

    public static final @IdRes int tv_spot_grid_working_tip = 2131365510;

    public static final @IdRes int tv_status = 2131365513;

    public static final @IdRes int tv_status_title = 2131365514;

    public static final @IdRes int tv_status_value = 2131365515;

    public static final @IdRes int tv_stop_loss = 2131365517;

    public static final @IdRes int tv_stop_loss_title = 2131365521;

    public static final @IdRes int tv_stop_loss_value = 2131365522;

    public static final @IdRes int tv_strategy_number = 2131365523;

    public static final @IdRes int tv_strategy_number_title = 2131365524;

    public static final @IdRes int tv_strategy_number_value = 2131365525;

    public static final @IdRes int tv_strategy_start_price = 2131365526;

    public static final @IdRes int tv_strategy_start_price_title = 2131365527;

    public static final @IdRes int tv_strategy_start_price_value = 2131365528;

    public static final @IdRes int tv_strategy_stop_price = 2131365529;

    public static final @IdRes int tv_strategy_stop_price_title = 2131365530;

    public static final @IdRes int tv_subscription_title = 2131365531;

    public static final @IdRes int tv_symbol = 2131365533;

    public static final @IdRes int tv_take_profit = 2131365544;

    public static final @IdRes int tv_take_profit_title = 2131365548;

    public static final @IdRes int tv_take_profit_value = 2131365549;

    public static final @IdRes int tv_time = 2131365551;

    public static final @IdRes int tv_time_created = 2131365554;

    public static final @IdRes int tv_time_created_title = 2131365555;

    public static final @IdRes int tv_time_title = 2131365558;

    public static final @IdRes int tv_time_value = 2131365559;

    public static final @IdRes int tv_timestamp_title = 2131365560;

    public static final @IdRes int tv_title = 2131365567;

    public static final @IdRes int tv_title_left = 2131365570;

    public static final @IdRes int tv_title_middle = 2131365571;

    public static final @IdRes int tv_title_right = 2131365572;

    public static final @IdRes int tv_total = 2131365579;

    public static final @IdRes int tv_total_charge = 2131365582;

    public static final @IdRes int tv_total_index = 2131365583;

    public static final @IdRes int tv_total_matched_trades_title = 2131365584;

    public static final @IdRes int tv_total_matched_trades_value = 2131365585;

    public static final @IdRes int tv_total_title = 2131365591;

    public static final @IdRes int tv_total_value = 2131365592;

    public static final @IdRes int tv_trade_detail = 2131365609;

    public static final @IdRes int tv_trigger_price = 2131365615;

    public static final @IdRes int tv_trigger_price_title = 2131365616;

    public static final @IdRes int tv_trigger_price_value = 2131365619;

    public static final @IdRes int tv_type_title = 2131365625;

    public static final @IdRes int tv_type_value = 2131365626;

    public static final @IdRes int tv_underlying_title = 2131365629;

    public static final @IdRes int tv_underlying_value = 2131365630;

    public static final @IdRes int tv_up_and_down = 2131365638;

    public static final @IdRes int tv_warning = 2131365646;

    public static final @IdRes int tv_warning_arrow = 2131365647;

    public static final @IdRes int tv_warning_startNow = 2131365648;

    public static final @IdRes int vFilterBottomDivider = 2131365769;

    public static final @IdRes int v_divider = 2131365780;

    public static final @IdRes int view0 = 2131365806;

    public static final @IdRes int view01 = 2131365807;

    public static final @IdRes int view1 = 2131365808;

    public static final @IdRes int view2 = 2131365809;

    public static final @IdRes int view8 = 2131365811;

    public static final @IdRes int view9 = 2131365812;

    public static final @IdRes int viewDivider = 2131365816;

    public static final @IdRes int viewLine = 2131365822;

    public static final @IdRes int viewPager = 2131365827;

    public static final @IdRes int view_divider = 2131365838;

    public static final @IdRes int view_divider_h1 = 2131365839;

    public static final @IdRes int view_divider_v1 = 2131365841;

    public static final @IdRes int view_divider_v2 = 2131365842;

    public static final @IdRes int view_divider_v3 = 2131365843;

    public static final @IdRes int view_gap_v1 = 2131365845;

    public static final @IdRes int view_guide_line = 2131365846;

    public static final @IdRes int view_qrcode_bg = 2131365851;

    public static final @IdRes int vpSpotBottom = 2131365866;

    public static final @IdRes int vp_spot_grid_order_detail = 2131365876;

    public static final @IdRes int vsLayoutAdvanced = 2131365878;

    public static final @IdRes int xSpotTabLayout = 2131365900;

    public static final @IdRes int xTabLayout = 2131365901;

    public static final @IdRes int xTabTradeType = 2131365902;

    public static final @IdRes int xTabVerticalTradeSide = 2131365903;

    public static final @IdRes int tv_history_copy = 2131369652;
     public static final int iv_grid_guide = 2131369653;
     public static final int view_grid_guide_bg = 2131369654;
     public static final int btn_retry = 2131369655;
     public static final int symbol_bar_container = 2131369656;
     public static final int symbol_bar_left_icon = 2131369657;
     public static final int symbol_bar_right_icon = 2131369658;
     public static final int symbol_bar_cover_image = 2131369659;
     public static final int symbol_bar_logo_image = 2131369660;
     public static final int symbol_bar_content = 2131369661;
     public static final int symbol_bar_title = 2131369662;
     public static final int symbol_bar_subtitle = 2131369663;
     public static final int symbol_bar_tag = 2131369664;
     public static final int symbol_bar_price = 2131369665;
     public static final int symbol_bar_change = 2131369666;
     public static final int clear_button = 2131362365;
     public static final int input_field = 2131369671;
     public static final int welda_nia_rate = 2131369672;
     public static final int welda_nia_revenue_btc = 2131369673;
     public static final int welda_nia_revenue_usdt = 2131369674;
     public static final int price_upgrade_view = 2131369677;
     public static final int contract_view = 2131369678;
     public static final int total_view = 2131369679;
  }


    public static final class attr {
    
      /** endHint attribute. */
      public static final int endHint = 0x7f040237;
    
      /** startHint attribute. */
      public static final int startHint = 0x7f040643;
    }
    public static final class color {
    
      /**
       * Compile-time constant inlined at each use; dependants must be rebuilt when values change.
       */
      public static final int color_spot_badge_bg = 0x7f06028b;
    
      public static final int color_spot_badge_text = 0x7f06028c;
    
      public static final int dex_spot_delist_text_CF1279_CF1279 = 0x7f060316;
    
      public static final int lending_divider = 0x7f0603bf;
    
      public static final int spot_grid_color_filter_label = 0x7f0607c1;
    
      public static final int spot_grid_color_text_link_secondary_btn = 0x7f0607c2;
    }
    public static final class drawable {
    
      /**
       * Each value is a compile-time constant inlined into callers; refer to these fields by name and
       * rebuild dependants after resources change.
       */
      public static final int account_user_info_arrow = 0x7f0800b8;
    
      public static final int bg_spot_subtitle_badge = 0x7f08012f;
    
      public static final int dex_bg_button_sell = 0x7f0801ac;
    
      public static final int dex_ic_spot_delist_tip = 0x7f0801b5;
    
      /**
       * Holds a different value from spot_ic_right_arrow; the two names are not interchangeable.
       */
      public static final int ic_spot_ic_grid_right_arrow = 0x7f08037d;
    
      public static final int ic_circle_no_coin = 0x7f080307;
    
      public static final int ic_close_circle = 0x7f08030d;
    
      public static final int ic_document = 0x7f080316;
    
      public static final int ic_kline_controller_view_arrow_down = 0x7f080333;
    
      public static final int ic_open_circle = 0x7f080355;
    
      public static final int ic_spot_grid_copy = 0x7f08037b;
    
      public static final int ic_spot_grid_share = 0x7f08037c;
    
      public static final int ic_spot_ic_grid_trade_refresh = 0x7f08037e;
    
      public static final int selector_bg_btn_ocbs_confirm = 0x7f080536;
    
      public static final int spot_bg_deposit_dialog = 0x7f080550;
    
      /**
       * The default and pressed top-item entries hold values separate from
       * spot_selector_bg_spot_dialog_fragment_asset_option_top_item.
       */
      public static final int spot_bg_dialog_fragment_asset_option_top_item_default = 0x7f080551;
    
      public static final int spot_bg_dialog_fragment_asset_option_top_item_pressed = 0x7f080552;
    
      public static final int spot_bg_order_type_button = 0x7f080553;
    
      public static final int spot_bg_order_type_dropdown = 0x7f080554;
    
      public static final int spot_bg_prediction_time_chip = 0x7f080555;
    
      public static final int spot_grid_bg_share_container = 0x7f080556;
    
      public static final int spot_grid_bg_share_footer = 0x7f080557;
    
      /**
       * The normal, selected and selector entries for create, history and running each hold their own
       * value.
       */
      public static final int spot_grid_btn_create_normal = 0x7f080558;
    
      public static final int spot_grid_btn_create_selected = 0x7f080559;
    
      public static final int spot_grid_btn_create_selector = 0x7f08055a;
    
      public static final int spot_grid_btn_history_normal = 0x7f08055b;
    
      public static final int spot_grid_btn_history_selected = 0x7f08055c;
    
      public static final int spot_grid_btn_history_selector = 0x7f08055d;
    
      public static final int spot_grid_btn_running_normal = 0x7f08055e;
    
      public static final int spot_grid_btn_running_selected = 0x7f08055f;
    
      public static final int spot_grid_btn_running_selector = 0x7f080560;
    
      public static final int spot_grid_filter_label_bg = 0x7f080561;
    
      public static final int spot_grid_ic_arrow_frame = 0x7f080562;
    
      public static final int spot_grid_ic_big_data_check = 0x7f080563;
    
      /**
       * spot_grid_ic_checkbox and its checked and default entries each hold a separate value.
       */
      public static final int spot_grid_ic_checkbox = 0x7f080564;
    
      public static final int spot_grid_ic_checkbox_checked = 0x7f080565;
    
      public static final int spot_grid_ic_checkbox_default = 0x7f080566;
    
      /**
       * spot_grid_ic_close, spot_ic_close and ic_close_circle hold three different values; swapping
       * the names changes which drawable is used.
       */
      public static final int spot_grid_ic_close = 0x7f080567;
    
      public static final int spot_grid_ic_entrance = 0x7f080568;
    
      public static final int spot_grid_ic_qa = 0x7f080569;
    
      public static final int spot_grid_ic_quick_edit = 0x7f08056a;
    
      public static final int spot_grid_share_bg_negative = 0x7f08056b;
    
      public static final int spot_grid_share_bg_normal = 0x7f08056c;
    
      public static final int spot_grid_share_bg_positive = 0x7f08056d;
    
      public static final int spot_ic_close = 0x7f08056e;
    
      public static final int spot_ic_deposit = 0x7f08056f;
    
      public static final int spot_ic_dialog_markets_compare = 0x7f080570;
    
      public static final int spot_ic_dialog_tranding_rules = 0x7f080571;
    
      public static final int spot_ic_etf_nav_more = 0x7f080572;
    
      public static final int spot_ic_filter_order = 0x7f080573;
    
      public static final int spot_ic_grid_market_detail = 0x7f080574;
    
      public static final int spot_ic_right_arrow = 0x7f080575;
    
      public static final int spot_ic_search = 0x7f080576;
    
      public static final int spot_selector_bg_spot_dialog_fragment_asset_option_item = 0x7f080577;
    
      public static final int spot_selector_bg_spot_dialog_fragment_asset_option_top_item = 0x7f080578;
    }
    public static final class layout {
    
      /**
       * Every value here is a compile-time constant copied into each use; code built against older
       * numbers keeps them until it is rebuilt.
       */
      public static final int spot_activity_agreement = 0x7f0d029b;
    
      public static final int spot_activity_order = 0x7f0d029c;
    
      public static final int spot_activity_order_detail = 0x7f0d029d;
    
      public static final int spot_activity_token_balance = 0x7f0d029e;
    
      public static final int spot_component_trade_kline = 0x7f0d029f;
    
      public static final int spot_dialog_confirm_leverage_token = 0x7f0d02a0;
    
      public static final int spot_dialog_deposit_remind = 0x7f0d02a1;
    
      public static final int spot_dialog_fragment_asset_options = 0x7f0d02a2;
    
      public static final int spot_dialog_fragment_order_condition_filter = 0x7f0d02a3;
    
      public static final int spot_dialog_grid_edit = 0x7f0d02a4;
    
      public static final int spot_dialog_grid_terminal = 0x7f0d02a5;
    
      public static final int spot_dialog_leverage_token_agreement = 0x7f0d02a6;
    
      public static final int spot_dialog_tutorial = 0x7f0d02a7;
    
      public static final int spot_fragment_funds = 0x7f0d02a8;
    
      /**
       * spot_fragment_grid_running and its detail_completed variants are separate layouts;
       * spot_viewholder_grid_running holds yet another value.
       */
      public static final int spot_fragment_grid_running = 0x7f0d02a9;
    
      public static final int spot_fragment_grid_running_detail_completed = 0x7f0d02aa;
    
      public static final int spot_fragment_grid_running_detail_completed_list = 0x7f0d02ab;
    
      public static final int spot_fragment_grid_trade = 0x7f0d02ac;
    
      /**
       * Holds a different value from spot_fragment_order_open_order; the two are not interchangeable.
       */
      public static final int spot_fragment_open_order = 0x7f0d02ad;
    
      public static final int spot_fragment_order_open_order = 0x7f0d02ae;
    
      public static final int spot_fragment_order_pair_chooser = 0x7f0d02af;
    
      public static final int spot_fragment_share = 0x7f0d02b0;
    
      public static final int spot_grid_activity = 0x7f0d02b1;
    
      public static final int spot_grid_activity_order_detail = 0x7f0d02b2;
    
      public static final int spot_grid_activity_search_contracts = 0x7f0d02b3;
    
      public static final int spot_grid_dialog_fragment_condition_filter = 0x7f0d02b4;
    
      public static final int spot_grid_dialog_item_order_confirm = 0x7f0d02b5;
    
      public static final int spot_grid_dialog_order_confirm = 0x7f0d02b6;
    
      public static final int spot_grid_dialog_select_investment_mode = 0x7f0d02b7;
    
      /**
       * Holds a different value from spot_item_running_detail_grid_details.
       */
      public static final int spot_grid_fragment_grid_details = 0x7f0d02b8;
    
      public static final int spot_grid_fragment_history = 0x7f0d02b9;
    
      public static final int spot_grid_fragment_working = 0x7f0d02ba;
    
      public static final int spot_grid_guide_activity = 0x7f0d02bb;
    
      public static final int spot_grid_item_choose_contracts = 0x7f0d02bc;
    
      public static final int spot_grid_item_history = 0x7f0d02bd;
    
      public static final int spot_grid_item_select_investment_mode = 0x7f0d02be;
    
      public static final int spot_grid_item_working_info = 0x7f0d02bf;
    
      /**
       * The working info, tip, order book, gap and title item entries each hold their own value.
       */
      public static final int spot_grid_item_working_info_tip = 0x7f0d02c0;
    
      public static final int spot_grid_item_working_order_book = 0x7f0d02c1;
    
      public static final int spot_grid_item_working_order_book_gap = 0x7f0d02c2;
    
      public static final int spot_grid_item_working_order_book_title = 0x7f0d02c3;
    
      public static final int spot_grid_layout_advanced = 0x7f0d02c4;
    
      public static final int spot_grid_layout_coin = 0x7f0d02c5;
    
      public static final int spot_grid_layout_investment_coin = 0x7f0d02c6;
    
      public static final int spot_grid_layout_triggers = 0x7f0d02c7;
    
      public static final int spot_grid_order_detail_header = 0x7f0d02c8;
    
      public static final int spot_grid_orders_hint_dialog = 0x7f0d02c9;
    
      public static final int spot_grid_place_order = 0x7f0d02ca;
    
      public static final int spot_grid_toolbar = 0x7f0d02cb;
    
      public static final int spot_grid_two_hints_edit_text = 0x7f0d02cc;
    
      public static final int spot_grid_viewholder_banner = 0x7f0d02cd;
    
      /**
       * spot_gride_fragment_history and spot_grid_fragment_history are separate entries with different
       * values; each must be referenced by its exact name.
       */
      public static final int spot_gride_fragment_history = 0x7f0d02ce;
    
      /**
       * spot_gride_item_history likewise holds a different value from spot_grid_item_history; the two
       * are not interchangeable.
       */
      public static final int spot_gride_item_history = 0x7f0d02cf;
    
      public static final int spot_item_order_order_hisotry = 0x7f0d02d0;
    
      public static final int spot_item_order_trade_history = 0x7f0d02d1;
    
      public static final int spot_item_order_transaction_history = 0x7f0d02d2;
    
      public static final int spot_item_running_detail_completed = 0x7f0d02d3;
    
      public static final int spot_item_running_detail_completed_grid = 0x7f0d02d4;
    
      public static final int spot_item_running_detail_completed_reserved_fee = 0x7f0d02d5;
    
      public static final int spot_item_running_detail_completed_tab = 0x7f0d02d6;
    
      public static final int spot_item_running_detail_grid_details = 0x7f0d02d7;
    
      public static final int spot_layout_header = 0x7f0d02d8;
    
      public static final int spot_layout_leverage_token = 0x7f0d02d9;
    
      public static final int spot_layout_lvt_item = 0x7f0d02da;
    
      public static final int spot_layout_protrait_place_order = 0x7f0d02db;
    
      public static final int spot_layout_trade_footer = 0x7f0d02dc;
    
      public static final int spot_redemption_fragment_history = 0x7f0d02dd;
    
      public static final int spot_subscription_fragment_history = 0x7f0d02de;
    
      public static final int spot_view_grid_arithmetic_geometric_hint_dialog = 0x7f0d02df;
    
      public static final int spot_view_grid_footer = 0x7f0d02e0;
    
      public static final int spot_view_grid_symbol_bar = 0x7f0d02e1;
    
      public static final int spot_view_hidden_low_balance_assets = 0x7f0d02e2;
    
      /**
       * Values jump from 0x7f0d02e2 to 0x7f0d02e4 here (0x7f0d02e4 - 0x7f0d02e2 = 2), so neighbouring
       * fields need not differ by one; never derive one ID from another by arithmetic.
       */
      public static final int spot_view_holder_redemption_history = 0x7f0d02e4;
    
      public static final int spot_view_holder_subscription_history = 0x7f0d02e5;
    
      /**
       * Holds a different value from spot_view_trade_place_order_vertical.
       */
      public static final int spot_view_place_order_vertical = 0x7f0d02e6;
    
      public static final int spot_view_symbol_bar = 0x7f0d02e7;
    
      public static final int spot_view_trade_bar = 0x7f0d02e8;
    
      public static final int spot_view_trade_place_order_vertical = 0x7f0d02e9;
    
      public static final int spot_viewholder_funds = 0x7f0d02ea;
    
      public static final int spot_viewholder_grid_running = 0x7f0d02eb;
    
      public static final int spot_viewholder_open_orders = 0x7f0d02ec;
    
      public static final int spot_viewholder_order_detail_header = 0x7f0d02ed;
    
      public static final int spot_viewholder_other_above_zero = 0x7f0d02ee;
    
      public static final int spot_viewholder_token_market_pair = 0x7f0d02ef;
    }
    public static final class string {
        public static final int _enable_trading = 2131960833;
        public static final int coming_soon = 2131960840;
        public static final int connect_wallet = 2131960866;
        public static final int deposit = 2131959770;
        public static final int dex_spot_delist_emergency_message = 2131961085;
        public static final int dex_spot_trade_order_failed_hint = 2131961086;
        public static final int earn_tip_ok = 2131959778;
        public static final int placeholder = 2131959897;
        public static final int search_results = 2131961087;
        public static final int select_end_date = 2131961065;
        public static final int select_start_date = 2131961067;
        public static final int spot_grid_hide = 2131961088;
        public static final int tag_spot = 2131959953;
    	/**
    	 * These are static final int fields set from constant expressions, so javac copies each number
    	 * into every class that reads it. A class compiled against an older copy keeps the old number
    	 * and shows the wrong text. All code that reads these fields has to be rebuilt with this file.
    	 */
    	public static final int order_type_unknown = 2131953953;
    	/**
    	 * Names are sorted alphabetically and the IDs rise in the same order. For example,
    	 * order_type_unknown is 2131953953, below spot_24_hours_redemption_tips at 2131954318. Adding
    	 * or removing a string can shift the numbers of every later entry, which is another reason
    	 * never to hardcode them.
    	 */
    	public static final int spot_24_hours_redemption_tips = 2131954318;
    	public static final int spot_24_hours_subscription_tips = 2131954319;
    	public static final int spot_24_hours_usdt_redemption_amount = 2131954320;
    	public static final int spot_24_hours_usdt_subscription_amount = 2131954321;
    	/**
    	 * The IDs are not consecutive. The previous field is 2131954321 and this one is 2131954324, so
    	 * the two numbers between belong to string resources not declared in this class. Code must not
    	 * derive one ID from another by arithmetic or loop over a numeric range.
    	 */
    	public static final int spot_all = 2131954324;
    	public static final int spot_etf_alert_threshold_hint = 2131954339;
    	public static final int spot_grid_24_matched_trades = 2131954342;
    	public static final int spot_grid_adjust_to = 2131954343;
    	public static final int spot_grid_advanced = 2131954344;
    	public static final int spot_grid_agreement_check_hint = 2131954345;
    	public static final int spot_grid_agreement_content = 2131954346;
    	public static final int spot_grid_agreement_content_title = 2131954347;
    	public static final int spot_grid_agreement_risk = 2131954348;
    	public static final int spot_grid_agreement_service_link = 2131954349;
    	public static final int spot_grid_agreement_signed = 2131954350;
    	public static final int spot_grid_agreement_tip = 2131954351;
    	public static final int spot_grid_agreement_twap = 2131954352;
    	public static final int spot_grid_agreement_use_link = 2131954353;
    	public static final int spot_grid_arithmetic = 2131954354;
    	public static final int spot_grid_arithmetic_desc = 2131954355;
    	public static final int spot_grid_avg_daily_matched_trades = 2131954356;
    	public static final int spot_grid_avg_price = 2131954357;
    	public static final int spot_grid_avg_sell_price_at_stop = 2131954358;
    	public static final int spot_grid_balance_at_stop = 2131954359;
    	/**
    	 * Another gap: 2131954359 is followed by 2131954362. Any table or switch keyed on these values
    	 * must list each constant by name.
    	 */
    	public static final int spot_grid_detail_annualized_yield = 2131954362;
    	public static final int spot_grid_detail_grid_profit = 2131954363;
    	public static final int spot_grid_detail_last_price = 2131954364;
    	public static final int spot_grid_detail_total_investment = 2131954365;
    	public static final int spot_grid_detail_unrealized_profit = 2131954366;
    	public static final int spot_grid_duration_day = 2131954367;
    	public static final int spot_grid_duration_hour = 2131954368;
    	public static final int spot_grid_duration_minute = 2131954369;
    	public static final int spot_grid_duration_year = 2131954370;
    	public static final int spot_grid_end = 2131954371;
    	public static final int spot_grid_end_confirmation = 2131954372;
    	public static final int spot_grid_end_time = 2131954373;
    	public static final int spot_grid_entry = 2131954374;
    	public static final int spot_grid_executed = 2131954375;
    	public static final int spot_grid_expiration_reason = 2131954376;
    	public static final int spot_grid_geometric = 2131954377;
    	public static final int spot_grid_geometric_desc = 2131954378;
    	public static final int spot_grid_grid_orders = 2131954380;
    	public static final int spot_grid_grid_orders_tips_content = 2131954381;
    	public static final int spot_grid_grid_profit_tips_content = 2131954382;
    	public static final int spot_grid_grid_trigger = 2131954383;
    	public static final int spot_grid_grid_trigger_desc = 2131954384;
    	public static final int spot_grid_grids = 2131954385;
    	public static final int spot_grid_guide = 2131954386;
    	public static final int spot_grid_guide_buy_order = 2131954387;
    	public static final int spot_grid_guide_confirm_ok = 2131954388;
    	public static final int spot_grid_guide_first_description = 2131954389;
    	public static final int spot_grid_guide_first_title = 2131954390;
    	public static final int spot_grid_guide_grids = 2131954391;
    	public static final int spot_grid_guide_next = 2131954392;
    	public static final int spot_grid_guide_price_lh = 2131954394;
    	public static final int spot_grid_guide_second_description = 2131954395;
    	public static final int spot_grid_guide_second_title = 2131954396;
    	public static final int spot_grid_guide_sell_order = 2131954397;
    	public static final int spot_grid_guide_third_description = 2131954398;
    	public static final int spot_grid_guide_third_title = 2131954399;
    	public static final int spot_grid_guide_title = 2131954400;
    	public static final int spot_grid_handle_myself = 2131954401;
    	public static final int spot_grid_handle_myself_tip_completion = 2131954402;
    	public static final int spot_grid_help_buy_tip_completion = 2131954403;
    	public static final int spot_grid_help_sell = 2131954404;
    	public static final int spot_grid_history_detail = 2131954405;
    	public static final int spot_grid_history_duration = 2131954406;
    	public static final int spot_grid_history_investment = 2131954407;
    	public static final int spot_grid_history_total_profit = 2131954408;
    	public static final int spot_grid_initial_buy_qty = 2131954409;
    	public static final int spot_grid_initial_entry_price = 2131954410;
    	public static final int spot_grid_initial_investment = 2131954411;
    	/**
    	 * The ID stays the same in every locale. Only the text that Resources.getString returns for it
    	 * changes with the device configuration. Logic must not compare the returned text against
    	 * fixed strings, because a translated build breaks that comparison.
    	 */
    	public static final int spot_grid_input_quote_qty_less_than_min_error = 2131954412;
    	public static final int spot_grid_invest_base_exceeded_max_error = 2131954414;
    	public static final int spot_grid_invest_base_less_than_min_error = 2131954415;
    	public static final int spot_grid_invest_base_qty_less_than_avbl_error = 2131954416;
    	public static final int spot_grid_invest_base_quote_empty_error = 2131954417;
    	public static final int spot_grid_invest_coin_both_tips = 2131954418;
    	public static final int spot_grid_invest_coin_single_tips = 2131954419;
    	public static final int spot_grid_invest_coin_title = 2131954420;
    	public static final int spot_grid_invest_earn = 2131954421;
    	public static final int spot_grid_investment_hint = 2131954422;
    	public static final int spot_grid_investment_tips_content = 2131954423;
    	public static final int spot_grid_last_price = 2131954424;
    	public static final int spot_grid_learn_more = 2131954425;
    	public static final int spot_grid_lower_price_hint = 2131954426;
    	/**
    	 * Passing getString an int that is not a string resource in the running package throws
    	 * Resources.NotFoundException instead of returning null. An ID that arrives at runtime needs a
    	 * guard. Zero is never a valid resource ID, and no field here holds zero.
    	 */
    	public static final int spot_grid_lower_price_less_than_min_price_error = 2131954427;
    	public static final int spot_grid_lower_price_more_than_max_price_error = 2131954428;
    	public static final int spot_grid_min_base_qty_more_than_max_base_qty = 2131954429;
    	public static final int spot_grid_mode = 2131954430;
    	public static final int spot_grid_number = 2131954431;
    	public static final int spot_grid_order_confirm_tips = 2131954432;
    	public static final int spot_grid_order_confirmation = 2131954433;
    	public static final int spot_grid_place_order_params_invalid = 2131954434;
    	public static final int spot_grid_price_range = 2131954435;
    	public static final int spot_grid_price_range_tips_content = 2131954436;
    	public static final int spot_grid_price_range_title = 2131954437;
    	public static final int spot_grid_profit = 2131954438;
    	public static final int spot_grid_profit_grid_tips = 2131954439;
    	public static final int spot_grid_profit_grid_title = 2131954440;
    	public static final int spot_grid_profit_per_grid = 2131954441;
    	public static final int spot_grid_profitgrid = 2131954442;
    	public static final int spot_grid_profits = 2131954443;
    	public static final int spot_grid_quote_avbl_less_than_min_error = 2131954444;
    	public static final int spot_grid_reason_failed_open_positions = 2131954445;
    	public static final int spot_grid_reason_insufficient_balance = 2131954446;
    	public static final int spot_grid_reason_lot_size = 2131954447;
    	public static final int spot_grid_reason_manually_operated = 2131954448;
    	public static final int spot_grid_reason_max_num_orders = 2131954449;
    	public static final int spot_grid_reason_max_position = 2131954450;
    	public static final int spot_grid_reason_order_expired = 2131954451;
    	public static final int spot_grid_reason_place_failed = 2131954452;
    	public static final int spot_grid_reason_price_filter = 2131954453;
    	public static final int spot_grid_reason_stop_limit_reached = 2131954454;
    	public static final int spot_grid_reason_strategy_cancelled = 2131954455;
    	public static final int spot_grid_reason_strategy_updated = 2131954456;
    	public static final int spot_grid_reason_unknown = 2131954457;
    	public static final int spot_grid_reserved_fee_orders = 2131954458;
    	public static final int spot_grid_running_order_detail = 2131954459;
    	public static final int spot_grid_running_order_detail_completed = 2131954460;
    	public static final int spot_grid_running_order_detail_grid_detail = 2131954461;
    	public static final int spot_grid_running_order_detail_working = 2131954462;
    	public static final int spot_grid_running_refresh_hint = 2131954463;
    	public static final int spot_grid_sell_qty_at_stop = 2131954464;
    	public static final int spot_grid_share_annual_yield = 2131954465;
    	public static final int spot_grid_share_profit_rate = 2131954466;
    	public static final int spot_grid_share_running_time = 2131954467;
    	public static final int spot_grid_show_less = 2131954468;
    	public static final int spot_grid_show_more = 2131954469;
    	public static final int spot_grid_side = 2131954470;
    	public static final int spot_grid_sign_statements = 2131954471;
    	public static final int spot_grid_status_new = 2131954472;
    	public static final int spot_grid_stop_loss_more_than_latest_error = 2131954473;
    	public static final int spot_grid_stop_loss_more_than_lower_error = 2131954474;
    	public static final int spot_grid_stop_trigger = 2131954475;
    	public static final int spot_grid_stop_trigger_desc = 2131954476;
    	public static final int spot_grid_stop_trigger_falls_below = 2131954477;
    	public static final int spot_grid_stop_trigger_rises_above = 2131954478;
    	public static final int spot_grid_stop_trigger_trigger_tips = 2131954479;
    	public static final int spot_grid_strategy_number = 2131954480;
    	public static final int spot_grid_strategy_start_price = 2131954481;
    	public static final int spot_grid_strategy_stop_price = 2131954482;
    	public static final int spot_grid_strategy_trading_user_guide = 2131954483;
    	public static final int spot_grid_tab_history = 2131954484;
    	public static final int spot_grid_take_profit = 2131954485;
    	public static final int spot_grid_take_profit_less_than_latest_error = 2131954486;
    	public static final int spot_grid_take_profit_less_than_upper_error = 2131954487;
    	public static final int spot_grid_take_profit_more_than_max_error = 2131954488;
    	public static final int spot_grid_terminal_api_failed = 2131954489;
    	public static final int spot_grid_terminal_bottom_tips = 2131954490;
    	public static final int spot_grid_terminal_cos_disable_tips = 2131954491;
    	public static final int spot_grid_terminal_tips = 2131954492;
    	public static final int spot_grid_total = 2131954493;
    	public static final int spot_grid_total_matched_trades = 2131954494;
    	public static final int spot_grid_total_profit = 2131954495;
    	public static final int spot_grid_total_profit_tips_content = 2131954496;
    	public static final int spot_grid_trade_available = 2131954497;
    	public static final int spot_grid_trade_available_tips = 2131954498;
    	public static final int spot_grid_trade_guide_tips = 2131954499;
    	public static final int spot_grid_trade_notification_content = 2131954500;
    	/**
    	 * Resource names become Java identifiers exactly as written, including the mixed case in
    	 * startNow. Renaming the entry in XML renames this field, and every reference then fails at
    	 * compile time rather than at runtime.
    	 */
    	public static final int spot_grid_trade_notification_startNow_title = 2131954501;
    	public static final int spot_grid_trade_page_warning = 2131954502;
    	public static final int spot_grid_trade_title = 2131954503;
    	public static final int spot_grid_trigger_price_less_than_min_price_error = 2131954505;
    	public static final int spot_grid_trigger_price_more_than_max_price_error = 2131954506;
    	public static final int spot_grid_unrealized_pnl = 2131954507;
    	public static final int spot_grid_unrealized_pnl_tips_content = 2131954508;
    	public static final int spot_grid_upper_price_hint = 2131954509;
    	public static final int spot_grid_upper_price_less_than_lower_price_error = 2131954510;
    	public static final int spot_grid_upper_price_more_than_max_error = 2131954511;
    	public static final int spot_grid_working_buy_sell = 2131954512;
    	public static final int spot_grid_working_current_balance = 2131954513;
    	public static final int spot_grid_working_fee_orders_hint = 2131954514;
    	public static final int spot_grid_working_fill_percent = 2131954515;
    	public static final int spot_grid_working_percent_hint = 2131954516;
    	public static final int spot_grid_working_qty_per_order = 2131954517;
    	public static final int spot_grid_working_reserved_fees = 2131954518;
    	public static final int spot_grid_working_reserved_fees_hint = 2131954519;
    	public static final int spot_history = 2131954522;
    	public static final int spot_individual = 2131954524;
    	/**
    	 * The same rule applies here: the camel-case part of the name is kept as written. Looking this
    	 * up by name through getIdentifier must match that spelling exactly, or it returns 0.
    	 */
    	public static final int spot_lending_subscriptionFailed = 2131954525;
    	public static final int spot_leverage_token_leverage_real = 2131954527;
    	public static final int spot_leverage_token_nav = 2131954528;
    	public static final int spot_leverage_token_risk_disclaimer_check_hint = 2131954529;
    	public static final int spot_leverage_token_risk_disclaimer_content = 2131954530;
    	public static final int spot_leverage_token_risk_disclaimer_title = 2131954531;
    	public static final int spot_leverage_token_underlying = 2131954532;
    	public static final int spot_leveraged_token_less_than_hint = 2131954533;
    	public static final int spot_leveraged_token_redemption_amount_nav = 2131954544;
    	public static final int spot_leveraged_token_redemption_net_proceeds_fee = 2131954545;
    	public static final int spot_leveraged_token_redemption_token = 2131954546;
    	public static final int spot_leveraged_token_subscribe = 2131954547;
    	public static final int spot_leveraged_token_total_charge = 2131954548;
    	public static final int spot_orders_buy = 2131954560;
    	public static final int spot_orders_dates = 2131954561;
    	public static final int spot_orders_pair_list = 2131954562;
    	public static final int spot_orders_sell = 2131954563;
    	public static final int spot_orders_trade_history_price = 2131954564;
    	public static final int spot_orders_trade_history_total = 2131954565;
    	public static final int spot_prediction_down = 2131954567;
    	public static final int spot_prediction_filled_order_price = 2131954568;
    	public static final int spot_prediction_filled_total_amount = 2131954569;
    	public static final int spot_prediction_realized_profit = 2131954570;
    	public static final int spot_prediction_tag = 2131954571;
    	public static final int spot_prediction_up = 2131954572;
    	public static final int spot_title = 2131954576;
    	public static final int spot_total_matched_trades = 2131954580;
    	public static final int spot_trade_above_zero_assets = 2131954581;
    	public static final int spot_trade_etf_order_failed_hint = 2131954584;
    	public static final int spot_trade_fiat_upgrade_tips = 2131954585;
    	public static final int spot_trade_funds = 2131954586;
    	public static final int spot_trade_funds_empty = 2131954587;
    	public static final int spot_trade_learn_video = 2131954588;
    	public static final int spot_trade_off_shelf_time = 2131954590;
    	public static final int spot_trade_order_failed_hint = 2131954592;
    	public static final int spot_transaction_type_commission = 2131954597;
    	public static final int spot_transaction_type_dividend = 2131954598;
    	public static final int spot_transaction_type_stake = 2131954599;
    	public static final int spot_transaction_type_stake_claim = 2131954600;
    	public static final int spot_transaction_type_stake_withdraw = 2131954601;
    	public static final int spot_transaction_type_transfer_refund = 2131954602;
    	public static final int spot_transaction_type_undefined = 2131954603;
         public static final int spot_grid_retry = 2131966950;
    }
    public static final class style {
    	public static final int ColorBgTheme = 2132017471;
    	public static final int SpotDialogFragmentAssetOptions = 2132017789;
    	public static final int SpotDialogFragmentAssetOptionsStyle = 2132017793;
    	public static final int SpotDialogFragmentAssetOptionsWindowAnimation = 2132017794;
    	public static final int SpotDialogFragmentAssetOptions_Item = 2132017790;
    	public static final int SpotDialogFragmentAssetOptions_Item_Cancel = 2132017791;
    	public static final int SpotDialogFragmentAssetOptions_Item_Top = 2132017792;
    	public static final int WeldaNia = 2132017795;
    	public static final int WeldaNia_CheckBox = 2132017796;
    	public static final int WeldaNia_Input = 2132017797;
    	public static final int SpotTokenBalanceActivity = 2132017798;
    	public static final int SpotTokenBalanceActivity_TextView = 2132017799;
    	public static final int SpotTokenBalanceActivity_TextView_Button = 2132017800;
    	public static final int SpotTokenBalanceActivity_TextView_SubTitle = 2132017801;
    	public static final int SpotTokenBalanceActivity_TextView_SubValue = 2132017802;
    	public static final int Title3Text = 2132018252;
    }
    public static final class styleable {
    	public static final int[] TwoHintsEditText = { 2130969143, 2130970179 };
    	/**
    	 * These are positions in the array above for TypedArray lookups. The array is ordered by
    	 * attribute ID, not by declaration order.
    	 */
    	public static final int TwoHintsEditText_endHint = 0;
    	public static final int TwoHintsEditText_startHint = 1;
    }
}
