/*
 * Forwards each non-null commission result into the spot view model's commissionLiveData. Failures
 * and null results leave the last value in place.
 */
package com.landaza.spot.classic.trade.component;

import app.observer2.ResultObserver;

import com.landaza.trade.api.bean.SpotUserCommissionBean;

public final class SpotCommissionObserver extends ResultObserver<SpotUserCommissionBean> {
    public final SpotPlaceOrderComponent owner;

    public SpotCommissionObserver(SpotPlaceOrderComponent owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onFailure(Throwable error) {
    }

    @Override
    public final void onResult(SpotUserCommissionBean result) {
        if (result != null) {
            this.owner.getSpotViewModel().commissionLiveData.setValue(result);
        }
    }
}
