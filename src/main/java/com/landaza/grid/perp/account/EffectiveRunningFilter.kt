package com.landaza.grid.perp.account

import app.grid.data.GridRunningFilter

/**
 * Narrow the account-page running filter's symbol field to the
 * page's symbol when [applyPageSymbol] is set and a symbol is known;
 * otherwise the filter stays as it is.
 */

internal fun effectiveRunningFilter(
    base: GridRunningFilter,
    pageSymbol: String?,
    applyPageSymbol: Boolean,
): GridRunningFilter =
    if (applyPageSymbol && pageSymbol != null) base.copy(symbol = pageSymbol) else base
