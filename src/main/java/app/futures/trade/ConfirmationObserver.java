/*
 * Feeds the order-confirmation result into FuturesOrderConfirmViewModel.confirmationState. A
 * failure records the error and clears the state to null. A success publishes the model's
 * OrderConfirmation, or an all-true one when the model or its confirmation is null.
 */
package app.futures.trade;

import androidx.lifecycle.MutableLiveData;

import app.observer2.ResultObserver;

import com.landaza.futures.api.bean.OrderConfirmation;

import app.futures.bean.FutureOrderConfirmationModel;

public final class ConfirmationObserver extends ResultObserver<FutureOrderConfirmationModel> {
    public final FuturesOrderConfirmViewModel viewModel;

    public ConfirmationObserver(FuturesOrderConfirmViewModel futuresOrderConfirmViewModel) {
        this.viewModel = futuresOrderConfirmViewModel;
    }

    @Override
    public final void onFailure(final Throwable th) {
        FuturesOrderConfirmViewModel confirmationObserver = this.viewModel;
        confirmationObserver.setError(th);
        // LiveData.setValue must run on the main thread, so this observer's callbacks have to
        // arrive there.
        confirmationObserver.confirmationState.setValue(null);
    }

    @Override
    public final void onResult(final FutureOrderConfirmationModel futureOrderConfirmationModel) {
        final MutableLiveData confirmationState = this.viewModel.confirmationState;
        OrderConfirmation orderConfirmation = futureOrderConfirmationModel == null ? null : futureOrderConfirmationModel.getOrderConfirmation();
        if (orderConfirmation == null) {
            // Every order type is confirmed by default (the chase flags take their defaults, true).
            orderConfirmation = new OrderConfirmation(true, true, true, true, true, true, true, true, true, true);
        }
        confirmationState.setValue(orderConfirmation);
    }
}
