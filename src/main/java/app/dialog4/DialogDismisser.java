/*
 * Closes the held OkDialog on both OK and cancel, so the two buttons behave the same.
 */
package app.dialog4;

import app.ui.dialog.OkDialog;

public final class DialogDismisser implements OkDialog.ButtonListener {
    public final OkDialog dialog;

    public DialogDismisser(OkDialog okDialog) {
        this.dialog = okDialog;
    }

    @Override
    public final void onCancel() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOk() {
        this.dialog.dismiss();
    }
}
