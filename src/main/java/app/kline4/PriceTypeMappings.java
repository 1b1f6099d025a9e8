/*
 * Maps each MarketDetailPriceType ordinal to a fixed case number (LastPrice 1, MarkPrice 2,
 * IndexPrice 3), built once when the class loads.
 */
package app.kline4;

import com.landaza.marketdetail.activity.bean.MarketDetailPriceType;

// Ordinal lookup table for switches over MarketDetailPriceType
public final class PriceTypeMappings {
    public static final int[] $SwitchMap$com$nightshade$marketdetail$activity$bean$MarketDetailPriceType;

    static {
        // Sized by values().length so every ordinal has a slot; any constant not set below keeps
        // 0.
        int[] mapping = new int[MarketDetailPriceType.values().length];
        // Each entry has its own guard, so a constant absent from the enum at run time leaves only
        // that slot at 0 instead of failing class loading.
        try {
            mapping[MarketDetailPriceType.LastPrice.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MarketDetailPriceType.MarkPrice.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MarketDetailPriceType.IndexPrice.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$nightshade$marketdetail$activity$bean$MarketDetailPriceType = mapping;
    }
}
