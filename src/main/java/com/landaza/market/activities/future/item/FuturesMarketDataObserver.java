/*
 * Lifecycle observer whose behaviour depends on id. Id 0 takes a futures market snapshot, and any
 * other id only casts the value to AppStyle. For id 0 it clears the fragment's refresh flag and
 * publishes the pairs to MarketFlows. When the fragment is resumed and not scrolling, it rebuilds
 * pricesSnapshot keyed by symbol and asks the view model to refresh the list with the pairs and
 * the fragment's current filter.
 */
package com.landaza.market.activities.future.item;

import androidx.lifecycle.Observer;

import app.core2.AppStyle;

import com.landaza.data.beans.FutureMarketData;
import com.landaza.data.beans.FutureMarketPair;
import com.landaza.data.beans.MarketFavoriteItem;
import com.landaza.market.activities.future.item.vm.FuturePairsState;
import com.landaza.market.activities.future.item.vm.MarketsItemFutureVM;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.market.data.MarketFlows;

public final class FuturesMarketDataObserver implements Observer {
    public final int id;
    public final AsterFuturesMarketFragment fragment;

    public FuturesMarketDataObserver(AsterFuturesMarketFragment fragment, int kind) {
        this.id = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (id) {
            case 0:
                FutureMarketData futureMarketData = (FutureMarketData) value;
                // Cleared on every snapshot, before the null and resumed checks, so it is cleared
                // even when the list is not refreshed.
                fragment.refreshTrigger.setValue(false);
                List<FutureMarketPair> futurePairs = futureMarketData.getPairs();
                if (futurePairs != null) {
                    MutableStateFlow<List<MarketFavoriteItem>> favorites = MarketFlows.favoriteItems;
                    MarketFlows.setFutureMarkets(futurePairs);
                }

                // A snapshot that arrives while paused or scrolling does not reach pricesSnapshot
                // or the view model here; only a later snapshot does.
                if (fragment.isResumed() && !fragment.isScrolling && futureMarketData.getPairs() != null) {
                    Collection collection = futureMarketData.getPairs();
                    // An empty list leaves the previous pricesSnapshot untouched, yet refreshList
                    // below still runs with the empty list.
                    if (collection != null && !collection.isEmpty()) {
                        fragment.pricesSnapshot.clear();
                        Iterable pairs = futureMarketData.getPairs();
                        Map map;
                        if (pairs != null) {
                            // The size comes from the collection, or 10 if it is not one, and is
                            // raised to mapCapacity. Anything below 16 becomes 16, so for example
                            // 5 pairs give capacity 16.
                            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(pairs, 10));
                            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                            Iterator iterator = pairs.iterator();

                            while (iterator.hasNext()) {
                                FutureMarketPair pair = (FutureMarketPair) iterator.next();
                                // With duplicate symbols the later pair replaces the value, and
                                // the key keeps its first insertion position.
                                Pair pair1 = new Pair(pair.getSymbol(), pair);
                                Object first = pair1.getFirst();
                                Object second = pair1.getSecond();
                                linkedHashMap.put(first, second);
                            }

                            map = linkedHashMap;
                        } else {
                            map = MapsKt.emptyMap();
                        }

                        // Because of the earlier clear, the snapshot holds exactly this batch's
                        // symbols afterwards.
                        fragment.pricesSnapshot.putAll(map);
                    }

                    fragment.getViewModel().refreshList(new FuturePairsState(futureMarketData.getPairs(), fragment.marketFilter));
                }
                return;
            default:
                // The cast throws for a non-AppStyle value; otherwise the value is not used.
                AppStyle style = (AppStyle) value;
                fragment.getClass();
        }
    }
}
