/*
 * A three-argument composable item body that emits one x2_2.a element with a modifier built by
 * SizeKt.d with 16, unless the flag check skips it.
 */
package com.landaza.portfolio.asset.spotfunds;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import functions.TriFunction;

import kotlin.Unit;

public final class SpotFundsSpacerLambda implements TriFunction {
    public static final SpotFundsSpacerLambda INSTANCE = new SpotFundsSpacerLambda();

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Same skip rule as the placeholder items: bit 16 set, bit 1 clear and composer.i() true.
        if ((((Number) o2).intValue() & 17) == 16 && composer.i()) {
            composer.D();
        } else {
            x2_2.a(composer, SizeKt.d(Modifier.Companion.a, 16));
        }
        return Unit.INSTANCE;
    }
}
