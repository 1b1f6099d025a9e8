package com.landaza.shield;

public final class R {
    private R() {}

    public static final class color {
        /**
         * Must match the packaged resource ID for this name, or lookups fail.
         */
        public static final int shield_tab_text_color = 2131101611;
    }
    public static final class drawable {
        public static final int shield_modify = 2131238417;
        /** Dialog 背景 */
        public static final int shield_bg_adjust_leverage_dialog = 2131232076;
    
        /** Tab 切换激活背景 */
        public static final int bg_shield_tab_active_6dp = 2131231021;
    
        /** 右输入框背景（圆角） */
        public static final int bg_shield_input_right_12dp = 2131231020;
    
        /** 卡片背景 */
        public static final int bg_shield_card_16dp = 2131231019;
    
        /** 禁用状态按钮背景 */
        public static final int bg_shield_button_disabled_20dp = 2131231017;
    
        /** Buy/Long 按钮背景 */
        public static final int bg_shield_button_buy_24dp = 2131231016;
    
        /** Sell/Short 按钮背景 */
        public static final int bg_shield_button_sell_24dp = 2131231018;
    
        /** 自动平仓倒计时危险状态背景 */
        public static final int shape_auto_close_countdown_danger_bg = 2131232063;
    }
    public static final class id {
        /**
         * Each value must match the ID the packaged resources give the same name. Otherwise
         * findViewById returns null or another view.
         */
        public static final int shield_tabs_card = 2131364038;
    
        public static final int scrollView = 2131363913;
    
        public static final int tvHead = 2131364701;
    
        public static final int tv_margin_title = 2131365350;
    
        public static final int edit_amount = 2131362553;
    
        public static final int seekbar = 2131363949;
    
        /**
         * The shieldReduceOnly IDs span 2131364032 to 2131364035: Close, ContentTv, OkTv, TitleTv, in
         * name order.
         */
        public static final int shieldReduceOnlyOkTv = 2131364034;
    
        public static final int shieldReduceOnlyClose = 2131364032;
    
        public static final int tv_tab_positions = 2131365541;
    
        public static final int headerContainer = 2131362884;
    
        public static final int offHoursBtn = 2131363621;
    
        public static final int tradingFeeTypeLayout = 2131364470;
    
        public static final int tvAmountPercentage = 2131364507;
    
        public static final int placeOrderContainer = 2131363693;
    
        public static final int tab_divider = 2131364226;
    
        /**
         * Numbers rise with the names' sort order. bottomSpace is 2131362147 and bottomSpace2 is the
         * next one, 2131362148.
         */
        public static final int bottomSpace = 2131362147;
    
        public static final int rv_position_list = 2131363884;
    
        public static final int ivShieldPositionSort = 2131363089;
    
        public static final int shieldPositionLine = 2131364031;
    
        public static final int position_item_bottom_line = 2131363722;
    
        public static final int ivEmpty = 2131363054;
    
        public static final int shieldCloseIv = 2131364026;
    
        public static final int positionBottomBtnBottomBarrier = 2131363716;
    
        public static final int tv_tp_sl_partial = 2131365598;
    
        public static final int tv_tp_sl_value_divider = 2131365600;
    
        public static final int tv_sl_value = 2131365487;
    
        public static final int llSl = 2131363403;
    
        public static final int llTp = 2131363409;
    
        public static final int tv_tp_value = 2131365605;
    
        public static final int entry_price_tv = 2131362585;
    
        public static final int liquidation_price_tv = 2131363375;
    
        public static final int multiple_tv = 2131363584;
    
        /**
         * unrealized_profit 2131365753 is one above unrealized_pnl_tv 2131365752, since "pnl" sorts
         * before "profit".
         */
        public static final int unrealized_profit = 2131365753;
    
        public static final int unrealized_pnl_tv = 2131365752;
    
        public static final int size_tv = 2131364050;
    
        public static final int symbol_tv = 2131364212;
    
        public static final int fl_kline_dragger = 2131362688;
    
        public static final int kline_view = 2131363219;
    
        public static final int chartAndInfoContainer = 2131362296;
    
        /**
         * tvLongEstLiqPriceTitle, Unit and Value take 2131364751, 2131364752 and 2131364753, following
         * the order of their names.
         */
        public static final int tvLongEstLiqPriceTitle = 2131364751;
    
        public static final int tvLongEstLiqPriceUnit = 2131364752;
    
        public static final int tvShortEstLiqPriceTitle = 2131364900;
    
        public static final int tpSlBtn = 2131364453;
    
        public static final int sale_tag_tv = 2131363886;
    
        public static final int bottomSpace2 = 2131362148;
    
        public static final int tvTabData = 2131364948;
    
        public static final int rvKlinePeriod = 2131363865;
    
        public static final int tvTradeStatus = 2131365009;
    
        public static final int tvSymbolValue = 2131364946;
    
