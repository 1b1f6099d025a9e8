package com.valtatix.appkit;

/**
 * Generated Android drawable resource IDs. Each value must match the packaged resource table, and
 * a renamed or removed drawable changes these constants.
 */
public final class R$drawable {
    public static final int browser = 2131231049;
    public static final int dao = 2131231135;
    public static final int defi = 2131231136;
    public static final int defi_alt = 2131231137;
    public static final int eth = 2131231207;
    public static final int ic_all_wallets = 2131231466;
    public static final int ic_browser = 2131231482;
    public static final int ic_check = 2131231490;
    public static final int ic_chevron_left = 2131231491;
    public static final int ic_chevron_right = 2131231492;
    public static final int ic_close = 2131231500;
    public static final int ic_compass = 2131231504;
    public static final int ic_copy = 2131231506;
    public static final int ic_disconnect = 2131231509;
    public static final int ic_email = 2131231512;
    public static final int ic_error = 2131231514;
    public static final int ic_external_link = 2131231517;
    public static final int ic_forward_chevron = 2131231523;
    public static final int ic_google_playstore = 2131231527;
    public static final int ic_info = 2131231534;
    public static final int ic_mobile = 2131231564;
    public static final int ic_question_mark = 2131231597;
    public static final int ic_retry = 2131231600;
    public static final int ic_scan = 2131231601;
    public static final int ic_scan_qr = 2131231602;
    public static final int ic_search = 2131231603;
    public static final int ic_select_network = 2131231606;
    public static final int ic_success = 2131231615;
    public static final int ic_swap = 2131231616;
    public static final int ic_wallet = 2131231619;
    public static final int ic_wallet_connect_logo = 2131231620;
    public static final int ic_wallet_connect_qr_logo = 2131231621;
    public static final int ic_web = 2131231624;
    public static final int layers = 2131231834;
    public static final int lock = 2131231840;
    public static final int login = 2131231841;
    public static final int network = 2131232009;
    public static final int nft = 2131232010;
    public static final int noun = 2131232026;
    public static final int profile = 2131232034;
    public static final int system = 2131232121;
    public static final int wallet_placeholder = 2131232231;
    public static final int walletconnect_blue = 2131232232;
}
