/*
 * Runs as a completion action that changes one view model, chosen by mode. Mode 0 marks the
 * countdown as Finished and posts a finished event, mode 1 calls refresh, and mode 2 clears
 * inProgress. Any other mode clears refreshPending on a spot open-order view model and then
 * reloads its orders.
 */
package com.landaza.finance.vm;

import com.landaza.finance.viewmodel.CountdownViewModel;
import rxfunctions.CompletionAction;

import androidx.lifecycle.ViewModel;

import com.landaza.finance.base.support.livedata.Event;
import com.landaza.trade.sdk.viewmodels.SpotOpenOrderViewModel;

import kotlin.Unit;

import progress.ProgressViewModel;

import refresh.RefreshViewModel;

public final class FinanceRunnable implements CompletionAction {
    public final int mode;
    /**
     * Must be the view model subtype that the chosen mode casts to.
     */
    public final ViewModel viewModel;

    public FinanceRunnable(ViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                CountdownViewModel financeViewModel = (CountdownViewModel) this.viewModel;
                CountdownViewModel.CountdownState.Finished finished = CountdownViewModel.CountdownState.Finished.INSTANCE;
                // The state is set at once with setValue, while the event is queued with
                // postValue, so state observers are told of Finished before the event arrives.
                financeViewModel.stateSource.setValue(finished);
                Event<Unit> event = new Event<>(Unit.INSTANCE);
                financeViewModel.finishedEvent.postValue(event);
                return;
            }
            case 1:
                ((RefreshViewModel) this.viewModel).refresh();
                return;
            case 2:
                ((ProgressViewModel) this.viewModel).inProgress = false;
                return;
            default: {
                SpotOpenOrderViewModel spotOpenOrderViewModel = (SpotOpenOrderViewModel) this.viewModel;
                // refreshPending is cleared before loadOrders runs.
                spotOpenOrderViewModel.refreshPending = false;
                spotOpenOrderViewModel.loadOrders();
                return;
            }
        }
    }
}
