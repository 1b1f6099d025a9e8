/*
 * Holds the GridHistoryPeriod entries in declaration order as one static list, read once at class
 * initialization.
 */
package com.landaza.grid.perp.account;

import com.landaza.grid.model.GridHistoryPeriod;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public final class PerpGridHistoryPeriods {

    @NotNull
    public static final EnumEntries<GridHistoryPeriod> historyPeriods = GridHistoryPeriod.getEntries();
}
