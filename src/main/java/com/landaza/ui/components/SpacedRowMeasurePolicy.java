/*
 * Measures every child once, then returns a layout sized from the constraints' width and
 * SliderDimensions.ComponentWidth. Placement is handed to PlacementLambda along with the slider
 * state, the style and the thumb size.
 */
package com.landaza.ui.components;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SpacedRowMeasurePolicy implements androidx.compose.ui.layout.n0_2 {
    public final AsterSliderState $state;
    public final AsterSliderStyle $layoutInfo;

    public SpacedRowMeasurePolicy(AsterSliderState state, AsterSliderStyle layoutInfo) {
        this.$state = state;
        this.$layoutInfo = layoutInfo;
    }

    @Override
    public final MeasureResult c(MeasureScope scope, List<? extends Measurable> measurables, long constraints) {
        // collectionSizeOrDefault sizes the list to the child count, or to 10 when measurables
        // isn't a Collection.
        ArrayList placeables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(measurables, 10));
        Iterator<? extends Measurable> iterator = measurables.iterator();
        while(iterator.hasNext()) {
            // Every child is measured with the fixed j1.c.b(0, 0, 15) instead of the incoming
            // constraints, so child measurement does not depend on the row's constraints.
            placeables.add(iterator.next().Q(j1.c.b(0, 0, 15)));
        }

        int width = j1.b_2.h(constraints);
        // The height comes from SliderDimensions.ComponentWidth through D0, not from the
        // constraints or the children.
        int height = scope.D0(SliderDimensions.ComponentWidth);
        // The thumb size (as the track drawing uses it) is the thumb width that PlacementLambda subtracts
        // from the track.
        float thumbWidthPx = scope.A1(SliderDimensions.thumbSize);
        return MeasureScope.z1(scope, width, height, new PlacementLambda(placeables, this.$state, this.$layoutInfo, thumbWidthPx, width, height));
    }
}
