package com.landaza.dexcore;

/**
 * Resource ids; each value must match the app's packaged resource table.
 */
public final class R$id {
    public static final int tradeEarnContentTv = 2131364462;
    public static final int tradeEarnLearnMore = 2131364463;
    public static final int tradeEarnOk = 2131364464;
}
