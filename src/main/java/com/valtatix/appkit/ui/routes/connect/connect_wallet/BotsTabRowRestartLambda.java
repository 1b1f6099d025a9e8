package com.valtatix.appkit.ui.routes.connect.connect_wallet;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;

import app.futures.ui.PerpGridBotsLayout;

import com.landaza.grid.perp.trade.bots.PerpGridBotsTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of PerpGridBotsLayout.BotsTabRow (kind 1, its one construction): holds the
 * row's arguments so the composable is called again with them; only the Composer is fresh.
 */
public final class BotsTabRowRestartLambda implements Function2 {
    public final PerpGridBotsTab selectedTab;
    public final int runningCount;
    public final Function1 onTabSelected;
    public final j_2 modifier;
    public final int changed;
    public final int kind;

    public BotsTabRowRestartLambda(PerpGridBotsTab selectedTab, int runningCount, Function1 onTabSelected, j_2 modifier, int changed, int kind) {
        this.selectedTab = selectedTab;
        this.runningCount = runningCount;
        this.onTabSelected = onTabSelected;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // changed | 1 sets bit 0, as every restart of the tree does.
        PerpGridBotsLayout.BotsTabRow(this.selectedTab, this.runningCount, this.onTabSelected, this.modifier,
                (k_2) composer, com.google.firebase.b_2.p(this.changed | 1));
        return Unit.INSTANCE;
    }
}
