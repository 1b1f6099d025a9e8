package com.landaza.wallet;

/**
 * Build-generated string resource IDs. Resolve them through getString so the active locale's text
 * is used, and never store the raw integer as data.
 */
public final class R$string {
    public static final int wallet_history_detail_deposit_wallet = 0x7f130cb0;
    public static final int wallet_history_detail_withdraw_wallet = 0x7f130cb1;
    public static final int wallet_pool_to_funding_finish_tip = 0x7f130cb2;
    public static final int wallet_tip_minimum_limit = 0x7f130cb3;
    public static final int wallet_transfer_history_tab = 0x7f130cb4;
    public static final int wallet_withdrawal_blocked_details = 0x7f130cb8;
    public static final int wallet_withdrawal_funding_wallet = 0x7f130cb9;
    public static final int wallet_withdrawal_spot_wallet = 0x7f130cba;
}
