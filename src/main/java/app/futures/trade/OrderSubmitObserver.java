/*
 * Reports an order submission on FuturesAccountViewModel.loading6: true on any result, and false
 * plus the recorded error on failure.
 */
package app.futures.trade;

import app.observer2.ResultObserver;

public final class OrderSubmitObserver extends ResultObserver<Object> {
    public final FuturesAccountViewModel viewModel;

    public OrderSubmitObserver(FuturesAccountViewModel futuresAccountViewModel) {
        this.viewModel = futuresAccountViewModel;
    }

    @Override
    public final void onFailure(final Throwable th) {
        FuturesAccountViewModel orderSubmitObserver = this.viewModel;
        // postValue rather than setValue lets this run from any thread.
        orderSubmitObserver.loading6.postValue(Boolean.FALSE);
        orderSubmitObserver.setError(th);
    }

    @Override
    public final void onResult(final Object obj) {
        this.viewModel.loading6.postValue(Boolean.TRUE);
    }
}
