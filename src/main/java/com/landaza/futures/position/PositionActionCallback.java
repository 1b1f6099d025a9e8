/*
 * Routes a no-argument callback to one of three actions, chosen by kind, and casts target to the
 * type that action needs. Kind 0 refreshes the position fragment's controller. Kind 1 tells the
 * partial TP/SL fragment that its parameters are invalid. Any other kind opens the PnL price basis
 * dialog.
 */
package com.landaza.futures.position;

import android.os.Bundle;

import com.landaza.futures.common.position.dialog.FuturePnlPriceBasisDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import positions.PositionController;

public final class PositionActionCallback implements Function0 {
    public final int kind;
    public final Object target;

    public PositionActionCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The kind given at construction must match target's class, because each case casts target
        // without a check and a mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                {
                    PositionController controller = ((FuturePositionFragment) target).getPositionController();
                    if (controller != null) {
                        controller.refresh(true);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                ((UmPartialTpSlFragment) target).onParamsInvalid();
                return Unit.INSTANCE;
            default:
                {
                    FuturePositionItemDelegate delegate = (FuturePositionItemDelegate) target;
                    Bundle bundle = Bundle.EMPTY;
                    FuturePnlPriceBasisDialog dialog = new FuturePnlPriceBasisDialog();
                    dialog.setArguments(bundle);
                    dialog.showDialog(delegate.fragmentManager, "FuturePnlPriceBasisDialog");
                    return Unit.INSTANCE;
                }
        }
    }
}
