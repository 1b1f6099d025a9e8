/*
 * Dismiss callback whose action depends on the type code passed in: 0 finishes a
 * ScreenShotActivity target, and any other value toggles the symbolArrow of a SymbolFilterHolder
 * target.
 */
package com.landaza.launcher.activities.share;

import android.content.DialogInterface;


import app.order.dialog.SymbolFilterHolder;

public final class DismissFinishListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final Object target;

    public DismissFinishListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Target and type must agree; a mismatched pair fails with a ClassCastException when the
        // dialog is dismissed.
        switch (this.type) {
            case 0:
                ScreenShotActivity screenShotActivity = (ScreenShotActivity) this.target;
                screenShotActivity.finish();
                return;
            default:
                SymbolFilterHolder.toggleArrow(((SymbolFilterHolder) this.target).symbolArrow);
                return;
        }
    }
}
