/*
 * Builds the pinned section of the funds list from the adapter's primary and secondary assets.
 */
package com.landaza.spot.classic.trade.funds;

import com.landaza.data.beans.Asset;

import java.util.ArrayList;

import kotlin.collections.r_2;

public final class PinnedAssetsSource extends FundsAdapter.FundsItemDelegate {
    public final FundsAdapter fundsAdapter;

    public PinnedAssetsSource(FundsAdapter fundsAdapter) {
        fundsAdapter.super();
        this.fundsAdapter = fundsAdapter;
    }

    @Override
    public final ArrayList getAssets() {
        FundsAdapter fundsAdapter = this.fundsAdapter;
        // Both pinned fields are read fresh on each call.
        Asset[] assetArr = {fundsAdapter.primaryAsset, fundsAdapter.secondaryAsset};
        ArrayList arrayList = new ArrayList();
        for (Asset asset : r_2.v(assetArr)) {
            // Each pinned asset must pass the same low-balance rule as the full list, so the
            // section can show zero, one or two rows.
            if (FundsAdapter.isVisibleAsset(fundsAdapter.hideLowBalance, asset)) {
                arrayList.add(asset);
            }
        }
        return arrayList;
    }
}
