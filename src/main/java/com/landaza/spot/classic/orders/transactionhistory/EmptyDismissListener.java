/*
 * Implements a dialog dismiss callback that does nothing, for places where a listener is required.
 */
package com.landaza.spot.classic.orders.transactionhistory;

import android.content.DialogInterface;

public final class EmptyDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(final DialogInterface dialog) {
    }
}
