/*
 * A lazy-list item that, on each run that is not skipped, forwards its stored visibility flag and
 * three click callbacks to SpotFundsActions.showDepositWithdrawTransferButtons.
 */
package com.landaza.portfolio.asset.spotfunds;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SpotFundsHeaderItem implements functions.TriFunction {
    /**
     * This flag is only passed through; this class never branches on it.
     */
    public final boolean showHeader;
    public final Function0<Unit> onHeaderClick;
    public final Function0<Unit> onWithdrawClick;
    public final Function0<Unit> onHistoryClick;

    public SpotFundsHeaderItem(boolean showHeader, Function0<Unit> onHeaderClick, Function0<Unit> onWithdrawClick, Function0<Unit> onHistoryClick) {
        this.showHeader = showHeader;
        this.onHeaderClick = onHeaderClick;
        this.onWithdrawClick = onWithdrawClick;
        this.onHistoryClick = onHistoryClick;
    }

    @Override
    public final Object invoke(Object arg2, Object arg3, Object i) {
        androidx.compose.foundation.lazy.g_2 itemScope = (androidx.compose.foundation.lazy.g_2)arg2;
        Composer composer = (Composer)arg3;
        // This is the same test the other three-argument items use. With i = 0x10 the masked value
        // is 16, and if composer.i() is also true, showDepositWithdrawTransferButtons is not
        // called.
        if ((((Number)i).intValue() & 0x11) == 16 && composer.i()) {
            composer.D();
        } else {
            SpotFundsActions.showDepositWithdrawTransferButtons(this.showHeader, this.onHeaderClick, this.onWithdrawClick, this.onHistoryClick, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
