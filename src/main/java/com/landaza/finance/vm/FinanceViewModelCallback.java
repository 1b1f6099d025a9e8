package com.landaza.finance.vm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One callback class that serves two countdown updates, chosen by mode.
 */
public final class FinanceViewModelCallback implements Function1 {
    public final int mode;
    public final FinanceViewModel viewModel;

    public FinanceViewModelCallback(FinanceViewModel financeViewModel, int mode) {
        this.mode = mode;
        this.viewModel = financeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        FinanceViewModel financeViewModel = this.viewModel;
        // Mode 0 ignores its argument. Any other mode expects a RemainingTime and fails with
        // ClassCastException on another type.
        switch (this.mode) {
            case 0: {
                // An error ends the countdown
                FinanceViewModel.CountdownState.Finished finished = FinanceViewModel.CountdownState.Finished.INSTANCE;
                financeViewModel.countdownState.setValue(finished);
                return Unit.INSTANCE;
            }
            default: {
                FinanceViewModel.CountdownState.RemainingTime remainingTime = (FinanceViewModel.CountdownState.RemainingTime) obj;
                financeViewModel.countdownState.setValue(remainingTime);
                return Unit.INSTANCE;
            }
        }
    }
}
