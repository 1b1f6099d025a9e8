package com.landaza.wallet;

public final class R {
    private R() {}

    public static final class color {
        public static final int spot_transfer_text_selector = 0x7f0607c7;
    }
    public static final class id {
        public static final int spot_no_data_img = 0x7f0a091a;
        public static final int wallet_no_data_layout = 0x7f0a0ff9;
    }
    public static final class layout {
        public static final int wallet_layout_no_data = 0x7f0d035d;
    }
    public static final class string {
        public static final int wallet_history_detail_deposit_wallet = 0x7f130cb0;
        public static final int wallet_history_detail_withdraw_wallet = 0x7f130cb1;
        public static final int wallet_pool_to_funding_finish_tip = 0x7f130cb2;
        public static final int wallet_tip_minimum_limit = 0x7f130cb3;
        public static final int wallet_transfer_history_tab = 0x7f130cb4;
        public static final int wallet_withdrawal_blocked_details = 0x7f130cb8;
        public static final int wallet_withdrawal_funding_wallet = 0x7f130cb9;
        public static final int wallet_withdrawal_spot_wallet = 0x7f130cba;
    }
}
