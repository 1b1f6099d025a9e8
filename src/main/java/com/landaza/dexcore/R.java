package com.landaza.dexcore;

public final class R {
    private R() {}

    public static final class id {
        public static final int tradeEarnContentTv = 2131364462;
        public static final int tradeEarnLearnMore = 2131364463;
        public static final int tradeEarnOk = 2131364464;
    }
    public static final class layout {
        public static final int dialog_trade_earn_apy_layout = 2131558546;
    }
}
