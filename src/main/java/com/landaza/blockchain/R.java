package com.landaza.blockchain;

public final class R {
    private R() {}

    public static final class color {
        /**
         * Resource ids must match the packaged resource table. An edited number points at another
         * resource or none.
         */
        public static final int dexwallet_color_687ee3 = 2131100439;
    }
    public static final class drawable {
        public static final int dex_connected_wallet_bnb = 2131231151;
        public static final int dex_connected_wallet_eth = 2131231152;
        public static final int dexwallet_bg_email_code_input = 2131231178;
        public static final int dexwallet_bg_email_code_input_error = 2131231179;
        public static final int dexwallet_bg_wc_border = 2131231180;
        public static final int dexwallet_ic_apx = 2131231182;
        public static final int dexwallet_ic_arb = 2131231183;
        public static final int dexwallet_ic_bnb = 2131231184;
        public static final int dexwallet_ic_busd = 2131231185;
        public static final int dexwallet_ic_cusdt = 2131231186;
        public static final int dexwallet_ic_dapp_pancakeswap = 2131231187;
        public static final int dexwallet_ic_eth = 2131231188;
        public static final int dexwallet_ic_menu = 2131231190;
        public static final int dexwallet_ic_other_coin = 2131231191;
        public static final int dexwallet_ic_usdc = 2131231196;
        public static final int dexwallet_ic_usdt = 2131231197;
        public static final int dexwallet_ic_vusdt = 2131231198;
        public static final int referral_history = 2131232044;
    }
    public static final class id {
        /**
         * These six ids happen to be consecutive, but each field should still be read by name rather
         * than by offset from editText1.
         */
        public static final int editText1 = 2131362546;
        public static final int editText2 = 2131362547;
        public static final int editText3 = 2131362548;
        public static final int editText4 = 2131362549;
        public static final int editText5 = 2131362550;
        public static final int editText6 = 2131362551;
    }
    public static final class layout {
        /**
         * The id must match the packaged layout resource.
         */
        public static final int dexwallet_view_pin_input2 = 2131558517;
    }
    public static final class string {
        public static final int dexwallet_balance = 2131952252;
        public static final int dexwallet_biometric_dialog_subtitle = 2131952253;
        public static final int dexwallet_biometric_dialog_title = 2131952254;
        public static final int dexwallet_continue = 2131952255;
        public static final int dexwallet_error_execute = 2131952256;
        public static final int dexwallet_error_insufficient = 2131952257;
        public static final int dexwallet_error_underprice = 2131952258;
        public static final int dexwallet_settings_auto_lock = 2131952259;
        public static final int dexwallet_settings_five_min = 2131952264;
        public static final int dexwallet_settings_security_privacy = 2131952271;
        public static final int dexwallet_settings_ten_min = 2131952273;
        public static final int dexwallet_settings_unlock = 2131952274;
    }
}
