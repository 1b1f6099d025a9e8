/*
 * Draws the pull-to-refresh indicator as a five-argument composable body from a PullRefreshState,
 * a Dp value, the Composer and an int of flags. It folds change bits into the flags, then either
 * skips or calls AsterPullToRefreshIndicator.
 */
package com.landaza.portfolio.asset.spotfunds;

import androidx.compose.runtime.Composer;

import com.landaza.ui.components.pullrefresh.AsterPullToRefreshIndicatorKt;
import com.landaza.ui.components.pullrefresh.PullRefreshState;

import compose.density.Dp;

import functions.CurrencyPriceFunction;

import kotlin.Unit;

public final class PullRefreshIndicatorLambda implements CurrencyPriceFunction {
    public static final PullRefreshIndicatorLambda INSTANCE = new PullRefreshIndicatorLambda();

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3, Object o4) {
        PullRefreshState receiver = (PullRefreshState) o;
        float f11 = ((Dp) o1).value;
        Composer composer = (Composer) o3;
        int intValue = ((Number) o4).intValue();
        int i;
        if ((intValue & 6) == 0) {
            // If bits 2 and 4 are both clear, composer.K(receiver) adds 4 when true and 2 when
            // false; otherwise the caller's flags are kept.
            i = (composer.K(receiver) ? 4 : 2) | intValue;
        } else {
            i = intValue;
        }
        if ((intValue & 48) == 0) {
            // Likewise for the Dp value: if bits 16 and 32 are clear, composer.c(f11) adds 32 when
            // true and 16 when false.
            i |= composer.c(f11) ? 32 : 16;
        }
        // Skips only when bits 1024, 16 and 2 are set, bit 1 is clear and composer.i() is true.
        // For example, incoming 0 with both checks false gives 18, and 18 & 1043 is 18, so the
        // indicator is drawn; incoming 1024 gives 1042 and may skip.
        if ((i & 1043) == 1042 && composer.i()) {
            composer.D();
        } else {
            // Mask 126 keeps bits 2 through 64 of the flags, dropping bit 1 and everything from
            // 128 up.
            AsterPullToRefreshIndicatorKt.AsterPullToRefreshIndicator(receiver, f11, null, null, composer, i & 126, 12);
        }
        return Unit.INSTANCE;
    }
}
