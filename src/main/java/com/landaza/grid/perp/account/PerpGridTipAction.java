/*
 * Wraps one of three zero-argument actions chosen by kind: kinds 0 and 1 pass a fixed tip constant
 * to a one-argument callback, and any other kind asks an account view model to refresh.
 */
package com.landaza.grid.perp.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PerpGridTipAction implements Function0 {
    public final int kind;
    public final Object target;

    public PerpGridTipAction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch casts the target to the type its kind expects, so a mismatched target throws
        // ClassCastException only when invoked.
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(PerpGridFilterSheet.RUNNING_MARGIN);
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.target).invoke(PerpGridHeaderTip.CROSS_MARGIN);
                return Unit.INSTANCE;
            default:
                ((PerpGridAccountViewModel) this.target).refresh(true);
                return Unit.INSTANCE;
        }
    }
}
