package com.landaza.marketdetail.pricealert.create;

import alerts.AlertSummary;

import com.landaza.base.track.AppEventTracker;
import com.landaza.marketdetail.pricealert.AlertTrackingEvent;
import com.landaza.marketdetail.pricealert.model.AlertMarketKind;
import com.landaza.marketdetail.pricealert.model.AlertType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.observer2.ResultObserver;

/**
 * Handles the result of deleting alertId. alertForm is the form snapshot passed in, used only for
 * tracking.
 */
public final class DeleteAlertCallback extends ResultObserver<AlertSummary> {
    public final CreateAlertViewModel viewModelState;
    public final CreateAlertUiState alertForm;
    public final long alertId;
    public final Function0<Unit> onDeleted;

    public DeleteAlertCallback(long alertId, CreateAlertUiState alertForm, CreateAlertViewModel viewModelState, Function0 onDeleted) {
        this.viewModelState = viewModelState;
        this.alertForm = alertForm;
        this.alertId = alertId;
        this.onDeleted = onDeleted;
    }

    @Override
    public final void onFailure(Throwable t) {
        // The error message is written into the form through a retried compareAndSet. onDeleted is
        // not called on failure.
        MutableStateFlow flow = viewModelState.formState;
        Object value;
        do {
            value = flow.getValue();
        } while (!flow.compareAndSet(value, CreateAlertUiState.copy((CreateAlertUiState) value, null, null, null, null, null, null, null, 0.0d, 0, null, null, null, null, null, false, t.getMessage(), 163839)));
    }

    @Override
    public final void onSuccess(Object result) {
        MutableStateFlow flow = viewModelState.formState;
        Object value;
        do {
            // The form is updated before tracking and before onDeleted, so the callback sees the
            // new state.
            value = flow.getValue();
        } while (!flow.compareAndSet(value, CreateAlertUiState.copy((CreateAlertUiState) value, null, null, null, null, null, null, null, 0.0d, 0, null, null, null, null, null, false, null, 229375)));
        CreateAlertUiState alertForm = this.alertForm;
        AlertMarketKind marketKind = alertForm.marketKind;
        // The event is logged only when the market kind is known. A null symbol is sent as "".
        if (marketKind != null) {
            String paramType = "edit_page";
            AlertType type = alertForm.type;
            String str = alertForm.symbol;
            AppEventTracker.logEvent("price_alert", "price_alert_deleted", new AlertTrackingEvent(alertId, paramType, type, str == null ? "" : str, marketKind));
        }
        onDeleted.invoke();
    }
}
