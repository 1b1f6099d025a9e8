package com.landaza.grid.perp.trade;

import com.landaza.grid.perp.trade.panel.PerpGridLimitNotice;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles a tapped limit notice: the first kind opens the margin-mode sheet,
 * the second runs the other action.
 */
public final class PerpGridLimitNoticeHandler implements Function1 {
    /**
     * Action run when the first kind of notice is tapped. It receives
     * PerpGridFormSheet.MARGIN_MODE.
     */
    public final PerpGridFormSheetUpdater openSheet;
    public final ScrollToBotsAction onDismiss;

    public PerpGridLimitNoticeHandler(PerpGridFormSheetUpdater perpGridFormSheetUpdater, ScrollToBotsAction scrollToBotsAction) {
        this.openSheet = perpGridFormSheetUpdater;
        this.onDismiss = scrollToBotsAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PerpGridLimitNotice perpGridLimitNotice = (PerpGridLimitNotice) obj;
        // Cross margin in use elsewhere: the margin mode sheet offers isolated. Isolated slots
        // full: the list scrolls to the running bots.
        switch (perpGridLimitNotice) {
            case CROSS_OCCUPIED:
                this.openSheet.invoke(PerpGridFormSheet.MARGIN_MODE);
                break;
            case ISOLATED_FULL:
                this.onDismiss.invoke();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Function1 must return a value, so Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }
}
