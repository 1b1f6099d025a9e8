package com.landaza.market;

public final class R {
    private R() {}

    public static final class color {
        public static final int Color_PrimaryText = 2131099716;
        public static final int color_opt_ct = 2131100256;
    }
    public static final class drawable {
        public static final int market_ic_deposit_s24 = 2131232266;
        public static final int market_ic_sort_fav_icon = 2131232267;
    }
    public static final class id {
        public static final int composeContainer = 2131365941;
        public static final int fragmentContainer = 2131362729;
        public static final int sortBar = 2131364074;
        public static final int tabLayout = 2131364218;
        public static final int viewPager = 2131365827;
    }
    public static final class layout {
        public static final int market_compose_container = 2131559298;
        public static final int market_fragment_future_parent = 2131559299;
        public static final int market_fragment_markets_fav = 2131559300;
        public static final int market_fragment_markets_fav_item = 2131559301;
        public static final int market_fragment_markets_item = 2131559302;
        public static final int market_fragment_new_market = 2131559303;
        public static final int market_fragment_spot_market = 2131559304;
        public static final int market_fragment_spot_market_new = 2131559305;
        public static final int market_fragment_total_market = 2131559306;
        public static final int market_viewholder_product = 2131559307;
    }
    public static final class string {
        public static final int added_to_favourtes = 2131954906;
        public static final int delivery_quantity_unit = 2131951979;
        public static final int failed = 2131954907;
        public static final int format_vol = 2131954908;
        public static final int market_del_fav_dialog_msg = 2131954909;
        public static final int market_del_fav_dialog_title = 2131954910;
        public static final int removed_from_favourtes = 2131954911;
    }
    public static final class style {
        public static final int Theme_AsterMarketBottomSheet = 2132018754;
    }
}
