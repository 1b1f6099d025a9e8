package com.landaza.dexaccount;

/**
 * Resource ids; each value must match the app's generated resource table.
 */
public final class R$color {
    public static final int color_dex_wallet_3b3d59 = 2131100209;
    public static final int dexwallet_color_b2b4c6 = 2131100440;
}
