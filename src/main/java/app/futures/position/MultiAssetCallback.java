/*
 * Forwards a multi-asset response to viewModel.multiAsset, or a failure to positionsError, which
 * is the same error field PositionsCallback writes, so that field carries failures from both
 * requests.
 */
package app.futures.position;

import app.observer2.ResultObserver;

import com.landaza.futures.common.bean.FutureMultiAssetResp;

public final class MultiAssetCallback extends ResultObserver<FutureMultiAssetResp> {
    public final FuturePositionViewModel2 viewModel;

    public MultiAssetCallback(FuturePositionViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(Throwable error) {
        viewModel.positionsError.setValue(error);
    }

    @Override
    public void onSuccess(FutureMultiAssetResp resp) {
        viewModel.multiAsset.setValue(resp);
    }
}
