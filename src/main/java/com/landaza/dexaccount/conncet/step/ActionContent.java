/*
 * Callback stored by ActionButton for later invocation. The flag it passes on is always
 * com.google.firebase.b_2.p(1), whatever changed was given to the constructor or to invoke.
 */
package com.landaza.dexaccount.conncet.step;

import androidx.compose.runtime.Composer;

import com.landaza.ui.components.dialog.DialogComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Callback whose kind picks the button: 0 re-enters ActionButton, and any other value draws
 * DialogComponents.CloseButton. Both receive onClick.
 */
public final class ActionContent implements Function2 {
    public final int kind;
    public final Function0 onClick;

    /**
     * kind is the second parameter; ActionButton passes 0 here.
     */
    public ActionContent(int changed, int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                {
                    int changed = com.google.firebase.b_2.p(1);
                    ActionButtonKt.ActionButton(onClick, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = com.google.firebase.b_2.p(1);
                    // Any kind other than 0, negative values included, reaches CloseButton.
                    DialogComponents.CloseButton(onClick, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
