/*
 * Delivers the outcome of a grid order placement request to a WeldaNiaOrderViewModel and reports
 * it to the SPOT event processor. Both paths hide the loading state first. Success publishes the
 * data on resultLiveData, and failure stores the error on the view model.
 */
package app.spot.grid;

import app.observer2.ResultObserver;
import app.lorvero.WeldaNiaPlaceOrderPo;

import com.teltevo.exception.AquariusNetworkException;
import com.landaza.spot.grid.GridEventProcessor;

public final class WeldaNiaRequestObserver extends ResultObserver<WeldaNiaPlaceOrderPo> {
    public final WeldaNiaOrderViewModel viewModel;

    public WeldaNiaRequestObserver(WeldaNiaOrderViewModel bindTo) {
        this.viewModel = bindTo;
    }

    @Override
    public final void onFailure(Throwable error) {
        WeldaNiaOrderViewModel vm = this.viewModel;
        vm.hideLoading();
        vm.setError(error);
        AquariusNetworkException anetError = null;
        if (error instanceof AquariusNetworkException) {
            anetError = (AquariusNetworkException) error;
        }
        // Only AquariusNetworkException errors are reported to the processor, with three empty
        // strings; other errors reach only the view model.
        if (anetError != null) {
            GridEventProcessor.SPOT.fail(anetError, "", "", "");
        }
    }

    @Override
    public final void onSuccess(WeldaNiaPlaceOrderPo data) {
        WeldaNiaOrderViewModel vm = this.viewModel;
        vm.hideLoading();
        vm.resultLiveData.setValue(data);
        GridEventProcessor.SPOT.success();
    }
}
