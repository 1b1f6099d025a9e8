/*
 * Replays one of three composable calls from arguments captured when the call first ran: kind 0
 * calls MarketListFilterKt.FilterDataPanel, kind 1 calls
 * GridMarginAdjustScreen.ConfirmDialogContent, and any other kind calls
 * PerpGridBotsContainer.PerpGridBotsScreen. The generic fields are cast back to each callee's
 * parameter types inside invoke, so the constructor that fills them decides which field holds
 * which argument. FilterDataPanel stores a kind-0 instance in its update scope so that the panel
 * can be drawn again with the same state and callbacks.
 */
package com.landaza.compose.components.market;

import com.landaza.grid.perp.account.PerpGridAccountViewModel;
import com.landaza.grid.perp.margin.GridMarginAdjustScreen;
import com.landaza.grid.perp.margin.PerpGridAdjustMarginUiState;
import com.landaza.grid.perp.trade.bots.PerpGridBotsTab;

import androidx.compose.ui.j_2;
import androidx.compose.runtime.Composer;

import app.futures.ui.PerpGridBotsContainer;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final Function callbackA;
    public final Function callbackB;
    public final Object secondary;
    public final Function callback;
    public final Object tertiary;

    /**
     * Always kind 1. The margin state goes to target and the two Function1 callbacks go to
     * callbackA and callbackB, in the order ConfirmDialogContent reads them back. The flags value
     * is not kept.
     */
    public ContentLambda(PerpGridAdjustMarginUiState target, Function1 callbackA, Function1 callbackB, Function0 secondary, Function0 callback, Function0 tertiary, int flags) {
        this.kind = 1;
        this.target = target;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.secondary = secondary;
        this.callback = callback;
        this.tertiary = tertiary;
    }

    /**
     * General form. For FilterDataPanel's call, secondary, callback, tertiary, callbackA and
     * callbackB receive the symbol, volume, price, price-change and edit callbacks in that order,
     * which is the order case 0 passes them back.
     */
    public ContentLambda(Object target, Object secondary, Function callback, Object tertiary, Function callbackA, Function callbackB, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.secondary = secondary;
        this.callback = callback;
        this.tertiary = tertiary;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
    }

    public Object invoke(Object argument, Object argument2) {
        switch (this.kind) {
            // Casting the second argument to Integer makes a non-Integer fail with
            // ClassCastException; its value is otherwise ignored.
            case 0: {
                Composer $this$FilterDataPanel = (Composer) argument;
                ((Integer) argument2).getClass();
                MarketListFilterKt.FilterDataPanel((MarketListFilterData) this.target, (Function0) this.secondary, (Function0) this.callback, (Function0) this.tertiary, (Function0) this.callbackA, (Function0) this.callbackB, $this$FilterDataPanel, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $this$ConfirmDialogContent = (Composer) argument;
                ((Integer) argument2).getClass();
                GridMarginAdjustScreen.ConfirmDialogContent((PerpGridAdjustMarginUiState) this.target, (Function1) this.callbackA, (Function1) this.callbackB, (Function0) this.secondary, (Function0) this.callback, (Function0) this.tertiary, $this$ConfirmDialogContent, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer $this$PerpGridBotsScreen = (Composer) argument;
                ((Integer) argument2).getClass();
                PerpGridBotsContainer.PerpGridBotsScreen((PerpGridAccountViewModel) this.target, (PerpGridBotsTab) this.secondary, (Function1) this.callback, (j_2) this.tertiary, (Function1) this.callbackA, (Function1) this.callbackB, (androidx.compose.runtime.k_2) $this$PerpGridBotsScreen, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
            }
        }
    }
}
