/*
 * Handles the result of deleting a saved price alert. Both outcomes set submitting to false in the
 * view model's form state. A failure also stores the error message, while a success keeps the
 * existing message, logs a tracking event built from the form passed to the constructor and then
 * runs onDeleted.
 */
package com.landaza.marketdetail.pricealert.create;

import alert.AlertSummary;

import com.landaza.base.track.AppEventTracker;
import com.landaza.marketdetail.pricealert.AlertTrackingEvent;
import com.landaza.marketdetail.pricealert.model.AlertMarketKind;
import com.landaza.marketdetail.pricealert.model.AlertType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.observer2.ResultObserver;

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
        MutableStateFlow flow = viewModelState.formState;
        Object value;
        CreateAlertUiState current;
        // The loop rereads the state and retries until compareAndSet succeeds, so a concurrent
        // change to another field is not lost. Only submitting and the error message change, and a
        // null t.getMessage() replaces any earlier error with null.
        do {
            value = flow.getValue();
            current = (CreateAlertUiState) value;
        } while (!flow.compareAndSet(value, current.copy(current.getEditingId(), current.getSymbol(), current.getDisplaySymbol(), current.getBaseAsset(), current.getQuoteAsset(), current.getIconUrl(), current.getMarketKind(), current.getLastPrice(), current.getChangePercent(), current.getPricePrecision(), current.getType(), current.getPriceInput(), current.getPeriod(), current.getPercentInput(), current.getFrequency(), false, t.getMessage(), current.getBaseline())));
    }

    @Override
    public final void onSuccess(AlertSummary result) {
        MutableStateFlow flow = viewModelState.formState;
        Object value;
        CreateAlertUiState current;
        do {
            value = flow.getValue();
            current = (CreateAlertUiState) value;
        } while (!flow.compareAndSet(value, current.copy(current.getEditingId(), current.getSymbol(), current.getDisplaySymbol(), current.getBaseAsset(), current.getQuoteAsset(), current.getIconUrl(), current.getMarketKind(), current.getLastPrice(), current.getChangePercent(), current.getPricePrecision(), current.getType(), current.getPriceInput(), current.getPeriod(), current.getPercentInput(), current.getFrequency(), false, current.getErrorMessage(), current.getBaseline())));
        // Tracking reads alertForm as given to the constructor, not the formState value just
        // written.
        CreateAlertUiState alertForm = this.alertForm;
        AlertMarketKind marketKind = alertForm.getMarketKind();
        // A null market kind logs no event, but onDeleted still runs.
        if (marketKind != null) {
            String paramType = "edit_page";
            AlertType type = alertForm.getType();
            String str = alertForm.getSymbol();
            // A null symbol is logged as an empty string, and the source is always edit_page.
            AppEventTracker.logEvent("price_alert", "price_alert_deleted", new AlertTrackingEvent(alertId, paramType, type, str == null ? "" : str, marketKind));
        }
        // This runs only on success, after the state update and any logging.
        onDeleted.invoke();
    }
}
