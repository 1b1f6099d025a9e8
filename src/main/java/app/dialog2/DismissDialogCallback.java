/*
 * Closes the given dialog whichever button is pressed: onOk and onCancel both just dismiss it,
 * with no other action.
 */
package app.dialog2;

import app.ui.dialog.OkDialog;

public final class DismissDialogCallback implements OkDialog.ButtonListener {

    public final OkDialog dialog;

    public DismissDialogCallback(OkDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel() {
        dialog.dismiss();
    }

    @Override
    public final void onOk() {
        dialog.dismiss();
    }
}
