/*
 * A lazy-list item that, when not skipped, calls SpotFundsActions.showAssetsTabHeader with its
 * single click callback.
 */
package com.landaza.portfolio.asset.spotfunds;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SpotFundsTabHeaderItem implements functions.ComposableLambda4 {
    public final Function0<Unit> onTabClick;

    public SpotFundsTabHeaderItem(Function0<Unit> onTabClick) {
        this.onTabClick = onTabClick;
    }

    @Override
    public final Object invoke(Object arg2, Object arg3, Object i, Object arg5) {
        androidx.compose.foundation.lazy.g_2 itemScope = (androidx.compose.foundation.lazy.g_2)arg2;
        ((Number)arg3).intValue();
        Composer composer = (Composer)i;
        // In this four-argument form the flags arrive in the fourth argument and are tested
        // against 0x81. For example, 0x80 gives 128 and the skip check goes on to composer.i(),
        // while 0x81 gives 129 and the header is always drawn.
        if ((((Number)arg5).intValue() & 0x81) == 128 && composer.i()) {
            composer.D();
        } else {
            SpotFundsActions.showAssetsTabHeader(this.onTabClick, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
