/*
 * Deferred completion actions that the network layer runs. Each instance pairs a target object
 * with an int type, and run casts the target to the class that type expects. Most cases end a
 * refresh or loading state; case 5 also starts a new order load. Any type outside 0 to 5 treats
 * the target as a SpotOrderBookLayout.
 */
package app.block;

import app.position.live.OpenPositionLiveData;

import com.landaza.base.widget.refreshLayout.BNCRefreshLayout;
import com.landaza.finance.widgets.orderbook.SpotOrderBookLayout;
import com.landaza.futures.trade.viewmodels.FutureTradeViewModel;
import com.landaza.spot.classic.orders.openorder.OpenOrderFragment;
import com.landaza.trade.sdk.viewmodels.SpotOpenOrderViewModel;

import app.network3.ActionFunction;

import spot.binding.RefreshListBinding;

// Shared action holder; {@code type} selects the behaviour for {@code target}
public final class ActionRunner implements ActionFunction {
    /**
     * The caller must pair type and target correctly. For example, type 2 with a target that is
     * not a FutureTradeViewModel fails with ClassCastException when run is called.
     */
    public final int type;
    public final Object target;

    public ActionRunner(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                SymbolDataBlock.onComplete((SymbolDataBlock) target);
                return;
            case 1:
                RelayDataBlock.onComplete((RelayDataBlock) target);
                return;
            case 2:
                ((FutureTradeViewModel) target).getLoading().postValue(false);
                return;
            case 3:
                {
                    // The binding or its refresh layout may be absent, for example once the
                    // fragment's view is gone, so the refresh is finished only when both exist.
                    RefreshListBinding binding = ((OpenOrderFragment) target).getBinding();
                    if (binding != null) {
                        BNCRefreshLayout refreshLayout = binding.refreshLayout;
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh(true);
                        }
                    }
                    return;
                }
            case 4:
                OpenPositionLiveData.onRefreshDone((OpenPositionLiveData) target);
                return;
            case 5:
                {
                    SpotOpenOrderViewModel viewModel = (SpotOpenOrderViewModel) target;
                    // The flag is reset before loadOrders; swapping the two would run loadOrders
                    // while refreshPending is still true (it would do nothing).
                    viewModel.refreshPending = false;
                    viewModel.loadOrders();
                    return;
                }
            // Every type other than 0 to 5 lands here, not just 6, and only clears the stored
            // priceDisposable reference.
            default:
                ((SpotOrderBookLayout) target).priceDisposable = null;
                return;
        }
    }
}
