package com.valtatix.modalcore;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int ic_wallet_connect_logo = 2131231620;
        public static final int ic_wallet_connect_qr_logo;
    
        static {
            ic_wallet_connect_qr_logo = 2131231621;
        }
    }
}
