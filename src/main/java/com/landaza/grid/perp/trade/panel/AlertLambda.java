/*
 * Wraps one of two composable calls as a two-argument function that can be invoked later with a
 * composer and a changed value. The constructor stores four untyped arguments, the caller's
 * changed flags and a kind. invoke switches on kind, casts the stored arguments to the chosen
 * target's parameter types and calls it with the composer it receives. Kind 0 goes to
 * GridAdvancedSection and every other kind goes to CreateAlertBottomSheet. The second invoke
 * argument is only cast to Integer and its value is never read.
 */
package com.landaza.grid.perp.trade.panel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.landaza.marketdetail.pricealert.create.CreateAlertBottomSheetKt;
import com.landaza.marketdetail.pricealert.create.CreateAlertViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertLambda implements Function2 {
    /**
     * These flags are captured at construction, and invoke passes them ORed with 1 into b_2.p to
     * build the last argument of either target.
     */
    public final int $$changed;
    public final int kind;
    public final Object p0;
    public final Object p1;
    public final Object p2;
    public final Object p3;

    public AlertLambda(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.kind = kind;
        this.p0 = first;
        this.p1 = second;
        this.p2 = third;
        this.p3 = fourth;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                GridAdvancedPanels.GridAdvancedSection((PerpGridFormState) this.p0, (PerpGridFormDerived) this.p1, (PanelCallbacks) this.p2, (androidx.compose.ui.j_2) this.p3, (androidx.compose.runtime.k_2) composer, com.google.firebase.b_2.p(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                CreateAlertBottomSheetKt.CreateAlertBottomSheet((CreateAlertViewModel) this.p0, (Function0) this.p1, (Function0) this.p2, (Function0) this.p3, composer2, com.google.firebase.b_2.p(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
