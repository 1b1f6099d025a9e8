/*
 * Forwards an OkDialog's cancel and OK buttons to Kotlin callbacks, dismissing the dialog after
 * each callback returns.
 */
package com.landaza.util;

import app.ui.dialog.OkDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogButtonListener implements OkDialog.ButtonListener {
    public final OkDialog dialog;
    public final Function1<OkDialog, Unit> onNegative;
    public final Function1<OkDialog, Unit> onPositive;

    /**
     * Arguments come as cancel callback, dialog, OK callback. The cancel one may be null, while
     * onOk invokes the OK one without a null check.
     */
    public DialogButtonListener(Function1<? super OkDialog, Unit> function1, OkDialog okDialog, Function1<? super OkDialog, Unit> function12) {
        this.onNegative = (Function1<OkDialog, Unit>) function1;
        this.dialog = okDialog;
        this.onPositive = (Function1<OkDialog, Unit>) function12;
    }

    @Override
    public final void onCancel() {
        Function1<OkDialog, Unit> function1 = this.onNegative;
        if (function1 != null) {
            function1.invoke(this.dialog);
        }
        this.dialog.dismiss();
    }

    @Override
    public final void onOk() {
        this.onPositive.invoke(this.dialog);
        this.dialog.dismiss();
    }
}
