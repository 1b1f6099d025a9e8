package com.valtatix.modalcore;

/**
 * Drawable resource ids; the values must match the resources packaged with the app.
 */
public final class R$drawable {
    public static final int ic_wallet_connect_logo = 2131231620;
    public static final int ic_wallet_connect_qr_logo;

    static {
        ic_wallet_connect_qr_logo = 2131231621;
    }
}
