package com.landaza.grid.perp.trade.panel.shared;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls PerpGridMarginPercentSlider again with the arguments captured at construction. Each call
 * reuses the stored $$changed, with bit 1 ORed in before it reaches b_2.p.
 */
public final class PerpGridMarginSectionContent implements Function2 {
    public final Function1 $onSliderValueChange;
    public final int $$changed;
    public final int $sectionType;

    public PerpGridMarginSectionContent(int $sectionType, int $$changed, Function1 $onSliderValueChange) {
        this.$sectionType = $sectionType;
        this.$onSliderValueChange = $onSliderValueChange;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Sets the force bit on the changed flags
        int changed = com.google.firebase.b_2.p(this.$$changed | 1);
        PerpGridMarginSectionKt.PerpGridMarginPercentSlider($sectionType, $onSliderValueChange, composer, changed);
        return Unit.INSTANCE;
    }
}
