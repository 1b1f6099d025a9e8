package com.landaza.dexasset;

/**
 * The same rule as the view ids applies: values must match the packaged resources and are inlined
 * into callers when compiled.
 */
public final class R$layout {
    public static final int dex_activity_deposit = 2131558486;
    public static final int dex_activity_deposit_lanvira = 2131558487;
    public static final int dex_activity_swap_layout = 2131558493;
    public static final int dex_activity_withdraw = 2131558494;
    public static final int dex_activity_withdraw_lanvira = 2131558495;
    public static final int wallet_activity_transfer_layout = 2131559260;
}
