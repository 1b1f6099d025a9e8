/*
 * Holds a MarginMode and a kind tag so that one Function2 class can render either the leverage
 * tips or the margin mode description for that mode when invoked with a composer. Invoke requires
 * its second argument to be an Integer, or the cast throws.
 */
package com.landaza.grid.perp.trade.panel;

import androidx.compose.runtime.Composer;

import com.landaza.grid.model.MarginMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarginModeSlotLambda implements Function2 {
    // Selects which composable this lambda invokes.
    public final int kind;
    public final MarginMode marginMode;

    public MarginModeSlotLambda(MarginMode marginMode, int flags, int kind) {
        this.kind = kind;
        this.marginMode = marginMode;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Kind 0 draws LeverageTips, and every other value falls to MarginModeDescription. Both
        // paths pass the constant 1 through p rather than any captured flags.
        switch (kind) {
            case 0: {
                int p = com.google.firebase.b_2.p(1);
                PerpGridAdjustLeverageSheetKt.LeverageTips(marginMode, composer, p);
                return Unit.INSTANCE;
            }
            default: {
                int p = com.google.firebase.b_2.p(1);
                MarginModeComponents.MarginModeDescription(marginMode, (androidx.compose.runtime.k_2) composer, p);
                return Unit.INSTANCE;
            }
        }
    }
}
