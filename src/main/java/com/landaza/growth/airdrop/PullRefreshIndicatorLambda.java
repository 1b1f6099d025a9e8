/*
 * Composable lambda, kept as a singleton, that draws AsterPullToRefreshIndicator. It receives a
 * PullRefreshState, two Dp values, the Composer and a changed mask. It forwards the state and the
 * first Dp as the offset.
 */
package com.landaza.growth.airdrop;

import androidx.compose.runtime.Composer;

import com.landaza.ui.components.pullrefresh.AsterPullToRefreshIndicatorKt;
import com.landaza.ui.components.pullrefresh.PullRefreshState;

import compose.density.Dp;

import functions.CurrencyPriceFunction;

import kotlin.Unit;

public final class PullRefreshIndicatorLambda implements CurrencyPriceFunction {

    public static final PullRefreshIndicatorLambda INSTANCE = new PullRefreshIndicatorLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        PullRefreshState pullRefreshState = (PullRefreshState) obj;
        float offset = ((Dp) obj2).value;
        float secondValue = ((Dp) obj3).value;
        Composer composer = (Composer) obj4;
        int intValue = ((Number) obj5).intValue();
        // Records which arguments changed so the call can be skipped when nothing did.
        if ((intValue & 6) == 0) {
            // Bits 2 and 4 describe the state argument; when neither is set, the result of
            // composer.K(pullRefreshState) picks 4 or 2.
            intValue |= composer.K(pullRefreshState) ? 4 : 2;
        }
        if ((intValue & 48) == 0) {
            // Bits 16 and 32 play the same role for the offset, chosen by composer.c(offset).
            intValue |= composer.c(offset) ? 32 : 16;
        }
        // 1043 is 1024+16+2+1; matching 1042 needs bits 2, 16 and 1024 set with bit 1 clear, and
        // only then, if composer.i() is true, is drawing bypassed.
        if ((intValue & 1043) != 1042 || !composer.i()) {
            // intValue & 126 keeps bits 2 through 64, which include the state and offset flags,
            // for the indicator call; the two nulls and the final 12 are passed as given.
            AsterPullToRefreshIndicatorKt.AsterPullToRefreshIndicator(pullRefreshState, offset, null, null, composer, intValue & 126, 12);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
