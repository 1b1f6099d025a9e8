/*
 * beforeEmit and onFailure do nothing, so only values passed to emitValue reach uiState, and
 * errors leave it unchanged.
 */
package app.actions;

import androidx.lifecycle.MutableLiveData;

import observer.ResultObserver;
import app.settings.drag.FutNotifyConfigBean;

/**
 * Merges a FutNotifyConfigBean emission into uiState. Only the two trigger fields are copied, so the
 * stored funding fee range is kept.
 */
public final class StateObserver extends ResultObserver {
    public final StateViewModel viewModel;

    public StateObserver(StateViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void beforeEmit() {
    }

    @Override
    public final void emitValue(Object value) {
        FutNotifyConfigBean config = (FutNotifyConfigBean)value;
        MutableLiveData<FutNotifyConfigBean> state = this.viewModel.uiState;
        FutNotifyConfigBean current = state.getValue();
        // Before any value is held, an all-null bean is made so the first emission still lands in
        // uiState.
        if(current == null) {
            current = new FutNotifyConfigBean(null, null, null);
        }

        // A null emission copies nothing but still posts, which on first use stores the empty
        // bean.
        if(config != null) {
            current.fundingFeeTrigger = config.fundingFeeTrigger;
            current.enableTpSlTrigger = config.enableTpSlTrigger;
        }

        state.postValue(current);
    }

    @Override
    public final void onFailure(Throwable error) {
    }
}
