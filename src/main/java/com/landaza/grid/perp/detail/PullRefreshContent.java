/*
 * Pull-refresh indicator slot that reads the refresh state and a Dp offset, records in the flags
 * whether each one changed, and then either draws the indicator or skips it.
 */
package com.landaza.grid.perp.detail;

import androidx.compose.runtime.Composer;

import com.landaza.ui.components.pullrefresh.AsterPullToRefreshIndicatorKt;
import com.landaza.ui.components.pullrefresh.PullRefreshState;

import compose.density.Dp;

import kotlin.Unit;

public final class PullRefreshContent implements functions.CurrencyPriceFunction {
    public static final PullRefreshContent INSTANCE = new PullRefreshContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        PullRefreshState pullRefreshState = (PullRefreshState) obj;
        float pullRefreshState2 = ((Dp) obj2).value;
        float f = ((Dp) obj3).value;
        Composer composer = (Composer) obj4;
        int iIntValue = ((Number) obj5).intValue();
        int i = iIntValue;
        // Mark which inputs changed so the indicator can be skipped when nothing did.
        if ((iIntValue & 6) == 0) {
            i |= composer.K(pullRefreshState) ? 4 : 2;
        }
        if ((iIntValue & 48) == 0) {
            i |= composer.changed(pullRefreshState2) ? 32 : 16;
        }
        // Skipping needs bits 2, 16 and 1024 set with bit 1 clear: incoming 1024 with both inputs
        // unchanged gives 1024|2|16 = 1042, while incoming 0 gives 18, which never matches.
        if ((i & 1043) != 1042 || !composer.i()) {
            // Masking with 126 forwards only flag bits 2 through 64 to the indicator.
            AsterPullToRefreshIndicatorKt.AsterPullToRefreshIndicator(pullRefreshState, pullRefreshState2, null, null, composer, i & 126, 12);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
