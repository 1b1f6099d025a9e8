/*
 * Captures the label, value, value color, highlight flag, unit, suffix, trend and two flag ints of
 * one PerpGridPanelContent.PerpGridInfoRow call and replays that call each time it is invoked with
 * a Composer, returning Unit.
 */
package com.landaza.grid.perp.trade.panel.shared;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.j_2;

import com.landaza.grid.format.GridValueTrend;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PerpGridValueContent implements Function2 {
    /**
     * Typed as j_2 and passed to PerpGridInfoRow in the third position, between the value and the
     * highlight flag.
     */
    public final j_2 $valueColor;
    public final boolean $isHighlighted;
    public final String $value;
    public final GridValueTrend $trend;
    public final int $$changed;
    public final String $suffix;
    public final String $label;
    public final int $$default;
    public final String $unit;

    public PerpGridValueContent(String $label, String $value, j_2 $valueColor, boolean $isHighlighted, String $unit, String $suffix, GridValueTrend $trend, int $$changed, int $$default) {
        this.$label = $label;
        this.$value = $value;
        this.$valueColor = $valueColor;
        this.$isHighlighted = $isHighlighted;
        this.$unit = $unit;
        this.$suffix = $suffix;
        this.$trend = $trend;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The stored $$changed gets bit 0 ORed in before b_2.p, so 2 becomes 3, while $$default is
        // passed unchanged.
        int changed = com.google.firebase.b_2.p(this.$$changed | 1);
        PerpGridPanelContent.PerpGridInfoRow($label, $value, $valueColor, $isHighlighted, $unit, $suffix, $trend, (androidx.compose.runtime.k_2) composer, changed, $$default);
        return Unit.INSTANCE;
    }
}
