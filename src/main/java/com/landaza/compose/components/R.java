package com.landaza.compose.components;

public final class R {
    private R() {}

    public static final class drawable {
        /**
         * BannerItemContent picks referral_banner_item or rocket_launch_banner_item by banner type.
         * The static block assigns these values.
         */
        public static final int dex_icon_lanvira_round;
        public static final int dex_icon_wallet_menu;
        public static final int dex_referral_detail_bg = 2131231171;
        public static final int referral_banner_item;
        public static final int rocket_launch_banner_item;
    
        static {
            dex_icon_lanvira_round = 2131231159;
            dex_icon_wallet_menu = 2131231160;
            referral_banner_item = 2131232043;
            rocket_launch_banner_item = 2131232051;
        }
    }
}