        public static final int tvSymbolTitle = 2131364945;
    
        public static final int tvTpTitle = 2131365005;
    
        public static final int tvSlTitle = 2131364912;
    
        /**
         * Between etSlTriggerPrice 2131362608 and this 2131362612 sit etStopLoss 609, etTakeProfit 610
         * and etTpPercentage 611, all sorted by name.
         */
        public static final int etTpTriggerPrice = 2131362612;
    
        public static final int etSlTriggerPrice = 2131362608;
    
        public static final int line = 2131363348;
    
        public static final int gridStartGuide = 2131362806;
    
        /**
         * gridCenterGuide 2131362804, gridEndGuide 805 and gridStartGuide 806 are ordered by name, so
         * the numbers say nothing about placement.
         */
        public static final int gridCenterGuide = 2131362804;
    
        public static final int gridEndGuide = 2131362805;
    
        public static final int tvCloseAll = 2131364571;
    
        public static final int confirm = 2131362401;
    
        public static final int ivClose = 2131363039;
    
        public static final int tradingButtonGroup = 2131364469;
    
        public static final int tvFlatFee = 2131364681;
    
        public static final int tvProfitFee = 2131364860;
    
        public static final int tvAvailableAsset = 2131364522;
    
        public static final int tvAvbl = 2131364524;
    
        public static final int tvHideOtherSymbol = 2131364709;
    
        public static final int tipsTextViewUnrealizedPNLTitle = 2131364401;
    
        public static final int textViewSizeTitle = 2131364330;
    
        public static final int tvDirection = 2131364629;
    
        public static final int barrierAboveTradingFee = 2131362038;
    
        public static final int barrierBelowVolume = 2131362040;
    
        public static final int btn_add = 2131362205;
    
        public static final int etStopLoss = 2131362609;
    
        public static final int volumeGroup = 2131365863;
    
        public static final int profitFeeLayout = 2131363742;
    
        public static final int tvMarkPriceTitle = 2131364766;
    
        public static final int tvMarkPriceValue = 2131364767;
    
        public static final int refreshLayout = 2131363804;
    
        public static final int textViewPNLTitle = 2131364318;
    
        public static final int contentBottomBarrier = 2131362419;
    
        public static final int tvAutoCloseCountdown = 2131364520;
    
        /**
         * appCompatTextViewLiqPriceTitle 2131361979 is the lowest value here, and
         * appCompatTextViewMarginValue 2131361980 comes right after it.
         */
        public static final int appCompatTextViewLiqPriceTitle = 2131361979;
    
        public static final int ivCoinIcon = 2131363041;
    
        /**
         * shieldPlacePositionContainer 2131364030 and shieldPositionLine 2131364031 are adjacent
         * because "Pla" sorts before "Pos".
         */
        public static final int shieldPlacePositionContainer = 2131364030;
    
        public static final int tvEntryPriceTitle = 2131364654;
    
        public static final int tvEntryPriceValue = 2131364655;
    
        public static final int seekbarAmount = 2131363950;
    
        public static final int iv_tp_sl_edit = 2131363177;
    
        public static final int tpSlRow = 2131364456;
    
        public static final int etTakeProfit = 2131362610;
    
        public static final int tvLongEstLiqPriceValue = 2131364753;
    
        public static final int tvShortEstLiqPriceUnit = 2131364901;
    
        public static final int tvShortEstLiqPriceValue = 2131364902;
    
        public static final int tpSlEditGroup = 2131364454;
    
        public static final int tvAutoCloseTitle = 2131364521;
    
        public static final int tvEstLiqPriceTitle = 2131364657;
    
        public static final int tvEstLiqPriceValue = 2131364658;
    
        public static final int appCompatTextViewMarginValue = 2131361980;
    
        public static final int btnOk = 2131362183;
    
        /**
         * etSlPercentage 2131362607 directly precedes etSlTriggerPrice 2131362608.
         */
        public static final int etSlPercentage = 2131362607;
    
        public static final int tvNote = 2131364799;
    
        public static final int btn_minus = 2131362219;
    
        public static final int tvTradingFeeType = 2131365015;
    
        public static final int tvLeverage = 2131364743;
    
        public static final int leverageLayout = 2131363340;
    
        public static final int etMarginAmount = 2131362604;
    
        public static final int closeBtn = 2131362370;
    
        public static final int tvCancel = 2131364542;
    
        public static final int tvPlaceOrderLong = 2131364832;
    
        public static final int tvPlaceOrderShort = 2131364833;
    
        public static final int tvTpSl = 2131365004;
    
        public static final int tvTitleLastPrice = 2131364978;
    
        public static final int tvValueLastPrice = 2131365035;
    
        public static final int tvTitleShortOi = 2131364981;
    
        public static final int tvValueShortOi = 2131365037;
    
        public static final int tvTitleLongOi = 2131364979;
    
        public static final int tvValueLongOi = 2131365036;
    
