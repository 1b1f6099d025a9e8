/*
 * Holds the arguments for one of two composable calls and replays that call when invoked with a
 * Composer, so one class serves both the portfolio action buttons and the dialog content. Each
 * constructor fixes kind, and invoke uses kind to choose the call and to decide how to cast the
 * three Object slots.
 */
package com.landaza.portfolio.dashboard;

import androidx.compose.runtime.Composer;

import com.landaza.ui.components.dialog.DialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts either the action buttons row (kind 0) or the dialog content (kind 1) on recomposition.
 */
public final class DialogContentRecompose implements Function2 {
    /**
     * Set only by the constructors: 0 by the one taking a modifier, 1 by the one taking three
     * strings. Any value other than 0 takes the DialogContent branch.
     */
    public final int kind;
    /**
     * Typed Object so both argument layouts fit: for kind 0 these slots hold two Function0
     * callbacks and a modifier, for kind 1 three strings. The casts in invoke rely on kind
     * matching what was stored.
     */
    public final Object valueA;
    public final Object valueB;
    public final Object valueC;
    public final Function0 onClick;
    public final boolean flag;

    public DialogContentRecompose(boolean flag, Function0 onClick, Function0 valueA, Function0 valueB, androidx.compose.ui.j_2 valueC, int i) {
        this.kind = 0;
        this.flag = flag;
        this.onClick = onClick;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The changed word is built from the constant 1 through p, not from any stored
                // caller word.
                int changed = com.google.firebase.b_2.p(1);
                PortfolioOverviewSections.PortfolioActionButtons(this.flag, this.onClick, (Function0) this.valueA, (Function0) this.valueB, (androidx.compose.ui.j_2) this.valueC, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = com.google.firebase.b_2.p(1);
                DialogKt.DialogContent((String) this.valueA, (String) this.valueB, (String) this.valueC, this.onClick, this.flag, (androidx.compose.runtime.k_2) composer2, changed2);
                return Unit.INSTANCE;
        }
    }

    public DialogContentRecompose(String valueA, String valueB, String valueC, Function0 onClick, boolean flag, int i) {
        this.kind = 1;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.onClick = onClick;
        this.flag = flag;
    }
}
