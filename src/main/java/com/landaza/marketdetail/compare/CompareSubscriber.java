/*
 * Alert summary observer that ignores errors and, on success, only casts the result without using
 * it.
 */
package com.landaza.marketdetail.compare;

import callback.ResultObserver;

import alert.AlertSummary;

public final class CompareSubscriber extends ResultObserver<AlertSummary> {

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        AlertSummary alertSummary = (AlertSummary) obj;
    }
}
