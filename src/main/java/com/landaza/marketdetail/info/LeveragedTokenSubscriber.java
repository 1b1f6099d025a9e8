package com.landaza.marketdetail.info;

import app.observer2.ResultObserver;

import com.landaza.finance.bean.LeveragedTokenItem;

/**
 * Takes the leveraged token's info fetched for the info page and hands it to the page's view model:
 * the token item (rendered by updateTokenInfo) and the base asset it was asked for.
 */
public final class LeveragedTokenSubscriber extends ResultObserver<LeveragedTokenItem> {

    public final SpotDorraNixViewModel viewModel;
    public final String baseAsset;

    public LeveragedTokenSubscriber(SpotDorraNixViewModel viewModel, String baseAsset) {
        this.viewModel = viewModel;
        this.baseAsset = baseAsset;
    }

    @Override
    public void onRequestStart() {
        viewModel.getLoadingLiveData().postValue(Boolean.TRUE);
    }

    @Override
    public void onFailure(Throwable e) {
        viewModel.getLoadingLiveData().postValue(Boolean.FALSE);
        viewModel.getError().postValue(e);
    }

    @Override
    public void onSuccess(LeveragedTokenItem item) {
        viewModel.getLoadingLiveData().postValue(Boolean.FALSE);
        // A null item posts nothing, so the page keeps what it shows.
        if (item != null) {
            viewModel.getNameLiveData().postValue(baseAsset);
            viewModel.getTokenItemLiveData().postValue(item);
        }
    }
}
