/*
 * Shows a toast message chosen by kind. Kind 0 formats the message into the not_launch_app string
 * and shows it through ContextUtils.showMessage; any other kind shows the message directly with
 * KitToast.
 */
package com.landaza.base.ext;

import android.content.Context;

import com.velnenor.android.uikit.toast.KitToast;

public final class LaunchRunnable implements Runnable {

    public final Context context;
    public final String message;
    public final int kind;

    public LaunchRunnable(int kind, Context context, String message) {
        this.kind = kind;
        this.context = context;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                String token = this.context.getString(com.landaza.common.R.string.not_launch_app, this.message);
                ContextUtils.showMessage(this.context, token);
                return;
            default:
                KitToast.Helper.show(this.context, message, null, 0, 1, null, null, 948);
                return;
        }
    }
}
