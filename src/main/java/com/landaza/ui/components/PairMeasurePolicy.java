/*
 * Measures one required child and one optional child. It passes the first child's a and b to z1,
 * together with a SliderLabelPlacement built from both placeables and the slider state.
 */
package com.landaza.ui.components;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

public final class PairMeasurePolicy implements androidx.compose.ui.layout.n0_2 {
    public final AsterSliderState $state;

    public PairMeasurePolicy(AsterSliderState state) {
        this.$state = state;
    }

    @Override
    public final MeasureResult c(MeasureScope scope, List<? extends Measurable> measurables, long constraints) {
        // The first child gets the incoming constraints unchanged. An empty list makes get(0)
        // throw IndexOutOfBoundsException.
        Placeable first = measurables.get(0).Q(constraints);
        Measurable second = (Measurable) kotlin.collections.d0_2.L(1, measurables);
        // With no second child, secondPlaceable stays null and is passed on as null. A present
        // second child is measured with j1.c.b(0, 0, 15), not with the incoming constraints.
        Placeable secondPlaceable = second != null ? second.Q(j1.c.b(0, 0, 15)) : null;
        return MeasureScope.z1(scope, first.a, first.b,
                new androidx.compose.foundation.text.input.internal.selection.SliderLabelPlacement(
                        first, secondPlaceable, this.$state));
    }
}
