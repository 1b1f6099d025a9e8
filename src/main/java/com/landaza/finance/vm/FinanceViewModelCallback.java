/*
 * Writes into a CountdownViewModel's stateSource in one of two modes. Mode 0 ignores its argument
 * and sets Finished, and any other mode sets the argument as a RemainingTime.
 */
package com.landaza.finance.vm;

import com.landaza.finance.viewmodel.CountdownViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FinanceViewModelCallback implements Function1 {
    public final int mode;
    public final CountdownViewModel viewModel;

    public FinanceViewModelCallback(CountdownViewModel financeViewModel, int mode) {
        this.mode = mode;
        this.viewModel = financeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both modes write to the same stateSource, so whichever of them runs last decides the
        // countdown state.
        CountdownViewModel financeViewModel = this.viewModel;
        switch (this.mode) {
            case 0: {
                // An error ends the countdown
                CountdownViewModel.CountdownState.Finished finished = CountdownViewModel.CountdownState.Finished.INSTANCE;
                financeViewModel.stateSource.setValue(finished);
                return Unit.INSTANCE;
            }
            default: {
                // A null argument passes the cast and sets stateSource to null.
                CountdownViewModel.CountdownState.RemainingTime remainingTime = (CountdownViewModel.CountdownState.RemainingTime) obj;
                financeViewModel.stateSource.setValue(remainingTime);
                return Unit.INSTANCE;
            }
        }
    }
}
