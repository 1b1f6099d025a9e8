/*
 * A three-argument composable item body that reads only the Composer and flags, and calls
 * SpotFundsActions.showEmptyPlaceholder unless the flag check skips it.
 */
package com.landaza.portfolio.asset.spotfunds;

import androidx.compose.runtime.Composer;

import functions.TriFunction;

import kotlin.Unit;

public final class SpotFundsLazyItemOneLambda implements TriFunction {
    public static final SpotFundsLazyItemOneLambda INSTANCE = new SpotFundsLazyItemOneLambda();

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Skips when bit 16 is set, bit 1 is clear and composer.i() is true; for example, 16 or 18
        // may skip, while 17 never does.
        if ((((Number) o2).intValue() & 17) == 16 && composer.i()) {
            composer.D();
        } else {
            SpotFundsActions.showEmptyPlaceholder(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
