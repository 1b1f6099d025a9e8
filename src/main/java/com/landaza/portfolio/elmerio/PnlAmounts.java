/*
 * Picks the PnL string that matches an account scope from a calendar row bean and converts it to
 * BigDecimal. ALL, PERP and SPOT each read a different getter.
 */
package com.landaza.portfolio.elmerio;

import com.landaza.base.ext.ViewExt;
import com.landaza.data.beans.PortfolioLineCalendarBean;
import com.landaza.portfolio.elmerio.model.PnlAccountScope;

import java.math.BigDecimal;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

/* Shared per-row amount helper for the active scope. */
public final class PnlAmounts {
    public static @NotNull BigDecimal pnlForScope(@NotNull
    PortfolioLineCalendarBean $this$pnlForScope, @NotNull
    PnlAccountScope scope) {
        String pnl;
        // A null scope makes this switch throw NullPointerException. The default branch is reached
        // only by a scope other than ALL, PERP or SPOT.
        switch (scope) {
            case ALL:
                pnl = $this$pnlForScope.getPnl();
                break;
            case PERP:
                pnl = $this$pnlForScope.getPerpPnl();
                break;
            case SPOT:
                pnl = $this$pnlForScope.getSpotPnl();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Conversion of the chosen string, including an empty or null one, is left entirely to
        // ViewExt.toBigDecimal.
        return ViewExt.toBigDecimal(pnl);
    }
}
