/*
 * Function object that feeds updates into UMMarketDetailActivity, with its kind choosing the case.
 * Kind 0 takes FutureMarketData. Non-empty pairs are stored on the detail view model and flagged
 * as loaded. Then the pair whose symbol matches the activity's current pair is pushed into
 * currentPair and used to refresh the settle time and the header. Any other kind takes an Event
 * and triggers a screenshot share.
 */
package com.landaza.marketdetail.activity;

import com.landaza.data.beans.FutureMarketData;
import com.landaza.data.beans.FutureMarketPair;
import com.landaza.finance.base.support.livedata.Event;
import com.landaza.marketdetail.header.futures.um.viewmodel.UMMarketDetailHeaderViewModel;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.market.LanlaRaItem;

public final class UMMarketDataObserver implements Function1 {
    public final int kind;
    public final UMMarketDetailActivity activity;

    public UMMarketDataObserver(UMMarketDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        UMMarketDetailActivity activity = this.activity;
        switch (kind) {
            case 0:
                FutureMarketData marketData = (FutureMarketData) arg;
                KProperty<Object>[] properties = UMMarketDetailActivity.delegatedProperties;
                Collection loadedPairs = marketData.getPairs();
                // A null or empty pair list leaves both the stored market data and the
                // marketDataLoaded flag (delegated property index 2) unchanged.
                if (loadedPairs != null && !loadedPairs.isEmpty()) {
                    activity.getDetailViewModel().marketData = marketData;
                    activity.marketDataLoaded.setValue(activity, UMMarketDetailActivity.delegatedProperties[2], Boolean.TRUE);
                }
                // Matching needs the activity's currentPair flow. When that flow is null, no pair,
                // header or settle time is updated.
                MutableStateFlow marketPairState = activity.currentPair;
                if (marketPairState != null) {
                    Collection currentPairs = marketData.getPairs();
                    if (currentPairs != null && !currentPairs.isEmpty()) {
                        Object matchedPair = marketData.getPairs();
                        FutureMarketPair futureMarketPair = null;
                        if (matchedPair != null) {
                            // first pair with a non-empty symbol matching the current one, ignoring case
                            for (Object item : (Iterable) matchedPair) {
                                FutureMarketPair it2 = (FutureMarketPair) item;
                                // Pairs with an empty symbol are skipped, so they can never be
                                // chosen as the match.
                                if (it2.getSymbol().length() <= 0) {
                                    continue;
                                }
                                FutureMarketPair current = (FutureMarketPair) marketPairState.getValue();
                                // The comparison ignores case, so a pair symbol "ab" matches a
                                // current symbol "AB". If currentPair holds null, the right side
                                // is null and the comparison with a non-empty symbol returns
                                // false, so no pair matches.
                                if (StringsKt.equals(it2.getSymbol(), current != null ? current.getSymbol() : null, true)) {
                                    futureMarketPair = it2;
                                    break;
                                }
                            }
                        }
                        // Without a match, the flow, the header and the settle time keep their
                        // previous state.
                        if (futureMarketPair != null) {
                            // When no subtitle has been set yet, the matched pair is also applied
                            // to the activity through applyMarketPair before the shared updates
                            // below.
                            if (activity.subtitle == null) {
                                marketPairState.setValue(futureMarketPair);
                                activity.applyMarketPair(futureMarketPair);
                            }
                            // This runs on both paths. Setting a MutableStateFlow to a value equal
                            // to its current one does not emit again.
                            marketPairState.setValue(futureMarketPair);
                            activity.updateSettleTime(futureMarketPair);
                            activity.getDetailViewModel();
                            futureMarketPair.getLatestPrice();
                            // The header view model is refreshed with an item built from the
                            // matched pair's symbol.
                            activity.headerViewModel.getValue().updateHeader(new LanlaRaItem(futureMarketPair.getSymbol()));
                            activity.getDetailViewModel();
                            futureMarketPair.getLatestPrice();
                        }
                    }
                }
                return Unit.INSTANCE;
            // Any non-zero kind handles an Event. Its contents are not read; its arrival alone
            // triggers shareScreenshot.
            default:
                Event event = (Event) arg;
                KProperty<Object>[] properties2 = UMMarketDetailActivity.delegatedProperties;
                activity.shareScreenshot();
                return Unit.INSTANCE;
        }
    }
}
