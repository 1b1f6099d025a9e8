package com.landaza.grid;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int grid_ic_margin_ratio_high = 2131231440;
        public static final int grid_ic_margin_ratio_low = 2131231441;
        public static final int grid_ic_margin_ratio_medium = 2131231442;
        public static final int grid_ic_share = 2131231443;
        public static final int grid_illustration_bot_account = 2131231444;
    }
    public static final class id {
        public static final int perp_grid_kline_fragment_container = 2131363690;
    }
}
