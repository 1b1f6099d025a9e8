/*
 * A zero-argument action that passes a fixed value to the wrapped callback: variant 0 passes
 * Boolean.TRUE and any other variant passes HomeTips.EstTotalValue, and it returns Unit either
 * way.
 */
package com.landaza.marketdetail.pricealert;

import com.landaza.portfolio.api.home.HomeTips;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueCallback2 implements Function0 {
    public final int variant;
    public final Function1 callback;

    public ValueCallback2(Function1 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 is matched explicitly, so any other value, negative ones included, takes the
        // default branch.
        switch (this.variant) {
            case 0:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(HomeTips.EstTotalValue);
                return Unit.INSTANCE;
        }
    }
}
