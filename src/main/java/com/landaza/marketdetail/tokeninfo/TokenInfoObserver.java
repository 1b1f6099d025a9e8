/*
 * Stores a received CryptoAthl result on the view model as companyLinks and rebuilds its state
 * with buildState(false). Failures are ignored, so the earlier state stays as it was.
 */
package com.landaza.marketdetail.tokeninfo;

public final class TokenInfoObserver extends app.observer2.ResultObserver<app.market.model.CryptoAthl> {

    public final TokenInfoViewModel viewModel;

    public TokenInfoObserver(TokenInfoViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }

    @Override
    public final void onResult(app.market.model.CryptoAthl companyLinks) {

        TokenInfoViewModel viewModel = this.viewModel;

        viewModel.companyLinks = companyLinks;

        viewModel.buildState(false);
    }
}
