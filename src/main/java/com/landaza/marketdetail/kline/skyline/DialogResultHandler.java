/*
 * Button listener for an OkDialog: cancel only dismisses, while OK runs onConfirm before
 * dismissing.
 */
package com.landaza.marketdetail.kline.skyline;

import com.landaza.launcher.dex.feature.featurehub.ScreenActionLambda;

import app.ui.dialog.OkDialog;

public final class DialogResultHandler implements OkDialog.ButtonListener {
    public final OkDialog dialog;

    public final ScreenActionLambda onConfirm;

    public DialogResultHandler(OkDialog dialog, ScreenActionLambda onConfirm) {
        this.dialog = dialog;
        this.onConfirm = onConfirm;
    }

    @Override
    public final void onCancel() {
        dialog.dismiss();
    }

    @Override
    public final void onOk() {
        // If onConfirm throws, the dismiss below is skipped and the dialog stays open.
        onConfirm.invoke();
        dialog.dismiss();
    }
}
