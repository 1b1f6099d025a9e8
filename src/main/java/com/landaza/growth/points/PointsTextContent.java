/*
 * Composable lambda that draws a label and value pair. Variant 0 goes through
 * PointsKt.LabeledValue, and any other variant goes through
 * FundingRateComposables.LabeledValueRow. Both paths pass the stored changed flags with bit 0 set.
 */
package com.landaza.growth.points;

import androidx.compose.runtime.Composer;

import app.futures.helpers.FundingRateComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PointsTextContent implements Function2 {
    public final int variant;
    public final String label;
    public final String value;
    public final int changed;

    /**
     * The arguments come in the order label, changed flags, variant, value. The value comes last,
     * so a caller that swaps the two strings renders them swapped.
     */
    public PointsTextContent(String label, int i, int variant, String str2) {
        this.variant = variant;
        this.label = label;
        this.value = str2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                PointsKt.LabeledValue(this.label, this.value, composer, com.google.firebase.b_2.p(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // The Composer is cast to androidx.compose.runtime.k_2 for this call, so it must
                // be of that type on this path.
                FundingRateComposables.LabeledValueRow(this.label, this.value, (androidx.compose.runtime.k_2) composer, com.google.firebase.b_2.p(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
