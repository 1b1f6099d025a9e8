/*
 * Lazy-list item body for the grid order panel. Each pass reads the panel mode, recommendation,
 * form, form-derived and quote states. It turns the form's step type into a localized label and
 * takes the section spacing from the theme dimensions. All of this goes to PerpGridPanel together
 * with the gate, the two callback objects and the shared context-menu params. It builds no
 * callbacks of its own, so nothing is cached between passes here.
 */
package com.landaza.grid.perp.trade;

import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.State;

import com.landaza.grid.perp.trade.panel.PerpGridFormDerived;
import com.landaza.grid.perp.trade.panel.PerpGridFormState;
import com.landaza.grid.perp.trade.panel.PerpGridPanelCallbacks;
import com.landaza.grid.perp.trade.panel.PerpGridPanelGate;
import com.landaza.grid.perp.trade.panel.PerpGridPanelKt;
import com.landaza.grid.perp.trade.panel.PerpGridPanelMode;
import com.landaza.grid.perp.trade.panel.TradePanelCallbacks;
import com.landaza.grid.perp.trade.panel.shared.TextContextMenuParams;

import functions.TriFunction;

import kotlin.Unit;

import resources.StringResources;

import app.futures.ui.GridTagMapper;

import theme.Dimensions;
import theme.ThemeLocals;

public final class PerpGridOrderPanelContent implements TriFunction {
    public final PerpGridPanelGate panelGate;
    public final PerpGridPanelCallbacks panelCallbacks;
    public final TradePanelCallbacks tradePanelCallbacks;
    public final TextContextMenuParams sharedPanelState;
    public final State<PerpGridPanelMode> panelModeState;
    public final State<RecommendationState> recommendationState;
    public final State<PerpGridFormState> formState;
    public final State<PerpGridFormDerived> formDerivedState;
    public final State<PerpGridSymbolQuote> quoteState;

    public PerpGridOrderPanelContent(PerpGridPanelGate panelGate, PerpGridPanelCallbacks panelCallbacks, TradePanelCallbacks tradePanelCallbacks, TextContextMenuParams sharedPanelState, State<? extends PerpGridPanelMode> panelModeState, State<? extends RecommendationState> recommendationState, State<PerpGridFormState> formState, State<PerpGridFormDerived> formDerivedState, State<PerpGridSymbolQuote> quoteState) {
        this.panelGate = panelGate;
        this.panelCallbacks = panelCallbacks;
        this.tradePanelCallbacks = tradePanelCallbacks;
        this.sharedPanelState = sharedPanelState;
        this.panelModeState = (State<PerpGridPanelMode>) panelModeState;
        this.recommendationState = (State<RecommendationState>) recommendationState;
        this.formState = formState;
        this.formDerivedState = formDerivedState;
        this.quoteState = quoteState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        LazyItemScope itemScope = (LazyItemScope) scope;
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
        // This is the same skip test as the other item bodies: only changed values with bit 0x10
        // set and bit 0x01 clear, such as 16, can skip, and then only when composer.i() holds.
        if ((((Number) changed).intValue() & 0x11) == 16 && composer.i()) {
            composer.D();
        } else {
            PerpGridPanelMode panelMode = panelModeState.getValue();
            RecommendationState recommendation = recommendationState.getValue();
            // The form state is kept in a local because it is read twice in the same pass: once
            // for the form handed to the panel and once for the step type behind the label.
            State<PerpGridFormState> formState = this.formState;
            PerpGridFormState form = formState.getValue();
            PerpGridFormDerived formDerived = formDerivedState.getValue();
            PerpGridSymbolQuote quote = quoteState.getValue();
            // GridTagMapper.stepTypeLabel gives the string resource id for the step type, which
            // stringResource resolves through the composer.
            String gridTypeLabel = StringResources.stringResource(composer, GridTagMapper.stepTypeLabel(formState.getValue().stepType));
            // sectionSpacing becomes the second float passed to d2.j; the other three floats are
            // 0.
            float topPadding = composer.M(ThemeLocals.LocalDimensions).sectionSpacing;
            androidx.compose.ui.j_2 modifier = d2.j(androidx.compose.ui.j_2.a_2.a, 0.0F, topPadding, 0.0F, 0.0F, 13);
            // Arguments follow PerpGridPanel's parameter order, with sharedPanelState and the
            // built modifier last before the composer.
            PerpGridPanelKt.PerpGridPanel(panelMode, recommendation, form, formDerived, quote, gridTypeLabel, panelGate, panelCallbacks, tradePanelCallbacks, this.sharedPanelState, modifier, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
