/*
 * Reacts to foreground state changes by setting OrderConfirmationState.enabled to true for a
 * logged-in user, and makes sure that write happens on the main thread.
 */
package com.landaza.trade.sdk.preferences.orderconfirmation;

import android.os.Looper;

import com.landaza.base.manager.LoginManager;

import app.core3.ActivityTracker;

import mainthread.MainScheduler;

public final class OrderConfirmationManager extends ActivityTracker.NoOpForegroundListener {
    @Override
    public final void onAppForegroundStateChange(int i) {
        // Only state 1 triggers a refresh; every other value is ignored.
        if (i == 1) {
            refreshOnMainThread();
        }
    }

    public static void refreshOnMainThread() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            markEnabled();
            return;
        }
        // Off the main thread, the work is scheduled onto it through OrderConfirmationRefreshTask.
        MainScheduler.mainThread().scheduleDirect(new OrderConfirmationRefreshTask());
    }

    public static final void markEnabled() {
        if (LoginManager.isLoggedIn()) {
            if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                throw new IllegalArgumentException("Must run from main thread.");
            }
            OrderConfirmationState.enabled.setValue(Boolean.TRUE);
        }
    }
}
