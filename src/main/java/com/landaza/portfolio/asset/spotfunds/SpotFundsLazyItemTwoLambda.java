/*
 * A three-argument composable item body that reads only the Composer and flags, and calls
 * SpotFundsActions.showIconPlaceholder unless the flag check skips it.
 */
package com.landaza.portfolio.asset.spotfunds;

import androidx.compose.runtime.Composer;

import functions.TriFunction;

import kotlin.Unit;

public final class SpotFundsLazyItemTwoLambda implements TriFunction {
    public static final SpotFundsLazyItemTwoLambda INSTANCE = new SpotFundsLazyItemTwoLambda();

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Skip test on mask 17: a result of exactly 16 (bit 16 set, bit 1 clear) together with
        // composer.i() true leaves composer.D() as the only call.
        if ((((Number) o2).intValue() & 17) == 16 && composer.i()) {
            composer.D();
        } else {
            SpotFundsActions.showIconPlaceholder(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
