/*
 * Calls DetailTabContents.drawIndicator with the stored progress and color each time it is
 * invoked. The Integer argument is only type-checked.
 */
package com.landaza.grid.perp.detail.tab;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContent implements Function2 {
    public final Float progress;
    public final long color;

    /**
     * changed is ignored, and invoke always passes 1 to b_2.p instead.
     */
    public ProgressIndicatorContent(Float progress, long color, int changed) {
        this.progress = progress;
        this.color = color;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) o;
        ((Integer) o1).getClass();
        int flags = com.google.firebase.b_2.p(1);
        DetailTabContents.drawIndicator(progress, color, composer, flags);
        return Unit.INSTANCE;
    }
}
