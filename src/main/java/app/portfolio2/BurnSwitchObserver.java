package app.portfolio2;

import androidx.lifecycle.MutableLiveData;

import app.observer2.ResultObserver;

/**
 * Errors are ignored and the payload is never read, so any successful result toggles
 * _refreshing.
 */
public final class BurnSwitchObserver extends ResultObserver<Boolean> {
    public final PortfolioViewModel viewModel;

    @Override
    public final void onFailure(Throwable th) {
    }

    public BurnSwitchObserver(PortfolioViewModel portfolioViewModel) {
        super();
        this.viewModel = portfolioViewModel;
    }

    // Flips the current state, treating a missing value as false
    @Override
    public final void onResult(Boolean o) {
        MutableLiveData<Boolean> mutableLiveData = this.viewModel.get_refreshing();
        Boolean value = mutableLiveData.getValue();
        mutableLiveData.postValue(!(value != null ? value.booleanValue() : false));
    }
}
