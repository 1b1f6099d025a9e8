/*
 * Button listener for an OkDialog. OK dismisses the dialog it was built with, and cancel is left
 * without any action.
 */
package app.spot.adapter;

import app.ui.dialog.OkDialog;

public final class DialogDismissListener implements OkDialog.ButtonListener {

    public final OkDialog dialog;

    @Override
    public void onCancel() {
    }

    @Override
    public void onOk() {
        this.dialog.dismiss();
    }

    public DialogDismissListener(OkDialog dialog) {
        this.dialog = dialog;
    }
}
