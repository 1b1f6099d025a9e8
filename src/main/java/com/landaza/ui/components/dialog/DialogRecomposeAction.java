/*
 * Dialog stores this Function2 in its recompose scope. It keeps Dialog's five arguments and both
 * flag ints, and when invoked with a composer it calls Dialog again with them.
 */
package com.landaza.ui.components.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogRecomposeAction implements Function2 {
    public final String title;
    public final String message;
    public final String buttonText;
    public final Function0 onConfirm;
    public final boolean isDestructive;
    public final int changedFlags;
    public final int defaultFlags;

    public DialogRecomposeAction(String title, String message, String buttonText, Function0 onConfirm,
            boolean isDestructive, int changedFlags, int defaultFlags) {
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.onConfirm = onConfirm;
        this.isDestructive = isDestructive;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The second argument must be an Integer: the cast throws ClassCastException otherwise, and
     * getClass() throws NullPointerException on null. changedFlags | 1 sets bit 0 before b_2.p,
     * while defaultFlags passes through unchanged.
     */
    @Override
    public final Object invoke(Object composerObj, Object unused) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerObj;
        ((Integer) unused).getClass();
        DialogKt.Dialog(this.title, this.message, this.buttonText, this.onConfirm, this.isDestructive, composer, com.google.firebase.b_2.p(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
