package com.landaza.dexaccount;

public final class R {
    private R() {}

    public static final class color {
        public static final int color_dex_wallet_3b3d59 = 2131100209;
        public static final int dexwallet_color_b2b4c6 = 2131100440;
    }
    public static final class drawable {
        public static final int dex_connect_guide_phone;
        public static final int dex_lanvira_logo;
        public static final int dexwallet_bg_announcement_tips = 2131231177;
        public static final int dexwallet_create_done = 2131231181;
    
        static {
            dex_connect_guide_phone = 2131231150;
            dex_lanvira_logo = 2131231169;
        }
    }
    public static final class id {
        public static final int btn_confirm = 2131362207;
        public static final int btn_done;
        public static final int btn_walletconnect_step2_connect;
        public static final int dex_textview;
        public static final int et_email = 2131362616;
        public static final int fragmentContainer;
        public static final int iv_announcement_tips_icon;
        public static final int iv_connect = 2131363122;
        public static final int iv_step2_qrcode;
        public static final int iv_wallet_ready;
        public static final int iv_walletconnect;
        public static final int lanviraLogo;
        public static final int protectedBy;
        public static final int sl_announcement_tips_slide;
        public static final int tab_walletconnect;
        public static final int text1;
        public static final int text2;
        public static final int toolbar = 2131364423;
        public static final int tv_announcement_tips_content;
        public static final int tv_step2_deeplink_tips;
        public static final int viewPager;
        public static final int view_line;
    
        static {
            btn_done = 2131362212;
            btn_walletconnect_step2_connect = 2131362229;
            dex_textview = 2131362492;
            fragmentContainer = 2131362729;
            iv_announcement_tips_icon = 2131363107;
            iv_step2_qrcode = 2131363167;
            iv_wallet_ready = 2131363184;
            iv_walletconnect = 2131363185;
            lanviraLogo = 2131363741;
            protectedBy = 2131363748;
            sl_announcement_tips_slide = 2131364054;
            tab_walletconnect = 2131364228;
            text1 = 2131364259;
            text2 = 2131364260;
            tv_announcement_tips_content = 2131365100;
            tv_step2_deeplink_tips = 2131365516;
            viewPager = 2131365827;
            view_line = 2131365848;
        }
    }
    public static final class layout {
        public static final int dex_activity_login_by_email;
        public static final int dex_fragment_email_login_success;
        public static final int dex_fragment_input_email = 2131558502;
        public static final int dex_fragment_wallet_connect_step2;
        public static final int dex_fragment_wallet_connect_step2_deeplink;
        public static final int dex_fragment_wallet_connect_step2_qrcode;
        public static final int dexwallet_widget_announcement_tips;
    
        static {
            dex_activity_login_by_email = 2131558488;
            dex_fragment_email_login_success = 2131558500;
            dex_fragment_wallet_connect_step2 = 2131558504;
            dex_fragment_wallet_connect_step2_deeplink = 2131558505;
            dex_fragment_wallet_connect_step2_qrcode = 2131558506;
            dexwallet_widget_announcement_tips = 2131558518;
        }
    }
    public static final class style {
        public static final int DexAccountTheme = 2132017481;
        public static final int DexAccountTranslucentActivityTheme = 2132017482;
        public static final int DexAccountTransparentBarsTheme = 2132017483;
    }
}
