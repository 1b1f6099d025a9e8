package com.landaza.dexcore;

/**
 * Layout resource id; it must match the packaged resource table.
 */
public final class R$layout {
    public static final int dialog_trade_earn_apy_layout = 2131558546;
}
