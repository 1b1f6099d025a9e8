/*
 * Acts as a one-argument function bound to a symbol, with four modes. Mode 0 turns an end time
 * into a RemainingTime through fromMillis. Mode 1 fills event parameters for the market-page bell
 * with the symbol plus -PERP and the perp market type. Mode 2 builds an order book snapshot from a
 * depth response. Any other mode maps a Boolean to an Observable of ErrorState or IdleState.
 */
package com.landaza.finance.vm;

import com.landaza.finance.viewmodel.CountdownViewModel;
import com.landaza.base.track.EventParams;
import com.landaza.data.beans.DepthAscendingMap;
import com.landaza.data.beans.DepthDescendingMap;
import com.landaza.data.beans.DepthResponseBean;

import app.depth2.OrderBookSnapshot;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.state2.LoadState;

public final class MultiFunction implements Function1 {
    public final int mode;
    public final String symbol;

    public MultiFunction(String symbol, int mode) {
        this.mode = mode;
        this.symbol = symbol;
    }

    @Override
    public final Object invoke(Object obj) {
        String symbol = this.symbol;
        switch (this.mode) {
            case 0: {
                Long endTime = (Long) obj;
                return CountdownViewModel.CountdownState.RemainingTime.Companion.fromMillis(symbol, endTime);
            }
            case 1: {
                EventParams params = (EventParams) obj;
                params.put("entry_point", "market_page_bell");
                String perpSymbol;
                // concat does not return null, so only a null symbol falls back to an empty
                // string; for example, ABC becomes ABC-PERP.
                if (symbol == null || (perpSymbol = symbol.concat("-PERP")) == null) {
                    perpSymbol = "";
                }
                params.put("symbol", perpSymbol);
                params.put("market_type", "perp");
                return Unit.INSTANCE;
            }
            case 2: {
                DepthResponseBean bean = (DepthResponseBean) obj;
                DepthAscendingMap asks = bean.getAsks();
                DepthDescendingMap bids = bean.getBids();
                long lastUpdateId = bean.getLastUpdateId();
                // The asks, bids and lastUpdateId are passed on as received, and the symbol is set
                // afterwards because the constructor does not take it.
                OrderBookSnapshot.ConcurrentMap snapshot = new OrderBookSnapshot.ConcurrentMap(lastUpdateId, asks, bids);
                snapshot.setSymbol(symbol);
                return snapshot;
            }
            default:
                // The argument must be a non-null Boolean; false emits a single ErrorState
                // carrying the symbol, and true emits a single IdleState.
                if (!((Boolean) obj).booleanValue()) {
                    return Observable.just(new LoadState.ErrorState(symbol));
                }
                return Observable.just(new LoadState.IdleState());
        }
    }
}
