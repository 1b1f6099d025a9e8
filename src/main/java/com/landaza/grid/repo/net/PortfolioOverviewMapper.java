/*
 * Converts a portfolio overview balance bean into an AccountOverview by parsing its total, cross
 * and isolated grid strings as BigDecimal. A partial result is never built: the first missing or
 * unparsable string ends the mapping with null.
 */
package com.landaza.grid.repo.net;

import com.landaza.data.beans.PortFolioOverViewBalanceBean;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.grid.data.AccountOverview;

public final class PortfolioOverviewMapper {

    // Returns null when any of the grid values is missing or not a number.
    @Nullable
    public static final AccountOverview toBalance(@NotNull PortFolioOverViewBalanceBean portFolioOverViewBalanceBean) {
        BigDecimal total;
        BigDecimal cross;
        BigDecimal isolated;
        String gridTotalValue = portFolioOverViewBalanceBean.getGridTotalValue();
        // The null test runs first, then toBigDecimalOrNull assigns the parsed value inside the
        // condition; for example "12.5" gives 12.5, while "abc" gives null and returns at once.
        if (gridTotalValue == null || (total = kotlin.text.StringsKt.toBigDecimalOrNull(gridTotalValue)) == null) {
            return null;
        }
        String gridCrossValue = portFolioOverViewBalanceBean.getGridCrossValue();
        if (gridCrossValue == null || (cross = kotlin.text.StringsKt.toBigDecimalOrNull(gridCrossValue)) == null) {
            return null;
        }
        String gridIsolatedValue = portFolioOverViewBalanceBean.getGridIsolatedValue();
        if (gridIsolatedValue == null || (isolated = kotlin.text.StringsKt.toBigDecimalOrNull(gridIsolatedValue)) == null) {
            return null;
        }
        // The currency is fixed to USD; the argument order is total, currency, cross, isolated.
        return new AccountOverview(total, "USD", cross, isolated);
    }
}
