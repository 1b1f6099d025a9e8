/*
 * Positions each measured slider item horizontally by its stop's fraction along the track and
 * centres it vertically. SpacedRowMeasurePolicy builds it from the measured placeables, the thumb
 * width in pixels, and the layout's width and height.
 */
package com.landaza.ui.components;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places placeable i at stop i of the style's stops, which must hold at least as many entries as there
 * are placeables, or get(index) throws.
 */
public final class PlacementLambda implements Function1 {
    /**
     * Keeps measure order, which is the order matched against the style's stops.
     */
    public final ArrayList $placeables;
    public final AsterSliderState $state;
    public final AsterSliderStyle $layoutInfo;
    public final float $thumbWidthPx;
    public final int $width;
    public final int $height;

    public PlacementLambda(ArrayList placeables, AsterSliderState state, AsterSliderStyle layoutInfo, float thumbWidthPx, int width, int height) {
        this.$placeables = placeables;
        this.$state = state;
        this.$layoutInfo = layoutInfo;
        this.$thumbWidthPx = thumbWidthPx;
        this.$width = width;
        this.$height = height;
    }

    @Override
    public final Object invoke(Object scope) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scope;
        // index is counted by hand next to the iterator. It only turns negative if the count
        // passes Integer.MAX_VALUE and wraps, in which case throwIndexOverflow is called.
        int index = 0;
        Iterator iterator = this.$placeables.iterator();
        while(iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            if(index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Placeable placeable = ((Placeable)item);
            int stop = ((Number) this.$layoutInfo.stops.get(index)).intValue();
            float fraction = this.$state.linearFraction(stop);
            // In right-to-left layouts the fraction is mirrored, so 0.25 becomes 0.75 and the item
            // sits the same distance from the right edge.
            if(this.$state.isRtl()) {
                fraction = 1f - fraction;
            }

            // Centre each item on its stop along the track, clamped to the layout bounds.
            float thumbWidthPx = this.$thumbWidthPx;
            int width = this.$width;
            // Width 300 and thumb 20 give a track of 280. Fraction 0.5 puts the centre at 140 + 10
            // = 150, so a 40-wide item starts at 130. A layout narrower than the thumb gives a
            // track of 0, so every item centres at half the thumb width.
            float trackWidth = Math.max(width - thumbWidthPx, 0f);
            float center = trackWidth * fraction + thumbWidthPx / 2f;
            int placeableWidth = placeable.a;
            // The start is clamped to [0, width - placeableWidth]. An item wider than the layout
            // makes that upper bound negative, and the outer max pins the start at 0.
            int x = kotlin.math.MathKt.roundToInt(Math.max(0f, Math.min(center - ((float)placeableWidth) / 2f, ((float)(width - placeableWidth)))));
            int placeableHeight = placeable.b;
            // Integer division means a height of 48 with a 21-high item gives 13, leaving the odd
            // pixel below the item.
            Placeable.PlacementScope.j(placementScope, placeable, x, (this.$height - placeableHeight) / 2);
            index = nextIndex;
        }

        return Unit.INSTANCE;
    }
}