        public static final int tvTitleFundingCountdown = 2131364977;
    
        /**
         * tvValueFundingFee 2131365032, FeeCountdown 033 and FeeDivider 034 show that a longer name
         * with the same prefix sorts after the shorter one.
         */
        public static final int tvValueFundingFee = 2131365032;
    
        public static final int tvValueFundingFeeDivider = 2131365034;
    
        public static final int tvValueFundingFeeCountdown = 2131365033;
    
        public static final int tvTradingFeeTitle = 2131365014;
    
        public static final int tvTradingFeeAmount = 2131365013;
    
        public static final int tvTitle24hHigh = 2131364971;
    
        public static final int tvValue24hHigh = 2131365029;
    
        public static final int tvTitle24hLow = 2131364972;
    
        public static final int tvValue24hLow = 2131365030;
    
        public static final int tvTitle24hVol = 2131364973;
    
        public static final int tvValue24hVol = 2131365031;
    
        public static final int tvTitle = 2131364970;
    
        public static final int tvCountdown = 2131364604;
    
        public static final int tvContent = 2131364589;
    
        public static final int tvTabChart = 2131364947;
    
        public static final int imageViewHistory = 2131362950;
    
        public static final int shieldReduceOnlyTitleTv = 2131364035;
    
        public static final int shieldReduceOnlyContentTv = 2131364033;
    
        public static final int tvCumFundingTitle = 2131364612;
    
        public static final int tvCumFundingValue = 2131364613;
    
        public static final int share_btn = 2131364019;
    
        /**
         * The shieldOffHours IDs are ContentTv 2131364027, InfoIv 028 and TitleTv 029, with
         * shieldCloseIv 026 just before them.
         */
        public static final int shieldOffHoursTitleTv = 2131364029;
    
        public static final int shieldOffHoursInfoIv = 2131364028;
    
        public static final int shieldOffHoursContentTv = 2131364027;
    
        public static final int shieldToastContainer = 2131364036;
    
        public static final int cbTpSl = 2131362280;
    
        public static final int btnSave = 2131362186;
    
        public static final int etTpPercentage = 2131362611;
    
        public static final int flatFeeLayout = 2131362698;
    
        public static final int cbHideOtherSymbol = 2131362268;
    
        public static final int cbProfitFee = 2131362276;
    
        public static final int tvFlatFeeDesc = 2131364682;
    
        /**
         * cbFlatFee 2131362265, cbHideOtherSymbol 268, cbProfitFee 276 and cbTpSl 280 rise in name
         * order.
         */
        public static final int cbFlatFee = 2131362265;
    
        public static final int tvProfitFeeDesc = 2131364861;
        public static final int symbolSelector = 2131369669;
        public static final int orderTypeTab = 2131369670;
        public static final int titleBar = 2131369676;
    }
    public static final class layout {
        /**
         * Layout IDs rise with their names, from shield_dialog_adjust_leverage 2131559052 through
         * shield_reduce_only_dialog 2131559063.
         */
        public static final int shield_reduce_only_dialog = 2131559063;
    
        public static final int shield_off_hours_toast = 2131559060;
    
        /**
         * protfolio_shield_tabs_fragment 2131559047 lies below every shield_ layout because "p" sorts
         * before "s".
         */
        public static final int protfolio_shield_tabs_fragment = 2131559047;
    
        public static final int shield_fragment_place_order = 2131559056;
    
        public static final int shield_fragment_trade_kline = 2131559058;
    
        public static final int shield_fragment_symbol_data = 2131559057;
    
        public static final int shield_home_fragment = 2131559059;
    
        public static final int shield_position_item = 2131559062;
    
        public static final int shield_position_fragment = 2131559061;
    
        public static final int shield_dialog_position_tpsl = 2131559054;
    
        public static final int shield_dialog_select_trading_fee_type = 2131559055;
    
        public static final int shield_dialog_adjust_leverage = 2131559052;
    
        public static final int shield_dialog_auto_close_tip = 2131559053;
    }
    public static final class string {
        public static final int shield_dialog_gate_countdown = 2131959988;
        /**
         * future_shield_cum_funding_title 2131952666 through the trade_position entries 670 and 671
         * rise with their names.
         */
        public static final int future_shield_trade_position_close_all = 2131952670;
    
        public static final int future_shield_trade_position_hide_other_symbols = 2131952671;
    
        public static final int future_shield_cum_funding_title = 2131952666;
    
        public static final int future_shield_liquidation_price_short = 2131952667;
    
        public static final int future_shield_position_margin = 2131952668;
    
        public static final int shield_position_close_confirm_message = 2131954290;
    
        /**
         * shield_auto_close_tip_content 2131954272 comes just before this countdown string,
         * 2131954273.
         */
        public static final int shield_auto_close_tip_countdown = 2131954273;
    
        public static final int shield_auto_close_tip_content = 2131954272;
    }
}
