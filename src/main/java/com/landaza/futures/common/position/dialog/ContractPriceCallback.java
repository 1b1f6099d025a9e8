/*
 * Observes a contract-price request made for the partial TP/SL fragment. On a value it ends the
 * loading view and places the orders, passing the two flags captured at construction. On an error
 * it ends the loading view, sends a tracking failure report at most once per pending tracking id,
 * and passes the error to the error reporter against the parent dialog.
 */
package com.landaza.futures.common.position.dialog;

import app.analytics3.PerpTracker;

import com.teltevo.exception.AquariusNetworkException;
import com.landaza.data.beans.FutureContractPrice;
import com.landaza.finance.bean.FuturePosition;

import app.errors.ErrorReporter;
import app.observer.ResultObserver;

public final class ContractPriceCallback extends ResultObserver {
    public final FuturePartialTpSlFragment fragment;
    /**
     * forceRefresh and animate reach placeOrders unchanged when a value arrives.
     */
    public final boolean forceRefresh;
    public final boolean animate;

    public ContractPriceCallback(FuturePartialTpSlFragment futurePartialTpSlFragment, boolean forceRefresh, boolean animate) {
        this.fragment = futurePartialTpSlFragment;
        this.forceRefresh = forceRefresh;
        this.animate = animate;
    }

    @Override
    public void onEmit() {
    }

    @Override
    public void onError(Throwable throwable) {
        AquariusNetworkException aquariusNetworkException;
        String str;
        super.onError(throwable);
        this.fragment.finishView();
        PerpTracker perpTracker = PerpTracker.INSTANCE;
        FuturePosition futurePosition = this.fragment.position;
        // A missing position or symbol is reported as an empty symbol; the report itself is not
        // skipped.
        if (futurePosition == null || (str = futurePosition.getSymbol()) == null) {
            str = "";
        }
        long trackingId = this.fragment.trackingId;
        boolean removed;
        // Reports the failure only while the tracking id is still pending.
        synchronized (perpTracker) {
            // The check and the removal happen together under the tracker's lock. If several
            // errors arrive for one tracking id, only the one that removes it sends the failure
            // report.
            removed = PerpTracker.pendingTpsl.remove(Long.valueOf(trackingId)) != null;
        }
        if (removed) {
            perpTracker.reportSetTpslFail(str, trackingId, null, throwable, false);
        }
        // Errors of any other type are handed to the error reporter as null.
        if (throwable instanceof AquariusNetworkException) {
            aquariusNetworkException = (AquariusNetworkException) throwable;
        } else {
            aquariusNetworkException = null;
        }
        ErrorReporter.reportError(this.fragment.getParentDialog(), aquariusNetworkException);
    }

    @Override
    public void onValue(Object value) {
        FutureContractPrice futureContractPrice = (FutureContractPrice) value;
        this.fragment.finishView();
        this.fragment.placeOrders(this.forceRefresh, this.animate);
    }
}
