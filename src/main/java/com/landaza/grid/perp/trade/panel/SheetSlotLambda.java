/*
 * Defers a call to MarginModeDialog, AutoMintSection or DataStateContent until a composer invokes
 * it. The first constructor always yields kind 2 with a j_2 modifier and ContextMenuColors. The
 * second lets the caller choose kind and stores a MarginMode or DepositUiState alongside a
 * Function0. Because modifier and style are Object-typed, invoke casts them back to what its kind
 * expects, so a mismatched kind and argument throws ClassCastException.
 */
package com.landaza.grid.perp.trade.panel;

import androidx.compose.runtime.Composer;

import com.landaza.grid.model.MarginMode;

import app.ui.contextmenu.ContextMenuColors;
import app.ui.contextmenu.DataStateContentKt;

import deposit.DepositContentKt;
import deposit.DepositUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetSlotLambda implements Function2 {
    // Selects which composable this lambda invokes.
    public final int kind;
    /**
     * Holds a MarginMode for kind 0, a DepositUiState for kind 1, or a j_2 for kind 2.
     */
    public final Object modifier;
    public final Object style;
    public final Function1 onSelect;
    public final int changedFlags;

    public SheetSlotLambda(androidx.compose.ui.j_2 modifier, ContextMenuColors style, Function1 onSelect, int flags, int changedFlags) {
        kind = 2;
        this.modifier = modifier;
        this.style = style;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    /**
     * Pass kind 0 or 1 here to match a MarginMode or DepositUiState. Any other kind routes invoke
     * to the default branch, which casts style to ContextMenuColors.
     */
    public SheetSlotLambda(Object modifier, Function1 onSelect, Function0 style, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.style = style;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                MarginMode marginMode = (MarginMode) modifier;
                Function0 style = (Function0) this.style;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // For kinds 0 and 1, changedFlags gets its lowest bit set before p, so 6 becomes
                // 7.
                int p = com.google.firebase.b_2.p(changedFlags | 1);
                MarginModeComponents.MarginModeDialog(marginMode, onSelect, style, (androidx.compose.runtime.k_2) composer, p);
                return Unit.INSTANCE;
            }
            case 1: {
                DepositUiState depositState = (DepositUiState) modifier;
                Function0 style = (Function0) this.style;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int p = com.google.firebase.b_2.p(changedFlags | 1);
                DepositContentKt.AutoMintSection(depositState, onSelect, style, (androidx.compose.runtime.k_2) composer, p);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.j_2 modifier = (androidx.compose.ui.j_2) this.modifier;
                ContextMenuColors style = (ContextMenuColors) this.style;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int p = com.google.firebase.b_2.p(1);
                // The default branch passes a fixed 1 through p and hands changedFlags along
                // unchanged as the final argument.
                DataStateContentKt.DataStateContent(modifier, style, onSelect, composer, p, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
