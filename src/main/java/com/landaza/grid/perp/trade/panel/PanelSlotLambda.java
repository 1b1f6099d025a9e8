/*
 * Wraps a single no-argument callback with a kind tag, letting one Function2 class stand in for
 * three composables that each take only that callback and a composer. The callback is handed
 * unchanged to whichever composable kind selects.
 */
package com.landaza.grid.perp.trade.panel;

import androidx.compose.runtime.Composer;

import com.landaza.settings.BiometricVerifyScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PanelSlotLambda implements Function2 {
    // Selects which composable this lambda invokes.
    public final int kind;
    public final Function0 callback;

    public PanelSlotLambda(int flags, int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Kind 0 renders AdjustLeverageTitle, kind 1 renders MarginModeHeader, and any other value
        // renders BiometricVerifyScreen.
        switch (kind) {
            case 0: {
                int p = com.google.firebase.b_2.p(1);
                PerpGridAdjustLeverageSheetKt.AdjustLeverageTitle(callback, composer, p);
                return Unit.INSTANCE;
            }
            case 1: {
                int p = com.google.firebase.b_2.p(1);
                MarginModeComponents.MarginModeHeader(callback, (androidx.compose.runtime.k_2) composer, p);
                return Unit.INSTANCE;
            }
            default: {
                // Unlike the other two branches, this one feeds 49 rather than 1 into p.
                int p = com.google.firebase.b_2.p(49);
                BiometricVerifyScreenKt.BiometricVerifyScreen(callback, composer, p);
                return Unit.INSTANCE;
            }
        }
    }
}
