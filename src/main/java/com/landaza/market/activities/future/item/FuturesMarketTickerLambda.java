/*
 * Function1 whose behaviour depends on kind. Kind 0 takes a ticker price list, and any other kind
 * takes a ComponentHost. For kind 0 it gives the list to the fragment and stores it in
 * tickerPricesState, plus a symbol-keyed map in tickerPriceMapState. Otherwise it registers the
 * fragment's observers on the futures market, portfolio and bracket data blocks, skipping any
 * block the host does not return.
 */
package com.landaza.market.activities.future.item;

import com.data.datacentral.SimpleDataBlock;
import com.landaza.data.beans.TickerPriceBean;
import com.landaza.futures.trade.component.ComponentDispatcher;
import com.landaza.market.datablocks.FuturePortfolioDataBlock;

import component.ComponentHost;

import app.currency.FutureMarketDataBlock;

import futures.navigation.FutureTradeNavigator;
import futures.navigation.SessionProvider;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.market.data.MarketFlows;

public final class FuturesMarketTickerLambda implements Function1 {
    public final int kind;
    public final AsterFuturesMarketFragment fragment;

    public FuturesMarketTickerLambda(AsterFuturesMarketFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object ticker) {
        switch (kind) {
            case 0:
                List marketData = (List)ticker;
                // A null list leaves the fragment and both states unchanged.
                if (marketData != null) {
                    fragment.setMarketList(marketData);
                    MarketFlows.tickerPricesState.setValue(marketData);
                    MutableStateFlow<Map<String, TickerPriceBean>> datas = MarketFlows.tickerPriceMapState;
                    int maps = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(marketData, 10));
                    // This is sized like the pairs map in FuturesMarketDataObserver, with a floor
                    // of 16. A fresh map replaces the previous one rather than merging into it,
                    // and a repeated symbol keeps its last bean.
                    Map maps1 = new LinkedHashMap(maps < 16 ? 16 : maps);
                    for (Object object : marketData) {
                        maps1.put(((TickerPriceBean)object).getSymbol(), object);
                    }
                    datas.setValue(maps1);
                }
                return Unit.INSTANCE;

            default:
                ComponentHost componentHost = (ComponentHost)ticker;
                AsterFuturesMarketFragment container = fragment;
                SimpleDataBlock block = componentHost.findBlock(FutureMarketDataBlock.class);
                if (block != null) {
                    // The observer uses id 0, so each emitted snapshot runs the market-data path.
                    block.observe(container, new FuturesMarketDataObserver(container, 0));
                }
                SimpleDataBlock block1 = componentHost.findBlock(FuturePortfolioDataBlock.class);
                if (block1 != null) {
                    block1.observe(container, new ObserverDispatcher(0, componentHost, container));
                }
                FutureTradeNavigator futureTradeNavigator = SessionProvider.getNavigator();
                // With no navigator, null is passed to findBlock as the block class.
                SimpleDataBlock block2 = componentHost.findBlock(futureTradeNavigator != null ? futureTradeNavigator.getBracketDataBlockClass() : null);
                if (block2 != null) {
                    // This block is wired through the fragment's observeDataBlock rather than
                    // block.observe like the two above.
                    container.observeDataBlock(block2, (Function1) new ComponentDispatcher(container, 12));
                }
                return Unit.INSTANCE;
        }
    }
}
