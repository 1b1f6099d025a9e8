/*
 * Captures every argument of PerpGridPanel so the panel can be composed again later. After
 * composing, PerpGridPanel stores a new instance in the scope object it gets back, and invoke
 * calls PerpGridPanel with the stored values and the composer it receives. The constructor accepts
 * a changed value but does not keep it, so invoke passes b_2.p(1) as the last argument. The second
 * invoke argument is only cast to Integer.
 */
package com.landaza.grid.perp.trade.panel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.landaza.grid.perp.trade.PerpGridSymbolQuote;
import com.landaza.grid.perp.trade.RecommendationState;
import com.landaza.grid.perp.trade.panel.shared.TextContextMenuParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelContentLambda implements Function2 {
    public final PerpGridPanelCallbacks $callbacks;
    public final String $chartInterval;
    public final Modifier $modifier;
    public final PerpGridPanelMode $mode;
    /**
     * These TradePanelCallbacks reach only the manual form, because PerpGridPanel passes sd to
     * GridFormContent and not to PerpGridParamsContent.
     */
    public final TradePanelCallbacks $sd;
    public final TextContextMenuParams $shared;
    public final PerpGridFormState $state;
    public final PerpGridFormDerived $stats;
    public final PerpGridSymbolQuote $tradeInfo;
    /**
     * Besides selecting nothing itself, this value decides in manual mode whether GridFormContent
     * is told the recommendation is a RecommendationState.Ready.
     */
    public final RecommendationState $tradeState;
    public final PerpGridPanelGate $ui;

    public PanelContentLambda(PerpGridPanelMode perpGridPanelMode, RecommendationState recommendationState, PerpGridFormState perpGridFormState, PerpGridFormDerived perpGridFormDerived, PerpGridSymbolQuote perpGridSymbolQuote, String chartInterval, PerpGridPanelGate perpGridPanelGate, PerpGridPanelCallbacks perpGridPanelCallbacks, TradePanelCallbacks tradePanelCallbacks, TextContextMenuParams textContextMenuParams, Modifier modifier, int changed) {
        this.$mode = perpGridPanelMode;
        this.$tradeState = recommendationState;
        this.$state = perpGridFormState;
        this.$stats = perpGridFormDerived;
        this.$tradeInfo = perpGridSymbolQuote;
        this.$chartInterval = chartInterval;
        this.$ui = perpGridPanelGate;
        this.$callbacks = perpGridPanelCallbacks;
        this.$sd = tradePanelCallbacks;
        this.$shared = textContextMenuParams;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The arguments must follow PerpGridPanel's parameter order. mode and tradeState come first,
        // and modifier comes last before the composer.
        PerpGridPanelKt.PerpGridPanel(this.$mode, this.$tradeState, this.$state, this.$stats, this.$tradeInfo, this.$chartInterval, this.$ui, this.$callbacks, this.$sd, this.$shared, this.$modifier, composer, com.google.firebase.b_2.p(1));
        return Unit.INSTANCE;
    }
}
