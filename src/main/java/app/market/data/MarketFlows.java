/*
 * Keeps process-wide market state in static Kotlin StateFlows, and every one starts empty:
 * favorites, spot, shield and futures pairs, ticker prices and futures brackets. Writers update a
 * MutableStateFlow, and several states also expose a read-only StateFlow view of the same instance
 * for collectors. Each setter publishes the incoming list, then builds a symbol-keyed
 * LinkedHashMap from it. The spot and futures setters also derive a hot list of at most 20 pairs,
 * ordered by createTime with the comparison arguments reversed.
 */
package app.market.data;

import com.landaza.data.beans.FutureMarketPair;
import com.landaza.data.beans.MarketFavoriteItem;
import com.landaza.data.beans.MarketItemViewData;
import com.landaza.data.beans.MarketPair;
import com.landaza.data.beans.MarketPairList;
import com.landaza.data.beans.ShieldMarketPair;
import com.landaza.data.beans.TickerPriceBean;
import com.landaza.futures.api.bean.FutureBracket;

import comparison.CharCompareKt;

import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Shared in-memory state flows of market data.
 */
public final class MarketFlows {
    /** 自选 */
    public static final MutableStateFlow<List<MarketFavoriteItem>> favoriteItems;

    // ---------------- 现货 ----------------

    public static final MutableStateFlow<List<MarketPair>> spotPairsState;

    /**
     * Read-only view of spotPairsState; setSpotMarkets reads it back to build the hot list.
     */
    public static final StateFlow<List<MarketPair>> spotPairs;

    public static final MutableStateFlow<List<MarketPair>> hotSpotPairsState;

    /**
     * Holds at most 20 spot pairs chosen by setSpotMarkets; a shorter source list is used whole.
     */
    public static final StateFlow<List<MarketPair>> hotSpotPairs;
    public static final MutableStateFlow<Map<String, ShieldMarketPair>> shieldPairsState;

    /**
     * Shield pairs exist only as this symbol map, because setShieldMarkets keeps no list of them.
     */
    public static final StateFlow<Map<String, ShieldMarketPair>> shieldPairs;

    /** Spot pairs by symbol. */
    public static final MutableStateFlow<Map<String, MarketPair>> spotPairMapState;
    public static final StateFlow<Map<String, MarketPair>> spotPairMap;
    public static final MutableStateFlow<List<MarketItemViewData>> spotViewItemsState;
    public static final MutableStateFlow<List<MarketItemViewData>> gainerViewItemsState;
    public static final MutableStateFlow<List<MarketItemViewData>> loserViewItemsState;

    public static final MutableStateFlow<List<FutureMarketPair>> futurePairsState;
    public static final StateFlow<List<FutureMarketPair>> futurePairs;
    public static final MutableStateFlow<List<FutureMarketPair>> hotFuturePairsState;
    /**
     * Futures counterpart of hotSpotPairs, filled by setFutureMarkets with at most 20 pairs.
     */
    public static final StateFlow<List<FutureMarketPair>> hotFuturePairs;
    public static final MutableStateFlow<Map<String, FutureMarketPair>> futurePairMapState;
    public static final StateFlow<Map<String, FutureMarketPair>> futurePairMap;

    public static final MutableStateFlow<List<MarketItemViewData>> futuresViewItemsState;
    public static final MutableStateFlow<List<MarketItemViewData>> futuresGainersState;
    public static final MutableStateFlow<List<MarketItemViewData>> futuresLosersState;

    // ---------------- ticker 价格 ----------------

    public static final MutableStateFlow<List<TickerPriceBean>> tickerPricesState;
    public static final StateFlow<List<TickerPriceBean>> tickerPrices;
    public static final MutableStateFlow<Map<String, TickerPriceBean>> tickerPriceMapState;
    public static final StateFlow<Map<String, TickerPriceBean>> tickerPriceMap;

    // ---------------- 期货 ----------------

    public static final MutableStateFlow<List<FutureBracket>> futureBracketsState;
    /**
     * Brackets keyed by symbol; unlike the pair states, neither bracket state has a read-only
     * view.
     */
    public static final MutableStateFlow<Map<String, FutureBracket>> futureBracketMapState;

