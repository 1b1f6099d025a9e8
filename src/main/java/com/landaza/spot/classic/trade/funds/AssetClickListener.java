/*
 * Handles a tap on a funds row by finding the asset at the row's position within its section and
 * opening a detail screen for it. ETF tokens open the spot token balance route, with the USDT free
 * amount and symbol taken from the adapter's selectedInfo. Every other asset opens the funds
 * balance route, keyed by its asset code.
 */
package com.landaza.spot.classic.trade.funds;

import android.content.Context;
import android.view.View;

import com.landaza.data.beans.Asset;

import finance.symbolpicker.GridRunningViewHolder;

import kotlin.collections.d0_2;

import router.RouteBuilder;

public final class AssetClickListener implements View.OnClickListener {
    public final GridRunningViewHolder viewHolder;
    public final FundsAdapter.FundsItemDelegate delegate;
    public final FundsAdapter fundsAdapter;

    public AssetClickListener(GridRunningViewHolder gridRunningViewHolder, FundsAdapter.FundsItemDelegate fundsItemDelegate, FundsAdapter fundsAdapter) {
        this.viewHolder = gridRunningViewHolder;
        this.delegate = fundsItemDelegate;
        this.fundsAdapter = fundsAdapter;
    }

    @Override
    public final void onClick(View view) {
        GridRunningViewHolder gridRunningViewHolder = this.viewHolder;
        // Position inside this section, not the whole adapter
        Asset asset = (Asset) d0_2.L(gridRunningViewHolder.getAdapterPosition() - gridRunningViewHolder.sectionStart, this.delegate.getAssets());
        // If no asset is found at the computed position, the tap is ignored.
        if (asset != null) {
            Context context = view.getContext();
            // The ETF route needs the adapter-level USDT figures. When selectedInfo is null, both
            // extras are passed as null rather than skipping navigation.
            if (asset.getEtf()) {
                RouteBuilder a2 = new RouteBuilder();
                a2.setPath("/fundsSpot/spotTokenBalance");
                a2.putObject("bundle_data", asset);
                FundsAdapter fundsAdapter = this.fundsAdapter;
                SpotFundsAdapterData alertFormState = fundsAdapter.selectedInfo;
                a2.putString("bundle_num", alertFormState != null ? alertFormState.getUsdtFree() : null);
                SpotFundsAdapterData alertFormState2 = fundsAdapter.selectedInfo;
                a2.putString("bundle_symbol", alertFormState2 != null ? alertFormState2.getUsdtSymbol() : null);
                a2.navigate(context);
                return;
            }
            RouteBuilder a3 = new RouteBuilder();
            a3.setPath("/funds/balance");
            a3.putObject("bundle_data", asset);
            a3.putString("bundle_code", asset.getAsset());
            a3.navigate(context);
        }
    }
}
