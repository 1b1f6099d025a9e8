/*
 * Stores the arguments for either of two composable calls and replays the chosen one when invoked
 * with a composer. The constructor overload fixes the kind. The GridDirection overload sets kind
 * 0, which calls DirectionSelector, and the overload taking a boolean and three Function0 values
 * sets kind 1, which calls SpotFundsActions. Both overloads accept a changed value but do not keep
 * it, so invoke passes a fixed b_2.p argument: 385 for kind 0 and 1 for kind 1.
 */
package com.landaza.grid.perp.trade.panel;

import androidx.compose.runtime.Composer;

import com.landaza.grid.model.GridDirection;
import com.landaza.portfolio.asset.spotfunds.SpotFundsActionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfirmLambda implements Function2 {
    public final int kind;
    public final boolean p2;
    public final Function0 p3;
    public final Object p0;
    /**
     * This field is typed as kotlin.Function because it holds a Function1 for kind 0 and a
     * Function0 for kind 1, and invoke casts it to match.
     */
    public final kotlin.Function p1;

    public ConfirmLambda(boolean enabled, Function0 first, Function0 second, Function0 third, int changed) {
        this.kind = 1;
        this.p2 = enabled;
        this.p3 = first;
        this.p0 = second;
        this.p1 = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ((Integer) changedArg).getClass();
                GridPanelHelpers.DirectionSelector((GridDirection) this.p0, this.p2, (Function1) this.p1, this.p3, (Composer) composerArg, com.google.firebase.b_2.p(385));
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                SpotFundsActionsKt.SpotFundsActions(this.p2, this.p3, (Function0) this.p0, (Function0) this.p1, (Composer) composerArg, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
        }
    }

    public ConfirmLambda(GridDirection gridDirection, boolean enabled, Function1 onChange, Function0 onClick, int changed) {
        this.kind = 0;
        this.p0 = gridDirection;
        this.p2 = enabled;
        this.p1 = onChange;
        this.p3 = onClick;
    }
}