    /**
     * Publishes the full spot list first, then the symbol map, then the hot list. A collector
     * watching more than one of these flows can briefly see the new list alongside the old map or
     * old hot list.
     */
    public static void setSpotMarkets(MarketPairList markets) {
        spotPairsState.setValue(markets);
        // map capacity is at least 16
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(markets, 10));
        // Example: five pairs give mapCapacity a result under 16, so 16 is used.
        // collectionSizeOrDefault returns the list size here, since markets is a collection.
        Map map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator iterator = markets.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            MarketPair bean = (MarketPair)element;
            // A repeated symbol overwrites the earlier pair but keeps the first insertion
            // position, so the map can hold fewer entries than the list.
            map.put(bean.getSymbol(), element);
        }
        spotPairMapState.setValue(map);
        // Sorts the list just published, read back through spotPairs. SortComparator kind 0 passes
        // b before a, reversing compareValues order on createTime, and take keeps the first 20, or
        // all of them when fewer exist.
        List data = CollectionsKt.take(
                CollectionsKt.sortedWith(spotPairs.getValue(), new SortComparator(0)), 20
        );
        hotSpotPairsState.setValue(data);
    }

    /**
     * Stores shield pairs only as a symbol-keyed map, with the same duplicate rule: a later pair
     * replaces an earlier one under the same key.
     */
    public static void setShieldMarkets(List<ShieldMarketPair> markets) {
        List pairs = markets;
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(markets, 10));
        Map map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator iterator = pairs.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            String symbol = ((ShieldMarketPair)element).getSymbol();
            map.put(symbol, element);
        }
        shieldPairsState.setValue(map);
    }

    /**
     * Mirrors setSpotMarkets for futures: list first, then symbol map, then a hot list of at most
     * 20.
     */
    public static void setFutureMarkets(List<FutureMarketPair> markets) {
        futurePairsState.setValue(markets);
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(markets, 10));
        Map map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator iterator = markets.iterator();
        while(iterator.hasNext()) {
            FutureMarketPair it = (FutureMarketPair) iterator.next();
            map.put(it.getSymbol(), it);
        }
        futurePairMapState.setValue(map);
        // This inline comparator repeats SortComparator kind 0 but casts to FutureMarketPair,
        // since kind 0 casts to MarketPair. Example: createTime values 1, 3, 2 with an ascending
        // compareValues come out as 3, 2, 1.
        List sorted = CollectionsKt.sortedWith(
                futurePairs.getValue(), new Comparator() {
                    @Override
                    public int compare(Object a, Object b) {
                        return CharCompareKt.compareValues(((FutureMarketPair)b).getCreateTime(), ((FutureMarketPair)a).getCreateTime());
                    }
                }
        );
        List data = CollectionsKt.take(sorted, 20);
        hotFuturePairsState.setValue(data);
    }

    /**
     * Publishes the bracket list, then a map keyed by bracket symbol, using the same sizing and
     * duplicate handling as the pair setters.
     */
    public static void setFutureBrackets(List<FutureBracket> brackets) {
        futureBracketsState.setValue(brackets);
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(brackets, 10));
        Map map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator iterator = brackets.iterator();

        while(iterator.hasNext()) {
            FutureBracket it = (FutureBracket)iterator.next();
            map.put(it.getSymbol(), it);
        }
        futureBracketMapState.setValue(map);
    }

    static {
        // Every state starts as an empty list or map, so readers get empty data, never null,
        // before any setter runs.
        List initialFavorites = EmptyList.INSTANCE;
        favoriteItems = StateFlowKt.MutableStateFlow(initialFavorites);

        List initialSpotPairs = EmptyList.INSTANCE;
        spotPairsState = StateFlowKt.MutableStateFlow(initialSpotPairs);
        // Each asStateFlow view wraps its MutableStateFlow, so it must be assigned after that
        // field; Java rejects reading the blank final earlier.
        spotPairs = FlowKt.asStateFlow(spotPairsState);

        List initialHotSpotPairs = EmptyList.INSTANCE;
        hotSpotPairsState = StateFlowKt.MutableStateFlow(initialHotSpotPairs);
        hotSpotPairs = FlowKt.asStateFlow(hotSpotPairsState);

        Map initialShieldPairs = MapsKt.emptyMap();
        shieldPairsState = StateFlowKt.MutableStateFlow(initialShieldPairs);
        shieldPairs = FlowKt.asStateFlow(shieldPairsState);

        Map initialSpotPairMap = MapsKt.emptyMap();
        spotPairMapState = StateFlowKt.MutableStateFlow(initialSpotPairMap);
        spotPairMap = FlowKt.asStateFlow(spotPairMapState);

        List initialSpotViewItems = EmptyList.INSTANCE;
        spotViewItemsState = StateFlowKt.MutableStateFlow(initialSpotViewItems);

        List initialGainerViewItems = EmptyList.INSTANCE;
        gainerViewItemsState = StateFlowKt.MutableStateFlow(initialGainerViewItems);

        List initialLoserViewItems = EmptyList.INSTANCE;
        loserViewItemsState = StateFlowKt.MutableStateFlow(initialLoserViewItems);

        List initialFuturePairs = EmptyList.INSTANCE;
        futurePairsState = StateFlowKt.MutableStateFlow(initialFuturePairs);
        futurePairs = FlowKt.asStateFlow(futurePairsState);

        List initialHotFuturePairs = EmptyList.INSTANCE;
        hotFuturePairsState = StateFlowKt.MutableStateFlow(initialHotFuturePairs);
        hotFuturePairs = FlowKt.asStateFlow(hotFuturePairsState);

        Map initialFuturePairMap = MapsKt.emptyMap();
        futurePairMapState = StateFlowKt.MutableStateFlow(initialFuturePairMap);
        futurePairMap = FlowKt.asStateFlow(futurePairMapState);

        List initialFuturesViewItems = EmptyList.INSTANCE;
        futuresViewItemsState = StateFlowKt.MutableStateFlow(initialFuturesViewItems);

        List initialFuturesGainers = EmptyList.INSTANCE;
        futuresGainersState = StateFlowKt.MutableStateFlow(initialFuturesGainers);

        List initialFuturesLosers = EmptyList.INSTANCE;
        futuresLosersState = StateFlowKt.MutableStateFlow(initialFuturesLosers);

        List initialTickerPrices = EmptyList.INSTANCE;
        tickerPricesState = StateFlowKt.MutableStateFlow(initialTickerPrices);
        tickerPrices = FlowKt.asStateFlow(tickerPricesState);

        Map initialTickerPriceMap = MapsKt.emptyMap();
        tickerPriceMapState = StateFlowKt.MutableStateFlow(initialTickerPriceMap);
        tickerPriceMap = FlowKt.asStateFlow(tickerPriceMapState);

        List initialFutureBrackets = EmptyList.INSTANCE;

        futureBracketsState = StateFlowKt.MutableStateFlow(initialFutureBrackets);

        Map initialFutureBracketMap = MapsKt.emptyMap();

        futureBracketMapState = StateFlowKt.MutableStateFlow(initialFutureBracketMap);
    }
}
