/*
 * Passes a cancel of the scaled order confirm dialog on to the dialog's cancel callback with an
 * empty user cancel reason, and does nothing when that callback is null.
 */
package chase;

import android.content.DialogInterface;

import androidx.compose.foundation.gestures.g_2;

import com.landaza.finance.trade.trace.UserCancel;
import com.landaza.futures.trade.dialog.ScaledOrderConfirmDialog;

public final class ScaledOrderCancelListener implements DialogInterface.OnCancelListener {
    public final ScaledOrderConfirmDialog dialog;

    public ScaledOrderCancelListener(ScaledOrderConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Read at cancel time, so whichever callback the dialog holds at that moment is the one
        // called.
        g_2 callback = this.dialog.cancelCallback;
        if (callback != null) {
            callback.c(UserCancel.Empty);
        }
    }
}
