/*
 * Result observer for an AlertSummary whose only reaction is to failure. Any Throwable, whatever
 * its type, makes it call loadAlerts on the view model.
 */
package com.landaza.marketdetail.pricealert;

import alert.AlertSummary;

import app.observer2.ResultObserver;

public final class PriceAlertsObserver extends ResultObserver<AlertSummary> {
    public final PriceAlertsViewModel viewModel;

    public PriceAlertsObserver(PriceAlertsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Throwable e) {
        viewModel.loadAlerts();
    }

    @Override
    public final void onSuccess(AlertSummary value) {
        // Nothing to do on success.
    }
}
