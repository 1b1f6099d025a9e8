/*
 * Restart block that MarketSortHeader leaves in its update scope. It keeps the header's label,
 * sort, click callback and the caller's original changed flags, and invoke draws the same header
 * again with the composer it is given.
 */
package com.landaza.compose.components.market;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilterSortRowLambda implements Function2 {
    public final String label;
    public final MarketListFilterSort sort;
    public final Function0<Unit> onClick;
    public final int changedFlags;

    public FilterSortRowLambda(String label, MarketListFilterSort sort, Function0<Unit> onClick, int changedFlags) {
        this.label = label;
        this.sort = sort;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object $composer, Object intValue) {
        Composer composer = (Composer) $composer;
        ((Integer) intValue).intValue();
        // Bit 1 is ORed into the stored flags before they are converted and passed on.
        int changed = com.google.firebase.b_2.p(this.changedFlags | 1);
        MarketListFilterKt.MarketSortHeader(this.label, this.sort, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
