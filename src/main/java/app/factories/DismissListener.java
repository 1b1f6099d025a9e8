/*
 * Button listener that closes the OkDialog it was built with, whichever of its two buttons is
 * pressed.
 */
package app.factories;

import app.ui.dialog.OkDialog;

public final class DismissListener implements OkDialog.ButtonListener {
    public final OkDialog dialog;

    public DismissListener(OkDialog okDialog) {
        this.dialog = okDialog;
    }

    /**
     * Cancel and OK behave the same, so the dialog's owner cannot tell from this listener which
     * button was used.
     */
    @Override // app.ui.dialog.OkDialog.ButtonListener
    public final void onCancel() {
        this.dialog.dismiss();
    }

    @Override // app.ui.dialog.OkDialog.ButtonListener
    public final void onOk() {
        this.dialog.dismiss();
    }
}
