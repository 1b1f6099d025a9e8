/*
 * Composable callback that draws the share card's tag row from the UI state and passes along the
 * leverage and grid flags. The captured changed bits are ORed with 1 and passed through b_2.p.
 */
package com.landaza.grid.perp.share;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShareSheetLambda implements Function2 {
    public final PerpGridShareUiState uiState;
    public final boolean showLeverage;
    public final boolean showGrid;
    public final int changed;

    public ShareSheetLambda(PerpGridShareUiState uiState, boolean showLeverage, boolean showGrid, int changed) {
        this.uiState = uiState;
        this.showLeverage = showLeverage;
        this.showGrid = showGrid;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        ShareCardKt.TagRow(this.uiState, this.showLeverage, this.showGrid, (Composer) obj, com.google.firebase.b_2.p(this.changed | 1));
        return Unit.INSTANCE;
    }
}
