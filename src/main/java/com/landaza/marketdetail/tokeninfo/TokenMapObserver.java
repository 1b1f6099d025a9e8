/*
 * Takes the entry for its key from a received string map, stores it as the view model's
 * marketStatus and rebuilds state with buildState(false). Failures change nothing.
 */
package com.landaza.marketdetail.tokeninfo;

import java.util.Map;

public final class TokenMapObserver extends app.observer2.ResultObserver<Map<String, ? extends String>> {

    public final TokenInfoViewModel viewModel;

    public final String key;

    public TokenMapObserver(
            TokenInfoViewModel viewModel,
            String key
    ) {
        super();

        this.viewModel = viewModel;

        this.key = key;
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }

    @Override
    public final void onResult(Map<String, ? extends String> result) {

        Map map = (Map) result;

        // A null map and an absent key both store null, which clears any earlier marketStatus
        // instead of keeping it.
        String marketStatus = null;

        if (map != null) {

            marketStatus =
                    (String) map.get(this.key);
        }

        TokenInfoViewModel viewModel = this.viewModel;

        viewModel.marketStatus =
                marketStatus;

        viewModel.buildState(false);
    }
}
