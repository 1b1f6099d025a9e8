/*
 * Position fragment callback where index 0 handles a new PnL price basis and any other index
 * handles a new balance list. Both recompute the fragment's shared positions in place, refresh
 * them and publish the list through FutureFundsPositionFragment.publishPositions. The balance path
 * also resubscribes the view model to the symbols of the current positions. The price basis set
 * here is the one later read by PositionMarketDataHandler and PositionMarkPriceHandler.
 */
package com.landaza.futures.common.funds.positions;

import com.landaza.data.beans.FutureMarketData;
import com.landaza.finance.bean.FuturePosition;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import app.actions.ActionDispatcher;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class PositionSymbolHandler implements Function1 {
    public final int caseIndex;
    public final FutureFundsPositionFragment fragment;

    public PositionSymbolHandler(FutureFundsPositionFragment futureFundsPositionFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = futureFundsPositionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return onPriceBasisChanged((String) obj);
            default:
                return onBalanceListChanged((CopyOnWriteArrayList) obj);
        }
    }

    /**
     * A null basis is ignored. The basis is stored before anything else, so later market data
     * updates use it. If no market data has arrived yet, only the stored basis changes and the
     * positions are not recalculated or published.
     */
    private final Unit onPriceBasisChanged(final String str) {
        if (str != null) {
            fragment.setPriceBasis(str);
            ArrayList<FuturePosition> list = fragment.positions;
            FutureMarketData marketData2 = fragment.getMarketData();
            if (marketData2 != null) {
                // getPriceBasis is read back after setPriceBasis, so the recalculation uses the
                // new basis.
                FutureFundsPositionViewModel.Companion.updatePriceAndPnl(list, marketData2, fragment.getPriceBasis());
                fragment.refreshPositions();
                FutureFundsPositionFragment.publishPositions(list);
            }
        }
        return Unit.INSTANCE;
    }

    private final Unit onBalanceListChanged(final CopyOnWriteArrayList copyOnWriteArrayList) {
        ArrayList<FuturePosition> list = fragment.positions;
        // Unrealized values are picked from the balance list together with the price basis, market
        // data and stored leverages before the refresh and publish, so both see the updated
        // positions.
        FutureFundsPositionViewModel.Companion.pickUnrealizedData(list, fragment.getPriceBasis(), fragment.getMarketData(), copyOnWriteArrayList, fragment.userLeverages);
        fragment.getFragmentFutureFundsPositionBinding();
        fragment.refreshPositions();
        FutureFundsPositionFragment.publishPositions(list);
        FutureFundsPositionViewModel positionViewModel = fragment.getPositionViewModel();
        // Symbols are gathered in position order, one per position, before being passed through
        // CollectionsKt.toSet to the subscription.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (FuturePosition futurePosition : list) {
            arrayList.add(futurePosition.getSymbol());
        }
        // For example, with a BTC long, a BTC short and an ETH position, the set passed holds only
        // BTC and ETH; false and an ActionDispatcher with index 7 are passed along with it.
        positionViewModel.subscribeSymbols(CollectionsKt.toSet(arrayList), false, (kotlin.jvm.functions.Function0) new ActionDispatcher(fragment, 7));
        return Unit.INSTANCE;
    }
}
