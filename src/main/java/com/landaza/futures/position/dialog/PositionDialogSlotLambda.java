/*
 * Holds one of two calls, chosen by kind. Kind 0 draws OrderSummary for a FuturePositionCardData
 * with flag. Any other kind calls GridEndConfirmDialog.ClosePositionChoice with flag and a
 * Function1. The constructor used fixes kind, and invoke casts captured to the type that matches
 * it.
 */
package com.landaza.futures.position.dialog;

import androidx.compose.runtime.Composer;

import com.landaza.grid.perp.action.GridEndConfirmDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PositionDialogSlotLambda implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1; invoke treats every non-zero value the same as 1.
     */
    public final int kind;
    /**
     * Holds a FuturePositionCardData when kind is 0 and a Function1 otherwise; the casts in invoke
     * rely on this pairing.
     */
    public final Object captured;
    public final boolean flag;

    public PositionDialogSlotLambda(FuturePositionCardData cardData, boolean flag, int flags) {
        this.kind = 0;
        this.captured = cardData;
        this.flag = flag;
    }

    public PositionDialogSlotLambda(boolean flag, Function1 callback, int flags) {
        this.kind = 1;
        this.flag = flag;
        this.captured = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                FuturePositionCardData cardData = (FuturePositionCardData) this.captured;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Each branch passes its own fixed flag from b_2.p: 49 here and 1 below.
                int changed = com.google.firebase.b_2.p(49);
                PositionDialogKt.OrderSummary(cardData, this.flag, composer, changed);
                return Unit.INSTANCE;
            default:
                Function1 callback = (Function1) this.captured;
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed2 = com.google.firebase.b_2.p(1);
                GridEndConfirmDialog.ClosePositionChoice(this.flag, callback, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
