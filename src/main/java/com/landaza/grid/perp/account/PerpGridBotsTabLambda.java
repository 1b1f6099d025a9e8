/*
 * Function2 that keeps every argument of PerpGridBotsContentKt.showBotsContent and replays the
 * call with the Composer it is given. The stored changed flags are ORed with 1, and defaultFlags
 * is passed unchanged as the last argument.
 */
package com.landaza.grid.perp.account;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.r1_2;

import com.landaza.grid.perp.trade.bots.PerpGridBotsTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PerpGridBotsTabLambda implements Function2 {
    public final PerpGridAccountViewModel viewModel;
    public final PerpGridBotsTab botsTab;
    public final Function1 onTabSelect;

    public final Modifier modifier;
    /**
     * The shape is stored as r1_2 but cast to androidx.compose.ui.graphics.Shape at call time, so
     * the object passed in must be both.
     */
    public final r1_2 shape;
    public final PerpGridFilterStrip filterStrip;
    public final Function1 onFilter;
    public final Function0 onClear;
    public final Function1 onMore;
    public final int changedFlags;
    public final int defaultFlags;

    public PerpGridBotsTabLambda(PerpGridAccountViewModel viewModel, PerpGridBotsTab botsTab, Function1 onTabSelect, Modifier modifier, r1_2 shape, PerpGridFilterStrip filterStrip, Function1 onFilter, Function0 onClear, Function1 onMore, int changedFlags, int defaultFlags) {
        this.viewModel = viewModel;
        this.botsTab = botsTab;
        this.onTabSelect = onTabSelect;

        this.modifier = modifier;
        this.shape = shape;
        this.filterStrip = filterStrip;
        this.onFilter = onFilter;
        this.onClear = onClear;
        this.onMore = onMore;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The incoming changed value is only cast to Integer and does not reach the call.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The stored flags are ORed with 1 before going to b_2.p. For example, 8 becomes 9.
        int changedCopy = com.google.firebase.b_2.p(this.changedFlags | 1);
        // The order is the nine stored values, then the composer, the adjusted flags and
        // defaultFlags. Unlike showBotsList, there is no literal 0 between the two flag values.
        PerpGridBotsContentKt.showBotsContent(this.viewModel, this.botsTab, this.onTabSelect, this.modifier, (androidx.compose.ui.graphics.Shape) this.shape, this.filterStrip, this.onFilter, this.onClear, this.onMore, composer, changedCopy, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
