/*
 * This is the object ShowDialog puts in its scope's d field. invoke casts its first argument to
 * Composer, ignores the second, and calls ShowDialog with the stored arguments. When ShowDialog
 * built this object after running its body, cancelable is true here, so the repeated call carries
 * true.
 */
package com.landaza.ui.components.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PainterDialogUpdater implements Function2 {
    public final Painter icon;
    public final String title;
    public final String message;
    public final String buttonText;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final boolean cancelable;
    public final int changedBits;

    public PainterDialogUpdater(Painter icon, String title, String message, String buttonText, Function0 onConfirm, Function0 onDismiss, boolean cancelable, int changedBits) {
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.cancelable = cancelable;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // Bit 0 is set on the caller's original changed before b_2.p. For example, a changedBits
        // of 0 goes in as 1.
        int updatedChanged = com.google.firebase.b_2.p(this.changedBits | 1);
        DialogComponents.ShowDialog(this.icon, this.title, this.message, this.buttonText, this.onConfirm, this.onDismiss, this.cancelable, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
