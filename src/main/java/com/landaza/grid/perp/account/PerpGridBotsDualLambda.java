/*
 * Function2 whose two constructors each fix kind. The first keeps the arguments for
 * showDirectionDialog (kind 0) and the second keeps the arguments for SwapAmountFields (kind 1).
 * invoke casts the untyped fields back according to kind and replays the call with the given
 * Composer.
 */
package com.landaza.grid.perp.account;

import androidx.compose.runtime.Composer;

import app.ellezo.ElleZoComposablesKt;
import app.ellezo.ElleZoUiState;

import com.landaza.grid.model.GridDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PerpGridBotsDualLambda implements Function2 {
    public final int kind;

    /**
     * These three fields change meaning with kind. first holds the title or the ElleZoUiState,
     * second the subtitle or secondAction, and third the GridDirection or thirdAction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final int changedFlags;

    public PerpGridBotsDualLambda(String title, String subtitle, GridDirection gridDirection, Function1 onSelect, Function0 onDismiss, int changedFlags) {
        this.kind = 0;

        this.first = title;
        this.second = subtitle;
        this.third = gridDirection;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    /**
     * secondAction and thirdAction land in second and third, and invoke passes them after onSelect
     * and onDismiss.
     */
    public PerpGridBotsDualLambda(ElleZoUiState elleZoUiState, Function1 onSelect, Function0 onDismiss, Function0 secondAction, Function0 thirdAction, int changedFlags) {
        this.kind = 1;

        this.first = elleZoUiState;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.second = secondAction;
        this.third = thirdAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Only the constructors set kind, to 0 or 1, so the default branch handles kind 1.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The stored flags are ORed with 1 before going to b_2.p. For example, 4 becomes
                // 5.
                int changedCopy = com.google.firebase.b_2.p(this.changedFlags | 1);
                PerpGridBotsContentKt.showDirectionDialog((String) this.first, (String) this.second, (GridDirection) this.third, this.onSelect, this.onDismiss, composer, changedCopy);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedCopy = com.google.firebase.b_2.p(this.changedFlags | 1);
                // The argument order is state, onSelect, onDismiss, the two extra actions, the
                // composer, then the adjusted flags.
                ElleZoComposablesKt.SwapAmountFields((ElleZoUiState) this.first, this.onSelect, this.onDismiss, (Function0) this.second, (Function0) this.third, composer, changedCopy);
                return Unit.INSTANCE;
            }
        }
    }
}
