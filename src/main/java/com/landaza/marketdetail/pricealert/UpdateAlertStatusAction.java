/*
 * Runs the request that enables or disables one alert. It wraps the id and flag in an
 * UpdateStatusRequest and posts it to the updateStatus path through the shared NetworkClient,
 * declaring the alert-summary type as the response. The result is passed through
 * ContextUtils.applyIoToMain, and the subscribed observer, bound to the view model, is returned.
 * It returns null when either step yields no Observable.
 */
package com.landaza.marketdetail.pricealert;

import com.landaza.base.ext.ContextUtils;
import com.landaza.network.NetworkClient;

import app.domain.UrlBuilder;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;

import pricealert.UpdateStatusRequest;

import app.pricealert.AlertSummaryLoader;

/**
 * Sends the enabled flag for one alert and subscribes PriceAlertsObserver, so the list is reloaded
 * from the server when the change fails.
 */
public final class UpdateAlertStatusAction implements Function0 {
    public final long alertId;
    public final boolean enabled;
    public final PriceAlertsViewModel viewModel;

    public UpdateAlertStatusAction(long alertId, boolean enabled, PriceAlertsViewModel viewModel) {
        this.alertId = alertId;
        this.enabled = enabled;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        long alertId = this.alertId;
        boolean enabled = this.enabled;
        PriceAlertsViewModel viewModel = this.viewModel;
        UpdateStatusRequest request = new UpdateStatusRequest(alertId, enabled);
        // The alert summary, as the delete call reads it.
        Type responseType = new AlertSummaryLoader().getType();
        NetworkClient client;
        // When the shared instance is null, the field is read again inside NetworkClient.lock.
        // Nothing here creates an instance, so client can still be null, and it is passed on as
        // is.
        if (NetworkClient.instance == null) {
            synchronized (NetworkClient.lock) {
                client = NetworkClient.instance;
            }
        } else {
            client = NetworkClient.instance;
        }
        io.reactivex.Observable response = NetworkClient.postObjectLoggedIn(client,
                UrlBuilder.build("/bapi/futures/v1/private/composite/pricealert/updateStatus"), request, null, responseType, 20);
        if (response != null) {
            io.reactivex.Observable scheduled = ContextUtils.applyIoToMain(response);
            if (scheduled != null) {
                // subscribeWith returns the observer it was given, so invoke's result is the new
                // PriceAlertsObserver for viewModel.
                return scheduled.subscribeWith(new PriceAlertsObserver(viewModel));
            }
        }
        return null;
    }
}
