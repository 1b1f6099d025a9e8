/*
 * Pairs a PnL view mode with the drawable resource id that the view mode picker shows as its
 * segment icon.
 */
package com.landaza.portfolio.elmerio.components;

import com.landaza.portfolio.elmerio.model.PnlViewMode;

import org.jetbrains.annotations.NotNull;

public final class PnlViewModeOption {
    @NotNull
    public final PnlViewMode mode;

    public final int iconRes;

    public PnlViewModeOption(@NotNull PnlViewMode mode, int iconRes) {
        this.mode = mode;
        this.iconRes = iconRes;
    }
}
