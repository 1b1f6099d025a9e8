/*
 * When the amount field loses focus, formats the dialog's primary input using the field id given
 * at construction; gaining focus does nothing.
 */
package com.landaza.futures.common.dialog;

import android.view.View;

public final class AmountFocusListener implements View.OnFocusChangeListener {

    public final ModifyOrderPriceDialog dialog;
    public final int fieldId;

    public AmountFocusListener(ModifyOrderPriceDialog dialog, int fieldId) {
        this.dialog = dialog;
        this.fieldId = fieldId;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            ModifyOrderPriceDialog.formatInputField(dialog.getBinding().primaryInput, fieldId);
        }
    }
}
