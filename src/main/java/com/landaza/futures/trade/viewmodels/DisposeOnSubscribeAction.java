/*
 * Calls showLoading on the given ReverseOrderViewModel whatever argument it receives, and returns
 * Unit. Kind 0 and every other kind behave the same. ChaseOrderSubmitAction and TwapCreateAction
 * run it when their request is subscribed.
 */
package com.landaza.futures.trade.viewmodels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class DisposeOnSubscribeAction implements Function1 {
    public final int kind;
    public final ReverseOrderViewModel viewModel;

    public DisposeOnSubscribeAction(ReverseOrderViewModel reverseOrderViewModel, int kind) {
        this.kind = kind;
        this.viewModel = reverseOrderViewModel;
    }

    @Override
    @NotNull
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.viewModel.showLoading();
                return Unit.INSTANCE;
            default:
                this.viewModel.showLoading();
                return Unit.INSTANCE;
        }
    }
}
