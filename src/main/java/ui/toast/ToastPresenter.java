/*
 * Shows a message of the given toast type through the ProgressDialogs implementation resolved from
 * the context, and does nothing when none resolves.
 */
package ui.toast;

import android.content.Context;

import app.locator.ImplementationResolver;
import app.locator.ProgressDialogs;

public final class ToastPresenter {
    public final void showToast(Context context, String message, String toastType) {
        ProgressDialogs resolve = ImplementationResolver.resolve(context);
        if (resolve != null) {
            // Only the message and toastType come from the caller; the other arguments are fixed
            // values passed to showWithDefaults.
            ProgressDialogs.ProgressDialogDefaults.showWithDefaults(resolve, context, message, false, toastType, null, 500);
        }
    }
}
