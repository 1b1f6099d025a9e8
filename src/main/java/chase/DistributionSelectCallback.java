/*
 * Function callback for the scaled order distribution select dialog, with its behaviour chosen by
 * kind: kind 0 dismisses the dialog and returns Unit, and every other kind returns the dialog's
 * minimum amount.
 */
package chase;

import com.landaza.futures.trade.dialog.ScaledOrderDistributionSelectDialog;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DistributionSelectCallback implements Function1 {
    public final int kind;
    public final ScaledOrderDistributionSelectDialog dialog;

    public DistributionSelectCallback(ScaledOrderDistributionSelectDialog scaledOrderDistributionSelectDialog, int kind) {
        this.kind = kind;
        this.dialog = scaledOrderDistributionSelectDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // dismissAllowingStateLoss lets the dismissal go ahead even after the host has
                // saved its state, where a plain dismiss would throw.
                this.dialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            default:
                BigDecimal bigDecimal = (BigDecimal) obj;
                ScaledOrderDistributionSelectDialog scaledOrderDistributionSelectDialog = this.dialog;
                return scaledOrderDistributionSelectDialog.getMinAmount();
        }
    }
}
