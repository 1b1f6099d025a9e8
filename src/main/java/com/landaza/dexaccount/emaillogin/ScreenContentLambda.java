/*
 * Adapts two composable screens to the two-argument function that takes a Composer and an int,
 * with each constructor fixing the kind. Kind 0 renders EmailConfirmCodeContent from two strings
 * and four callbacks. Kind 1 renders DepositScreen from a LanviraDepositUiState and five
 * no-argument callbacks. The loosely typed fields first, second, onSelect and onConfirm are cast
 * back per kind, so each kind only works with the values its own constructor stored.
 */
package com.landaza.dexaccount.emaillogin;

import androidx.compose.runtime.Composer;

import deposit.DepositScreenKt;
import deposit.LanviraDepositUiState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {

    public final int kind;
    public final Object first;

    public final Object second;
    public final Function0 onClick;
    public final Function onSelect;
    public final Function onConfirm;
    public final Function0 onDismiss;

    public ScreenContentLambda(String str, String str2, Function0 onClick, Function1 onSelect, Function1 onConfirm, Function0 onDismiss, int i) {
        this.kind = 0;
        this.first = str;
        this.second = str2;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    /**
     * Here the field names do not match the screen parameters. function03 is stored in second and
     * becomes DepositScreen's fourth argument, while onSelect and onConfirm go fifth and sixth.
     */
    public ScreenContentLambda(LanviraDepositUiState state, Function0 onClick, Function0 onDismiss, Function0 function03, Function0 onSelect, Function0 onConfirm, int i) {
        this.kind = 1;
        this.first = state;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.second = function03;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composer, Object dirt) {
        switch (kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                invoke(composer2, ((Number) dirt).intValue());
                return Unit.INSTANCE;
            default:
                {
                    LanviraDepositUiState state = (LanviraDepositUiState) this.first;
                    Function0 function0 = (Function0) this.second;
                    Function0 function02 = (Function0) onSelect;
                    Function0 function03 = (Function0) onConfirm;
                    DepositScreenKt.DepositScreen(state, this.onClick, this.onDismiss, function0, function02, function03,
                            (androidx.compose.runtime.k_2) composer, com.google.firebase.b_2.p(1));
                    return Unit.INSTANCE;
                }
        }

    }

    /**
     * Casts the stored values back to the kind-0 types, so on a kind-1 instance the cast of the
     * LanviraDepositUiState in first to String would fail.
     */
    public final void invoke(Composer composer, int i) {
        String str = (String) this.first;
        String str2 = (String) this.second;
        Function1 function1 = (Function1) onSelect;
        Function1 function12 = (Function1) onConfirm;
        EmailConfirmCodeScreen.EmailConfirmCodeContent(str, str2, this.onClick, function1, function12, this.onDismiss, composer, com.google.firebase.b_2.p(24577));
    }
}
