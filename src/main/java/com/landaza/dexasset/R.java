package com.landaza.dexasset;

public final class R {
    private R() {}

    public static final class drawable {
        /**
         * Static final int constants are inlined into callers at compile time, so a new value here
         * reaches only code that is compiled again.
         */
        public static final int dex_rect_stroke_grey = 2131231170;
    }
    public static final class id {
        public static final int accountLayout = 2131361866;
        public static final int addressLayout = 2131361903;
        public static final int asterNotification = 2131362011;
        public static final int btnConfirm = 2131362170;
        public static final int clCoinSelect = 2131362325;
        public static final int depositAutoMintApyTv = 2131362467;
        public static final int depositAutoMintLayout = 2131362468;
        public static final int depositAutoMintReceivePlaceholder = 2131362469;
        public static final int depositAutoMintReceiveTv = 2131362470;
        public static final int depositAutoMintSwitchIv = 2131362471;
        public static final int depositAutoMintTitleTv = 2131362472;
        public static final int dexwallet_textview = 2131362493;
        public static final int etWithdrawAddress = 2131362614;
        public static final int et_input_amount = 2131362618;
        public static final int guidelineHalf = 2131362873;
        public static final int ivAssetLogo = 2131363033;
        public static final int ivChainLogo = 2131363037;
        public static final int ivInfoIcon = 2131363061;
        public static final int ivPaste = 2131363078;
        public static final int kitNotification = 2131363198;
        public static final int kitNotification1 = 2131363199;
        public static final int kitNotification2 = 2131363200;
        public static final int layoutDipositBottom = 2131363267;
        public static final int layoutFee = 2131363271;
        public static final int layoutNewWithdrawTip = 2131363275;
        public static final int layoutWithdrawAmount = 2131363291;
        public static final int leftContainer = 2131363334;
        public static final int llContainer = 2131363381;
        public static final int nestedScrollView = 2131363600;
        public static final int subAccountBanner = 2131364181;
        public static final int toolbar = 2131364423;
        public static final int transferSelectedCoin = 2131364473;
        public static final int tvAmountError = 2131364505;
        public static final int tvChainName = 2131364549;
        public static final int tvChainTitle = 2131364550;
        public static final int tvCoin = 2131364578;
        public static final int tvDailyAmount = 2131364615;
        public static final int tvDepositAddress = 2131364623;
        public static final int tvDepositTips = 2131364624;
        public static final int tvDepositTo = 2131364625;
        public static final int tvDepositToTitle = 2131364626;
        public static final int tvFee = 2131364665;
        public static final int tvFeeTitle = 2131364666;
        public static final int tvIpStrictMsg = 2131364727;
        public static final int tvTipOneContent = 2131364960;
        public static final int tvTipOneTitle = 2131364961;
        public static final int tvTipTwoContent = 2131364963;
        public static final int tvTipTwoTitle = 2131364964;
        public static final int tvWalletChain = 2131365042;
        public static final int tvWithdrawAmount = 2131365049;
        public static final int tvWithdrawAmountTitle = 2131365050;
        public static final int tvWithdrawFrom = 2131365051;
        public static final int tvWithdrawFromTitle = 2131365052;
        public static final int tv_amount_title = 2131365095;
        public static final int tv_balance = 2131365125;
        public static final int tv_coin_symbol = 2131365182;
        public static final int tv_max_amount = 2131365359;
        public static final int viewChainBg = 2131365814;
        public static final int withDrawLayout = 2131365891;
    }
    public static final class layout {
        public static final int dex_activity_deposit = 2131558486;
        public static final int dex_activity_deposit_lanvira = 2131558487;
        public static final int dex_activity_swap_layout = 2131558493;
        public static final int dex_activity_withdraw = 2131558494;
        public static final int dex_activity_withdraw_lanvira = 2131558495;
        public static final int wallet_activity_transfer_layout = 2131559260;
    }
    public static final class style {
        public static final int DexAssetTheme = 2132017484;
        public static final int InputTitle = 2132017514;
    }
}
