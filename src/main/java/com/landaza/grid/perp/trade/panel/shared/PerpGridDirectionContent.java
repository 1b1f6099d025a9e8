/*
 * Captures the arguments of one PerpGridPanelContent.AccountCtaButton call, including the row
 * item, commit state, gate, action callback and TextContextMenuParams, and replays that call each
 * time it is invoked with a Composer, returning Unit.
 */
package com.landaza.grid.perp.trade.panel.shared;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.j_2;

import com.landaza.grid.model.GridDirection;
import com.landaza.grid.perp.trade.panel.PerpGridCommitState;
import com.landaza.grid.perp.trade.panel.PerpGridPanelGate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PerpGridDirectionContent implements Function2 {
    public final PerpGridPanelGate $marketState;
    public final GridDirection $rowItem;
    public final j_2 $modifier;
    public final PerpGridCommitState $rowState;
    public final TextContextMenuParams $menuParams;
    public final int $$changed;
    public final Function0 $onAction;
    /**
     * Passed to AccountCtaButton unchanged on every replay, unlike $$changed, which gets bit 0
     * ORed in first.
     */
    public final int $$default;

    public PerpGridDirectionContent(GridDirection $rowItem, PerpGridCommitState $rowState, PerpGridPanelGate $marketState, Function0 $onAction, TextContextMenuParams $menuParams, j_2 $modifier, int $$changed, int $$default) {
        this.$rowItem = $rowItem;
        this.$rowState = $rowState;
        this.$marketState = $marketState;
        this.$onAction = $onAction;
        this.$menuParams = $menuParams;
        this.$modifier = $modifier;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The second invoke argument is ignored; only the Composer, cast to Composer and then to
        // k_2, reaches AccountCtaButton, along with $$changed ORed with 1 and passed through
        // b_2.p.
        int changed = com.google.firebase.b_2.p(this.$$changed | 1);
        PerpGridPanelContent.AccountCtaButton($rowItem, $rowState, $marketState, $onAction, $menuParams, $modifier, (androidx.compose.runtime.k_2) composer, changed, $$default);
        return Unit.INSTANCE;
    }
}
