package com.landaza.common;

/**
 * Android layout resource ids, handed to inflation as plain ints.
 */
public final class R$layout {
    public static final int item_choose_coin_v2 = 2131558752;
    public static final int layout_market_pair_tag = 2131558815;
}
