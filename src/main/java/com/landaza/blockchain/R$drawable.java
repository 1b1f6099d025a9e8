package com.landaza.blockchain;

/**
 * Ids ascend but have gaps, for example 2131231152 to 2131231178. Never derive one drawable id
 * from another by adding an offset.
 */
public final class R$drawable {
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
