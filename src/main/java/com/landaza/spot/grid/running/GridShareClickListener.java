/*
 * On tap, gathers a running grid's share details and hands them to the fragment's permissionHelper
 * binder. It works out an annualized yield from the grid, the current market data and the time the
 * grid has been running. It then picks a display name and sets the symbol, investment, yield and
 * name on the binder. Last, it launches a request for the symbol on the binder's view model.
 */
package com.landaza.spot.grid.running;

import android.view.View;

import androidx.compose.foundation.text.contextmenu.internal.d_2;

import com.landaza.data.beans.MarketData;
import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid;
import com.landaza.util.model.BaseViewModel;

import app.currency4.MarketDataLiveData;
import lorvero.GridProfitCalculator;
import lorvero.GridProfitSupplier;
import jx.ViewModelBinder;

public final class GridShareClickListener implements View.OnClickListener {
    public final WeldaNiaRunningFragment fragment;
    public final GridRunningParams item;
    public final String fallbackName;

    public GridShareClickListener(WeldaNiaRunningFragment fragment, GridRunningParams item, String fallbackName) {
        this.fragment = fragment;
        this.item = item;
        this.fallbackName = fallbackName;
    }

    @Override
    public final void onClick(View it) {
        WeldaNiaRunningFragment frag = fragment;
        ViewModelBinder bridge = frag.permissionHelper;
        String symbol = item.symbol;
        double investment = item.investment;
        OpenGrid grid = item.grid;

        // The shared MarketDataLiveData is created on first use; its value may still be null, and
        // that null is passed on as is.
        if (MarketDataLiveData.instance == null) {
            MarketDataLiveData.instance = new MarketDataLiveData();
        }
        MarketData marketData = MarketDataLiveData.instance.getValue();
        int scale = item.tickSize;
        // Run time is now minus the trigger time in milliseconds; for example, a grid triggered
        // 3,600,000 ms ago has run for one hour.
        long runDuration = System.currentTimeMillis() - grid.getTriggerTime();

        GridProfitSupplier profitCtx = new GridProfitSupplier(grid, marketData, scale);
        String apr = GridProfitCalculator.calculateAnnualizedYield(grid, runDuration, scale, profitCtx);

        // The item's own name wins, and fallbackName is used only when that name is null.
        String name = item.name;
        if (name == null) {
            name = fallbackName;
        }

        bridge.setSelectedSymbol(symbol);
        bridge.amount = investment;
        bridge.setLastValue(apr);
        bridge.pendingValue = name;
        BaseViewModel viewModel = bridge.viewModel;
        // Without a view model the binder fields are still set, but no request is launched.
        if (viewModel != null) {
            viewModel.launchRequest(new d_2(17, symbol, viewModel));
        }
    }
}
