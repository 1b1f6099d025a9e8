/*
 * Packs the arguments of one of two composables into a single Function2 so that a composer can
 * replay the call later. The constructor used fixes mode. Mode 0 stores a leverage sheet's
 * leverage, margin mode, symbol, leverage context and content callback. Mode 1 stores a
 * PerpGridState, a modifier and a ComposableLambdaImpl. Both modes share the same Object-typed
 * fields, so invoke casts them back by mode before calling PerpGridAdjustLeverageSheet or
 * PairStateContent.renderState.
 */
package com.landaza.grid.perp.trade.panel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.landaza.grid.model.MarginMode;

import app.futures.ui.PairStateContent;
import app.futures.ui.PerpGridState;
import app.grid.data.GridLeverageContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LeverageSheetLambda implements Function2 {
    // Selects which composable this lambda invokes.
    public final int mode;
    /**
     * Holds the leverage value in mode 0. In mode 1 it serves as the flag word fed to p, while
     * updateFlags is passed through unchanged.
     */
    public final int leverage;
    /**
     * Holds a MarginMode in mode 0 and a PerpGridState in mode 1. The config and content fields
     * are shared across modes the same way.
     */
    public final Object marginMode;
    public final String symbol;
    public final Object config;
    public final kotlin.Function content;
    public final Function0 onDismiss;
    public final int updateFlags;

    public LeverageSheetLambda(int leverage, MarginMode marginMode, String symbol, GridLeverageContext config, Function1 content, Function0 onDismiss, int updateFlags) {
        mode = 0;
        this.leverage = leverage;
        this.marginMode = marginMode;
        this.symbol = symbol;
        this.config = config;
        this.content = content;
        this.onDismiss = onDismiss;
        this.updateFlags = updateFlags;
    }

    public LeverageSheetLambda(PerpGridState state, String symbol, androidx.compose.ui.Modifier config, Function0 onDismiss, ComposableLambdaImpl content, int leverage, int updateFlags) {
        mode = 1;
        marginMode = state;
        this.symbol = symbol;
        this.config = config;
        this.onDismiss = onDismiss;
        this.content = content;
        this.leverage = leverage;
        this.updateFlags = updateFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The field is final and set only by the two constructors, so mode is only ever 0 or 1,
        // and 1 takes the default branch.
        switch (mode) {
            case 0:
                {
                    MarginMode marginMode = (MarginMode) this.marginMode;
                    GridLeverageContext config = (GridLeverageContext) this.config;
                    Function1 content = (Function1) this.content;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).intValue();
                    int p = com.google.firebase.b_2.p(updateFlags | 1);
                    PerpGridAdjustLeverageSheetKt.PerpGridAdjustLeverageSheet(leverage, marginMode, symbol, config, content, this.onDismiss, composer, p);
                    return Unit.INSTANCE;
                }
            default:
                {
                    PerpGridState state = (PerpGridState) this.marginMode;
                    androidx.compose.ui.Modifier config = (androidx.compose.ui.Modifier) this.config;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.content;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // Here leverage, not updateFlags, gets its lowest bit set before p. For
                    // example, a stored 0 becomes 1 and a stored 2 becomes 3.
                    int p = com.google.firebase.b_2.p(leverage | 1);
                    PairStateContent.renderState(state, symbol, config, this.onDismiss, content, composer, p, updateFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
