/*
 * Reports the outcome of a position-mode change for one symbol to the view model. On success it
 * publishes the requested isolated flag; on failure it publishes the inverted flag and then the
 * error.
 */
package app.futures.position;

import app.observer2.ResultObserver;

import com.landaza.data.beans.BlankResp;
import com.landaza.futures.common.bean.FutureAdjustmentPositionResp;

public final class AdjustPositionCallback extends ResultObserver<BlankResp> {
    public final FuturePositionViewModel2 viewModel;
    public final String symbol;
    public final boolean isolated;

    public AdjustPositionCallback(FuturePositionViewModel2 viewModel, String symbol, boolean isolated) {
        this.viewModel = viewModel;
        this.symbol = symbol;
        this.isolated = isolated;
    }

    @Override
    public void onSuccess(BlankResp value) {
        viewModel.adjustmentResult.setValue(new FutureAdjustmentPositionResp(symbol, isolated));
    }

    @Override
    public void onFailure(Throwable error) {
        // The flag is inverted here, so a failed request for isolated true publishes false. The
        // result is set before adjustmentError.
        viewModel.adjustmentResult.setValue(new FutureAdjustmentPositionResp(symbol, !isolated));
        viewModel.adjustmentError.setValue(error);
    }
}
