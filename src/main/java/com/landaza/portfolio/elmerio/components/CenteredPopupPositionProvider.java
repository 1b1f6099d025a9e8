/*
 * Places a popup centred horizontally in the window, with its y set to anchorBounds.d plus the
 * fixed yOffset.
 */
package com.landaza.portfolio.elmerio.components;

import androidx.compose.ui.unit.LayoutDirection;

import org.jetbrains.annotations.NotNull;

public final class CenteredPopupPositionProvider implements androidx.compose.ui.window.n_2 {
    public final int yOffset;

    public CenteredPopupPositionProvider(int yOffset) {
        this.yOffset = yOffset;
    }

    // Centres the popup horizontally in the window and places it below the anchor's bottom edge.
    @Override // androidx.compose.ui.window.n_2
    public final long a(@NotNull j1.l_2 anchorBounds, long windowSize, @NotNull LayoutDirection layoutDirection, long popupContentSize) {
        // Half the spare width gives x, clamped at 0: a 1080 window and a 400 popup give 340,
        // while a 1200-wide popup gives 0 instead of -60.
        int i = ((int) (windowSize >> 32)) - ((int) (popupContentSize >> 32));
        int i2 = i / 2;
        if (i2 < 0) {
            i2 = 0;
        }
        // x goes in the high 32 bits and y in the low 32 bits.
        return ((long) i2 << 32) | ((anchorBounds.d + this.yOffset) & 4294967295L);
    }
}
