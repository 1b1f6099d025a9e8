/*
 * Runnable that calls OrderConfirmationManager.markEnabled when run, and is used to reach the main
 * thread.
 */
package com.landaza.trade.sdk.preferences.orderconfirmation;

public final class OrderConfirmationRefreshTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        OrderConfirmationManager.markEnabled();
    }
}
