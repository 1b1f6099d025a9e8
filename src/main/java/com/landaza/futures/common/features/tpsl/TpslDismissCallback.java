/*
 * Dialog button listener that hides the given AlertDialog. callbackType decides whether a confirm
 * click does anything and whether the shared SlowInitializerChecker.warningShown flag is cleared.
 */
package com.landaza.futures.common.features.tpsl;

import app.startup2.SlowInitializerChecker;
import app.ui.dialog.AlertDialog;
import app.ui.dialog.AlertDialogListener;

public final class TpslDismissCallback implements AlertDialogListener {
    public final AlertDialog dialog;
    public final int callbackType;

    public TpslDismissCallback(AlertDialog dialog, int callbackType) {
        this.callbackType = callbackType;
        this.dialog = dialog;
    }

    private final void noOp() {}

    @Override
    public final void onAlertClick() {
        // Type 0 ignores the confirm click and leaves the dialog open; any other type hides it and
        // resets warningShown so the warning can be shown again.
        switch (this.callbackType) {
            case 0:
                break;
            default:
                this.dialog.hide();
                SlowInitializerChecker.warningShown = false;
                break;
        }
    }

    @Override
    public final void onCancelClick() {
        // Cancel hides the dialog for every type; only non-zero types also reset the flag.
        switch (this.callbackType) {
            case 0:
                this.dialog.hide();
                return;
            default:
                this.dialog.hide();
                SlowInitializerChecker.warningShown = false;
                return;
        }
    }
}
