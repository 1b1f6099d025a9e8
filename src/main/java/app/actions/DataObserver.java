/*
 * Stores a received funding fee range in uiState. A null result or a failure leaves the state as
 * it is.
 */
package app.actions;

import androidx.lifecycle.MutableLiveData;

import app.futures.bean.FundingFeeNotifyRangeResBean;
import app.observer2.ResultObserver;
import app.settings.drag.FutNotifyConfigBean;

public final class DataObserver extends ResultObserver<FundingFeeNotifyRangeResBean> {
    public final StateViewModel viewModel;

    public DataObserver(StateViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Throwable error) {
    }

    @Override
    public final void onSuccess(FundingFeeNotifyRangeResBean result) {
        if(result == null) {
            return;
        }

        MutableLiveData<FutNotifyConfigBean> state = this.viewModel.uiState;
        FutNotifyConfigBean current = state.getValue();
        // With no value held yet, an all-null FutNotifyConfigBean is made so the range is kept
        // even on the first response.
        if(current == null) {
            current = new FutNotifyConfigBean(null, null, null);
        }

        current.fundingFeeRange = result;
        state.postValue(current);
    }
}
