/*
 * Copies the burn permission from a SpotUserInfo result into the portfolio view model's loading
 * LiveData.
 */
package app.portfolio2;

import app.observer2.ResultObserver;

import com.landaza.data.beans.SpotUserInfo;

/**
 * Errors are ignored; a non-null result writes canBurnAsset into _loading, where
 * BurnConfigObserver uses _refreshing.
 */
public final class SpotUserInfoObserver extends ResultObserver<SpotUserInfo> {
    public final PortfolioViewModel viewModel;

    @Override
    public final void onFailure(Throwable th) {
    }

    public SpotUserInfoObserver(PortfolioViewModel portfolioViewModel) {
        super();
        this.viewModel = portfolioViewModel;
    }

    @Override
    public final void onResult(SpotUserInfo spotUserInfo) {
        if (spotUserInfo != null) {
            // postValue may run off the main thread; several posts before the main thread runs
            // collapse to the last value.
            this.viewModel.get_loading().postValue(spotUserInfo.getCanBurnAsset());
        }
    }
}
