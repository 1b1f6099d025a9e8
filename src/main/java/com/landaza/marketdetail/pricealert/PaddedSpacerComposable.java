/*
 * Draws the divider placed after each alert group as a single stateless instance. It renders
 * AlertDivider with 16 of start padding and no padding on the other sides, and is shared through
 * PriceAlertComposables.spacerLambda.
 */
package com.landaza.marketdetail.pricealert;

import androidx.compose.foundation.layout.d2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import functions.TriFunction;

import kotlin.Unit;

public final class PaddedSpacerComposable implements TriFunction {
    public static final PaddedSpacerComposable INSTANCE = new PaddedSpacerComposable();

    @Override // functions.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.g_2 item = (androidx.compose.foundation.lazy.g_2) obj;
        Composer composer = (Composer) obj2;
        // Only bits 0 and 4 of the flags are tested. For example, flags 16 gives 16 & 17 = 16, so
        // drawing is skipped through composer.D() when composer.i() is true, while flags 0, 1 or
        // 17 always draw the divider.
        if ((((Number) obj3).intValue() & 17) == 16 && composer.i()) {
            composer.D();
        } else {
            // Only the first padding argument is 16 and the other three are 0, so the divider is
            // inset on one side only.
            float startPadding = 16;
            PriceAlertKt.AlertDivider(d2.j(Modifier.Companion.a, startPadding, 0.0f, 0.0f, 0.0f, 14), (androidx.compose.runtime.k_2) composer, 6);
        }
        return Unit.INSTANCE;
    }
}
