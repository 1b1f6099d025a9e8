/*
 * Handles the result of a chase-order history request for the view model, hiding its loading
 * indicator on every outcome. A failure sets the view model's error from the throwable. On
 * success, only the first item is passed to the action. A null or empty list sets the localized
 * failed message instead.
 */
package app.futures.orders;

import com.landaza.base.ext.ViewExt;
import com.landaza.common.R;
import com.landaza.futures.common.bean.ChaseOrderHistoryItemPo;
import com.landaza.futures.openorder.OpenOrderActionLambda;
import com.landaza.futures.viewmodel.UmOpenOrderViewModel;
import com.landaza.util.model.BaseViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.observer2.ResultObserver;

public final class ChaseOrderHistoryCallback extends ResultObserver<List<? extends ChaseOrderHistoryItemPo>> {
    private final UmOpenOrderViewModel viewModel;
    private final OpenOrderActionLambda onSuccess;

    public ChaseOrderHistoryCallback(UmOpenOrderViewModel umOpenOrderViewModel, OpenOrderActionLambda openOrderActionLambda) {
        this.viewModel = umOpenOrderViewModel;
        this.onSuccess = openOrderActionLambda;
    }

    @Override
    public final void onFailure(Throwable th) {
        BaseViewModel viewModel = this.viewModel;
        viewModel.hideLoading();
        viewModel.setError(th);
    }

    @Override
    public final void onResult(List<? extends ChaseOrderHistoryItemPo> list) {
        List chaseList = (List) list;

        BaseViewModel viewModel = this.viewModel;
        viewModel.hideLoading();

        ChaseOrderHistoryItemPo po = null;

        if (chaseList != null) {
            // Later items are ignored; for example, a list of three items invokes the action once,
            // with element 0.
            po = (ChaseOrderHistoryItemPo) CollectionsKt.firstOrNull(chaseList);
        }

        if (po != null) {
            onSuccess.invoke(po);
        } else {
            viewModel.setMessage(ViewExt.getStringOrEmpty(R.string.failed));
        }
    }
}
