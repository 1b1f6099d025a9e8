/*
 * Completion action that ends busy state on a view model whose type is fixed by kind. Kinds 0 to 3
 * call hideLoading on a StateViewModel, TpslViewModel, SpotOpenOrderViewModel or
 * OrderStrategyViewModel, and every other kind switches a KlineViewModel off. A mismatched view
 * model throws ClassCastException; ToggleRequest uses kind 0.
 */
package app.actions;

import com.landaza.futures.features.tpsl.TpslViewModel;

import app.strategy.OrderStrategyViewModel;

import app.kline4.KlineViewModel;

import com.landaza.trade.sdk.viewmodels.SpotOpenOrderViewModel;
import com.landaza.util.model.BaseViewModel;

import functions.RunnableAction;

import kotlin.Unit;

public final class ViewModelRunnable implements RunnableAction {
    public final int kind;
    public final BaseViewModel viewModel;

    public ViewModelRunnable(BaseViewModel viewModel, int kind) {
        super();
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        KlineViewModel klineViewModel;
        switch(this.kind) {
            case 0: {
                ((StateViewModel)this.viewModel).hideLoading();
                return;
            }
            case 1: {
                ((TpslViewModel)this.viewModel).hideLoading();
                return;
            }
            case 2: {
                ((SpotOpenOrderViewModel)this.viewModel).hideLoading();
                return;
            }
            case 3: {
                ((OrderStrategyViewModel)this.viewModel).hideLoading();
                return;
            }
        }

        klineViewModel = (KlineViewModel)this.viewModel;
        // setActive(false) runs while holding the KlineViewModel's own monitor; the Unit read
        // after it has no effect.
        synchronized(klineViewModel) {
            klineViewModel.setActive(false);
            Unit unit = Unit.INSTANCE;
        }
    }
}
