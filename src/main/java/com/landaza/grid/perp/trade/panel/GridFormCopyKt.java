/*
 * Copies a grid form state by building a new PerpGridFormState from its direction, step type,
 * advanced-expanded flag, trigger and stop price types, plus a fixed sixth argument.
 */
package com.landaza.grid.perp.trade.panel;

import org.jetbrains.annotations.NotNull;

public final class GridFormCopyKt {

    @NotNull
    public static final PerpGridFormState copyForm$default(@NotNull PerpGridFormState form) {
        return new PerpGridFormState(form.direction,
                form.stepType,
                form.advancedExpanded,
                form.triggerPriceType,
                form.stopPriceType,
                191934);
    }
}
