package com.landaza.marketdetail.component;

import androidx.compose.runtime.r3_2;
import androidx.lifecycle.g0_2;

import com.landaza.data.beans.BaseMarketPair;
import com.landaza.marketdetail.activity.bean.MarketDetailPriceType;

import org.jetbrains.annotations.NotNull;

/**
 * Holds pair, symbol, price type and label for the kline component. Each field is final and
 * created with the model.
 */
public class KlineComponentViewModel extends r3_2 {
    @NotNull
    public final g0_2<BaseMarketPair> marketPairData = new g0_2<>();
    @NotNull
    public final g0_2<String> symbolData = new g0_2<>();
    @NotNull
    public final g0_2<MarketDetailPriceType> priceTypeData = new g0_2<>();
    @NotNull
    public final g0_2<String> labelData = new g0_2<>();

}
