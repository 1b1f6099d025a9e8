package com.landaza.grid.perp.trade.panel;

import org.jetbrains.annotations.NotNull;

public final class GridFormCopyKt {

    @NotNull
    public static final PerpGridFormState2 copyForm$default(@NotNull PerpGridFormState2 form) {
        // Carries over direction, step type, the advanced-expanded flag and both price types;
        // nothing else is read from form.
        return new PerpGridFormState2(form.direction,
                form.stepType,
                form.advancedExpanded,
                form.triggerPriceType,
                form.stopPriceType,
                191934);
    }
}
