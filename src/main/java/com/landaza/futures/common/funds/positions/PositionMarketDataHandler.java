/*
 * Position fragment callback where index 0 handles new market data and any other index handles the
 * user's leverage list. Both update the fragment's shared positions list through companion helpers
 * of FutureFundsPositionViewModel. PositionFundsSetupHandler registers index 0 on the market data
 * block.
 */
package com.landaza.futures.common.funds.positions;

import com.landaza.data.beans.FutureMarketData;
import com.landaza.futures.common.bean.FutureUserLeverage;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionMarketDataHandler implements Function1 {
    public final int caseIndex;
    public final FutureFundsPositionFragment fragment;

    public PositionMarketDataHandler(FutureFundsPositionFragment futureFundsPositionFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = futureFundsPositionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return onMarketDataChanged((FutureMarketData) obj);
            default:
                return onUserLeveragesChanged((List) obj);
        }
    }

    private final Unit onMarketDataChanged(final FutureMarketData futureMarketData) {
        // Positions are recalculated with the incoming data before marketData is set, so both
        // change in the same call.
        FutureFundsPositionViewModel.Companion.updatePriceAndMargin(fragment.positions, futureMarketData, fragment.getPriceBasis());
        fragment.setMarketData(futureMarketData);
        return Unit.INSTANCE;
    }

    private final Unit onUserLeveragesChanged(final List<FutureUserLeverage> list) {
        // The list is stored on the fragment first because injectLeverageData reads it back from
        // that field, and PositionSymbolHandler later passes the same field to pickUnrealizedData.
        // refreshPositions runs last, so the view sees the injected leverages.
        fragment.userLeverages = list;
        FutureFundsPositionViewModel.Companion.injectLeverageData(fragment.userLeverages, fragment.positions);
        fragment.refreshPositions();
        return Unit.INSTANCE;
    }
}
