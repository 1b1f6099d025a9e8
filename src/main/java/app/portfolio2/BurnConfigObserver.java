/*
 * Copies the fee-burn permission from a PerpFeeBurnConfig result into the portfolio view model's
 * refreshing LiveData.
 */
package app.portfolio2;

import app.observer2.ResultObserver;

import com.landaza.data.beans.PerpFeeBurnConfig;

/**
 * Errors are ignored; only a non-null result updates _refreshing with its canBurnAsset value.
 */
public final class BurnConfigObserver extends ResultObserver<PerpFeeBurnConfig> {
    public final PortfolioViewModel viewModel;

    @Override
    public final void onFailure(Throwable th) {
    }

    public BurnConfigObserver(PortfolioViewModel portfolioViewModel) {
        super();
        this.viewModel = portfolioViewModel;
    }

    @Override
    public final void onResult(PerpFeeBurnConfig perpFeeBurnConfig) {
        if (perpFeeBurnConfig != null) {
            // postValue may be called from any thread; if several posts land before the main
            // thread runs, observers see only the last value.
            this.viewModel.get_refreshing().postValue(perpFeeBurnConfig.getCanBurnAsset());
        }
    }
}
