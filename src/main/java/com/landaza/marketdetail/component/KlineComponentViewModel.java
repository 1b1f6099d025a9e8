/*
 * View model holding four observable values for a K-line component: the market pair, its symbol
 * text, the price type and a label string. Each LiveData is public and final, and nothing here
 * assigns a value, so each holds none until one is posted.
 */
package com.landaza.marketdetail.component;

import androidx.compose.runtime.r3_2;
import androidx.lifecycle.MutableLiveData;

import com.landaza.data.beans.BaseMarketPair;
import com.landaza.marketdetail.activity.bean.MarketDetailPriceType;

import org.jetbrains.annotations.NotNull;

public class KlineComponentViewModel extends r3_2 {
    @NotNull
    public final MutableLiveData<BaseMarketPair> marketPairData = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<String> symbolData = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<MarketDetailPriceType> priceTypeData = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<String> labelData = new MutableLiveData<>();

}
