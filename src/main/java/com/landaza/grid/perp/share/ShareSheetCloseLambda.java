/*
 * Composable callback that draws one share option at index with its selected state and click
 * callback through PerpGridShareSheetKt.ShareOption. The constructor's mask is not stored.
 */
package com.landaza.grid.perp.share;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShareSheetCloseLambda implements Function2 {
    public final int index;
    public final boolean selected;
    public final Function0 onClick;

    public ShareSheetCloseLambda(boolean selected, Function0 onClick, int index, int mask) {
        this.index = index;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The order passed is index, onClick, selected, unlike the constructor's selected,
        // onClick, index.
        PerpGridShareSheetKt.ShareOption(this.index, this.onClick, this.selected, (Composer) obj, com.google.firebase.b_2.p(1));
        return Unit.INSTANCE;
    }
}
