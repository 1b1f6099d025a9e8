/*
 * Composable content that shows an epoch as one line of styled text. The label "Epoch <id> " uses
 * the theme's primary text color, and the range "(start ~ end)" uses the tertiary color, with both
 * dates formatted by PointsKt.formatDate. The finished text is drawn in the theme's subtitle5
 * style. A single shared INSTANCE is wrapped by PointsComposables.epochRangeLambda.
 */
package com.landaza.growth.points;

import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.text.g0_2;
import androidx.compose.ui.text.v0_2;

import functions.TriFunction;

import kotlin.Unit;

import palette.ThemeColors;

import theme.ThemeProviders;

import typography.ThemeTypography;

public final class EpochRangeContent implements TriFunction {

    public static final EpochRangeContent INSTANCE = new EpochRangeContent();

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // p0 must be an EpochItem and p1 the Composer, or these casts throw.
        EpochItem epochItem = (EpochItem) p0;
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        composer.L(-956385039);
        androidx.compose.ui.text.b_2.b_3 builder = new androidx.compose.ui.text.b_2.b_3();
        p0_2 colorsLocal;
        // The colors local is kept in colorsLocal so the second segment can read the theme colors
        // through the same provider.
        int k = builder.k(new g0_2(((ThemeColors) composer.M(colorsLocal = ThemeProviders.colorsLocal)).textColors.primary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
        try {
            // Each styled segment sits in try/finally, so the closing builder.h call for its style
            // runs even if appending the text throws.
            builder.e("Epoch " + epochItem.epochId + " ");
            Unit unit = Unit.INSTANCE;
        } finally {
            builder.h(k);
        }
        int k1 = builder.k(new g0_2(((ThemeColors) composer.M(colorsLocal)).textColors.tertiary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
        try {
            // Example: epoch 3 reads "Epoch 3 (<start> ~ <end>)", with each date coming from
            // PointsKt.formatDate.
            builder.e("(" + PointsKt.formatDate(epochItem.startTime) + " ~ " + PointsKt.formatDate(epochItem.endTime) + ")");
        } finally {
            builder.h(k1);
        }
        androidx.compose.ui.text.b_2 annotatedText = builder.l();
        // composer.F() pairs with composer.L(-956385039) above and closes that group before the
        // text is drawn.
        composer.F();
        v0_2 subtitle5 = ((ThemeTypography) composer.M(ThemeProviders.typographyLocal)).subtitle5;
        x6_2.c(annotatedText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, subtitle5, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
