/*
 * Applies the response of SubmitRequest's setPositionMode call to the shared screen state. On
 * success, the requested flag and symbol are stored as a new FundingFeeNotifyPrefResBean on the
 * bean held in uiState. The response body is not read, and failures change nothing.
 */
package app.actions;

import androidx.lifecycle.MutableLiveData;

import com.landaza.data.beans.BlankResp;

import app.futures.bean.FundingFeeNotifyPrefResBean;
import app.observer2.ResultObserver;
import app.settings.drag.FutNotifyConfigBean;

public final class BlankObserver extends ResultObserver<BlankResp> {
    public final StateViewModel viewModel;
    public final boolean enabled;
    public final String symbol;

    public BlankObserver(StateViewModel viewModel, String symbol, boolean enabled) {
        super();
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.symbol = symbol;
    }

    @Override
    public final void onFailure(Throwable error) {
    }

    @Override
    public final void onSuccess(BlankResp result) {
        StateViewModel viewModel = this.viewModel;
        MutableLiveData<FutNotifyConfigBean> state = viewModel.uiState;
        FutNotifyConfigBean current = state.getValue();
        if(current != null) {
            current.fundingFeeTrigger = new FundingFeeNotifyPrefResBean(this.enabled, this.symbol);
        }

        // Posting the same mutated instance is what notifies uiState observers, since changing a
        // field alone does not.
        state.postValue(state.getValue());
        viewModel.isLoading.postValue(Boolean.TRUE);
    }
}
