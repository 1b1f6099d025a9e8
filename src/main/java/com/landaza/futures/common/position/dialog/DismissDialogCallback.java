/*
 * Button listener for an OK dialog that dismisses the same dialog on both confirm and cancel, with
 * no other effect.
 */
package com.landaza.futures.common.position.dialog;

import app.ui.dialog.OkDialog;

public final class DismissDialogCallback implements OkDialog.ButtonListener {
    public final OkDialog dialog;

    public DismissDialogCallback(OkDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        this.dialog.dismiss();
    }

    @Override
    public void onOk() {
        this.dialog.dismiss();
    }
}
