/*
 * Handles two kinds of futures trade screen updates, picked by the mode given at construction:
 * mode 0 takes new market data, and any other mode takes whether the futures account is open.
 * Market data is stored on both the fragment and its state holder. The last price of each held
 * position is then refreshed from the matching pair, and the fragment is told to change symbol.
 * The account flag goes into the state holder and is persisted through user preferences.
 */
package com.landaza.futures.trade;

import com.landaza.data.beans.FutureMarketData;
import com.landaza.data.beans.FutureMarketPair;
import com.landaza.finance.bean.FuturePosition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.kline.AlnoNorNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.prefs.types.UserPrefs;
import app.settings2.StorageManager;

public final class FutureTradeUpdateCallback implements Function1 {

    public final int mode;
    public final FutureTradeFragment fragment;

    public FutureTradeUpdateCallback(FutureTradeFragment futureTradeFragment, int mode) {
        this.mode = mode;
        this.fragment = futureTradeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                FutureMarketData marketData = (FutureMarketData) obj;
                boolean marketDataWasNull = this.fragment.marketData == null;
                // While the fragment is not resumed, updates are dropped once it already holds
                // market data; the first data is still accepted so the screen has something to
                // show.
                if (!this.fragment.isResumed() && !marketDataWasNull) {
                    return Unit.INSTANCE;
                }
                Collection pairs = marketData != null ? marketData.getPairs() : null;
                // Null data, or data without pairs, leaves the previous market data, prices and
                // symbol untouched.
                if (pairs != null && !pairs.isEmpty()) {
                    this.fragment.marketData = marketData;
                    this.fragment.tradeStateHolder.marketData = marketData;
                    ArrayList<FuturePosition> arrayList = this.fragment.tradeStateHolder.items2;
                    if (arrayList != null) {
                        for (FuturePosition futurePosition : arrayList) {
                            if (marketData != null) {
                                Iterable pairList = marketData.getPairs();
                                if (pairList != null) {
                                    // first pair whose symbol matches the position, ignoring case
                                    FutureMarketPair matchedPair = null;
                                    Iterator iterator = pairList.iterator();
                                    while (iterator.hasNext()) {
                                        FutureMarketPair futureMarketPair = (FutureMarketPair) iterator.next();
                                        // Pairs with an empty symbol never match, so a position
                                        // with an empty symbol is never repriced, and a position
                                        // with no matching pair keeps its last price.
                                        boolean match = futureMarketPair.getSymbol().length() > 0 &&
                                            StringsKt.equals(futureMarketPair.getSymbol(), futurePosition.getSymbol(), true);
                                        if (match) {
                                            matchedPair = futureMarketPair;
                                            break;
                                        }
                                    }
                                    if (matchedPair != null) {
                                        futurePosition.setLastPrice(matchedPair.getLatestPrice());
                                    }
                                }
                            }
                        }
                    }
                    this.fragment.changeSymbol(AlnoNorNavigator.getLastAlnoNor());
                }
                return Unit.INSTANCE;
            }
            default: {
                Boolean opened = (Boolean) obj;
                // A null value changes neither the state holder nor the stored preference.
                if (opened != null) {
                    this.fragment.tradeStateHolder.tracked = opened;
                    UserPrefs.setFutureAccountOpened(StorageManager.Initializer.getInstance(), opened);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
