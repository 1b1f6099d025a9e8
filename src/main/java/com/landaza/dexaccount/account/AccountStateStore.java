/*
 * Keeps the latest sub-account info in a process-wide state flow and refreshes it from AccountApi.
 * refreshSubscription first disposes any earlier request, then subscribes to the account-info
 * observable after applyIoToMain. Each successful result is written into sessionState, and readers
 * see it through the read-only sessionStateFlow. The value is null until the first success, and a
 * failure leaves the last value in place.
 */
package com.landaza.dexaccount.account;

import account.SubAccountInfoPo;

import com.landaza.base.ext.ContextUtils;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.Observable;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.observer2.ResultObserver;

public final class AccountStateStore {
    public static final MutableStateFlow<SubAccountInfoPo> sessionState = StateFlowKt.MutableStateFlow(null);
    public static final StateFlow<SubAccountInfoPo> sessionStateFlow = FlowKt.asStateFlow(sessionState);
    /**
     * Holds the pending request so the next refresh can dispose it, and is null when no observable
     * was available.
     */
    public static DisposableObserver subscription;

    public static void refreshSubscription() {
        // Drop any previous request before subscribing again
        DisposableObserver current = subscription;
        if (current != null) {
            current.dispose();
        }
        // The companion is read only for Kotlin's receiver check before its static getAccountInfo.
        AccountApi.Companion.getClass();
        Observable accountInfo = AccountApi.getAccountInfo();
        Observable applyIoToMain;
        // If the API observable or its scheduled wrapper is null, no request is made and the
        // stored subscription is cleared, so sessionState keeps whatever it held.
        if (accountInfo != null && (applyIoToMain = ContextUtils.applyIoToMain(accountInfo)) != null) {
            subscription = (DisposableObserver) applyIoToMain.subscribeWith(new ResultObserver<SubAccountInfoPo>() {
                @Override // app.observer2.ResultObserver
                public final void onFailure(Throwable e) {
                }

                @Override // app.observer2.ResultObserver
                public final void onSuccess(SubAccountInfoPo value) {
                    sessionState.setValue(value);
                }
            });
        } else {
            subscription = null;
        }
    }
}
