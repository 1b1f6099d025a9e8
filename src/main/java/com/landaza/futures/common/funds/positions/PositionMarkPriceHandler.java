/*
 * Position fragment callback chosen by caseIndex. Index 0 takes a margin config state and sets the
 * fragment's multi-asset mode. Any other index takes a websocket mark price response and applies
 * its prices to the fragment's positions. Mark prices are matched to positions by symbol through a
 * map built from the response, together with the fragment's price basis and market data.
 */
package com.landaza.futures.common.funds.positions;

import androidx.compose.animation.core.s1_2;

import com.landaza.data.beans.FutureTradeInfo;
import com.landaza.finance.bean.FutureWsMarkPriceResponse;

import app.futures.bean.MarginConfigState;
import app.telemetry.TelemetryUtils;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionMarkPriceHandler implements Function1 {
    public final int caseIndex;
    public final FutureFundsPositionFragment fragment;

    public PositionMarkPriceHandler(FutureFundsPositionFragment futureFundsPositionFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = futureFundsPositionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return onMarginConfigChanged((MarginConfigState) obj);
            default:
                return onMarkPriceReceived((FutureWsMarkPriceResponse) obj);
        }
    }

    private final Unit onMarginConfigChanged(final MarginConfigState marginConfigState) {
        if (marginConfigState != null) {
            Boolean bool = marginConfigState.getMultiAssetMode();
            // A null multiAssetMode is treated as false, while a null state leaves the current
            // mode untouched.
            fragment.setMultiAssetMode(bool != null ? bool.booleanValue() : false);
        }
        return Unit.INSTANCE;
    }

    private final Unit onMarkPriceReceived(final FutureWsMarkPriceResponse futureWsMarkPriceResponse) {
        Iterable<FutureTradeInfo> tradeInfos = futureWsMarkPriceResponse.getData();
        if (tradeInfos != null) {
            // The map is keyed by symbol; if a response lists the same symbol twice, the later
            // entry wins because HashMap.put overwrites. A response whose data is null changes
            // nothing and schedules no follow-up.
            HashMap<String, FutureTradeInfo> priceMap = new HashMap<>();
            for (FutureTradeInfo futureTradeInfo : tradeInfos) {
                priceMap.put(futureTradeInfo.getSymbol(), futureTradeInfo);
            }
            FutureFundsPositionViewModel.Companion.applyMarkPrice(fragment.positions, priceMap, fragment.getPriceBasis(), fragment.getMarketData());
            // The follow-up is handed to TelemetryUtils.runOnIo only after the positions have been
            // updated in place.
            TelemetryUtils.runOnIo(new s1_2(fragment, 17));
        }
        return Unit.INSTANCE;
    }
}
