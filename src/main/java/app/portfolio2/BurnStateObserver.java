package app.portfolio2;

import androidx.lifecycle.MutableLiveData;

import app.observer2.ResultObserver;

import alert.AlertSummary;

/**
 * Errors are ignored and the AlertSummary payload is never read, so any successful result toggles
 * _loading.
 */
public final class BurnStateObserver extends ResultObserver<AlertSummary> {
    public final PortfolioViewModel viewModel;

    @Override
    public final void onFailure(Throwable th) {
    }

    public BurnStateObserver(PortfolioViewModel portfolioViewModel) {
        super();
        this.viewModel = portfolioViewModel;
    }

    // Flips the current state, treating a missing value as false
    @Override
    public final void onResult(AlertSummary o) {
        MutableLiveData<Boolean> mutableLiveData = this.viewModel.get_loading();
        Boolean value = mutableLiveData.getValue();
        mutableLiveData.postValue(!(value != null ? value.booleanValue() : false));
    }
}
