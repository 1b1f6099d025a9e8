/*
 * Applies the result of ToggleRequest's setHedgeMode call. On success, the requested flag, not the
 * returned Boolean, becomes enableTpSlTrigger on the bean in uiState. On failure, the error is
 * passed to setError.
 */
package app.actions;

import androidx.lifecycle.MutableLiveData;

import app.observer2.ResultObserver;
import app.settings.drag.FutNotifyConfigBean;

public final class BooleanObserver extends ResultObserver<Boolean> {
    public final StateViewModel viewModel;
    public final boolean enabled;

    public BooleanObserver(StateViewModel viewModel, boolean enabled) {
        super();
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.viewModel.setError(throwable);
    }

    @Override
    public final void onSuccess(Boolean result) {
        StateViewModel viewModel = this.viewModel;
        MutableLiveData<FutNotifyConfigBean> state = viewModel.uiState;
        FutNotifyConfigBean current = state.getValue();
        if(current != null) {
            current.enableTpSlTrigger = this.enabled;
        }

        // Re-posting the same bean notifies observers; with no bean held, null is posted.
        state.postValue(state.getValue());
    }
}
