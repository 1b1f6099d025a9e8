/*
 * Handles the asset-logo result for a trade view model: it looks for the logo whose asset matches
 * the stored asset name and posts that logo's picture to the view model's pairName LiveData.
 */
package com.landaza.marketdetail.info;

import java.util.List;

import app.observer2.ResultObserver;

import asset.model.AssetLogo;

import kotlin.text.StringsKt;

public final class MarketInfoCallback extends ResultObserver<List<? extends AssetLogo>> {
    public final TradeViewModel viewModel;
    public final String asset;

    public MarketInfoCallback(TradeViewModel tradeViewModel, String asset) {
        this.viewModel = tradeViewModel;
        this.asset = asset;
    }

    @Override // app.observer2.ResultObserver
    public final void onFailure(Throwable th) {
        th.printStackTrace();
        this.viewModel.loading = false;
    }

    @Override // app.observer2.ResultObserver
    public final void onSuccess(List<? extends AssetLogo> list) {
        Iterable<? extends AssetLogo> iterable = list;
        TradeViewModel tradeViewModel = this.viewModel;
        // A null list, or one with no match, clears loading; a match posts the picture and returns
        // early, leaving loading as it was.
        if (iterable != null) {
            for (AssetLogo assetLogo : iterable) {
                // Case is ignored, so an asset of "btc" matches a logo listing "BTC"; only the
                // first match is used.
                if (StringsKt.equals(this.asset, assetLogo.getAsset(), true)) {
                    tradeViewModel.pairName.postValue(assetLogo.getPic());
                    return;
                }
            }
        }
        tradeViewModel.loading = false;
    }
}
