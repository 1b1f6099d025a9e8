/*
 * Passes a cancel of the chase order confirm dialog on to the dialog's cancel callback, reported
 * as an empty user cancel; when no callback is set, nothing happens.
 */
package chase;

import android.content.DialogInterface;

import app.futures.order.GservicesFlagReader;

import com.landaza.finance.trade.trace.UserCancel;
import com.landaza.futures.trade.dialog.ChaseOrderConfirmDialog;

public final class ChaseOrderCancelListener implements DialogInterface.OnCancelListener {
    public final ChaseOrderConfirmDialog dialog;

    public ChaseOrderCancelListener(ChaseOrderConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The callback is read when the cancel happens rather than when the listener is made, so a
        // callback set later still gets the cancel.
        GservicesFlagReader gservicesFlagReader = this.dialog.cancelCallback;
        if (gservicesFlagReader != null) {
            gservicesFlagReader.cancelOrder(UserCancel.Empty);
        }
    }
}
