/*
 * Two callbacks for the TWAP detail-and-position fragment, chosen by kind. Kind 0 takes fresh
 * market data, recomputes price and PnL of the fragment's positions using its price basis, and
 * stores the data on the fragment. Any other kind hands a loaded order detail to the fragment's
 * TwapDetailAdapter and refreshes the list. The detail path does nothing if the recycler view is
 * missing or holds a different adapter.
 */
package com.landaza.futures.features.twap;

import androidx.recyclerview.widget.RecyclerView;

import com.landaza.data.beans.FutureMarketData;
import com.landaza.finance.bean.FuturePosition;
import com.landaza.futures.common.funds.positions.FutureFundsPositionViewModel;
import com.landaza.futures.common.twap.model.TwapOrderDetailBean;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class TwapDetailCallback implements Function1 {
    public final int kind;
    public final TwapDetailAndPositionFragment fragmentRef;

    public TwapDetailCallback(TwapDetailAndPositionFragment fragment, int paramInt) {
        this.kind = paramInt;
        this.fragmentRef = fragment;
    }

    @Override
    public final Object invoke(Object instance) {
        switch (this.kind) {
            case 0: {
                FutureMarketData marketData = (FutureMarketData) instance;
                FutureFundsPositionViewModel viewModel = this.fragmentRef.getPositionsViewModel();
                ArrayList<FuturePosition> positions = this.fragmentRef.getPositions();
                String priceBasis = this.fragmentRef.getPriceBasis();
                // Positions are repriced before the market data is stored, so anything reacting to
                // the stored data sees positions that are already updated.
                FutureFundsPositionViewModel.Companion.updatePriceAndPnl(positions, marketData, priceBasis);
                // The setter writes the fragment's ValueBox-backed marketData, which the binding
                // observer watches.
                this.fragmentRef.setMarketData(marketData);
                return Unit.INSTANCE;
            }
            default: {
                TwapOrderDetailBean detail = (TwapOrderDetailBean) instance;
                RecyclerView recyclerView = this.fragmentRef.getRecyclerView();
                RecyclerView.Adapter currentAdapter;
                if (recyclerView != null) {
                    currentAdapter = recyclerView.getAdapter();
                } else {
                    currentAdapter = null;
                }

                TwapDetailAdapter adapter = null;
                if (currentAdapter instanceof TwapDetailAdapter) {
                    adapter = (TwapDetailAdapter) currentAdapter;
                }

                if (adapter == null) {
                    return Unit.INSTANCE;
                }

                TwapOrderDetailBean oldValue = adapter.detailBean;
                adapter.detailBean = detail;
                // The first detail adds the header row and shifts every position down by one, so
                // the whole list must be redrawn; later details change only the header at position
                // 0. E.g. with 3 positions, the count goes from 3 to 4 on the first detail.
                if (oldValue == null) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyItemChanged(0);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
