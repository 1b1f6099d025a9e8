/*
 * Handles OkDialog buttons: cancel only dismisses, while OK runs okAction before dismissing, so an
 * exception from okAction leaves the dialog open.
 */
package com.landaza.futures.common.utils;

import app.ui.dialog.OkDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogActionListener implements OkDialog.ButtonListener {
    public final OkDialog dialog;
    public final Function0<Unit> okAction;

    public DialogActionListener(OkDialog okDialog, Function0<Unit> okAction) {
        this.dialog = okDialog;
        this.okAction = okAction;
    }

    @Override
    public final void onCancel() {
        dialog.dismiss();
    }

    @Override
    public final void onOk() {
        okAction.invoke();
        dialog.dismiss();
    }
}
