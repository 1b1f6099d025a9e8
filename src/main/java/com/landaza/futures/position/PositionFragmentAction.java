package com.landaza.futures.position;

import app.futures.trade.FutureAccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The futures position page's no-argument actions. Kind 0 is the refresh text of the warning view
 * the page shows in place of its list (PositionEmptyStateHandler): it requests the positions again
 * with the loading shown, as the trade bar's service-status refresh does (ActionDispatcher kind 20).
 */
public final class PositionFragmentAction implements Function0 {
    public final FuturePositionFragment fragment;

    public final int kind;

    public PositionFragmentAction(FuturePositionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        FutureAccountViewModel viewModel = this.fragment.positionListHandler();
        if (viewModel != null) {
            viewModel.setVisible(true);
        }
        return Unit.INSTANCE;
    }
}
