/*
 * Kotlin callback for the grid history fragment, where kind selects one of two behaviours. With
 * kind 0 it receives a GridOrderDetail that has a grid. It loads the symbol, profit, formatted
 * total profit and duration text into the fragment's weldaNiaLoader binder, then asks the binder's
 * view model to launch a request for that symbol. Any other kind treats the argument as a
 * Throwable, reports the error against the fragment, and switches the binding's visible views.
 * Both branches return Unit.INSTANCE.
 */
package com.landaza.spot.grid.history.fragment;

import android.view.View;

import androidx.compose.foundation.text.contextmenu.internal.d_2;

import com.landaza.finance.base.api.FinanceApiErrorHandleUtil;
import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid;
import com.landaza.util.model.BaseViewModel;

import jx.ViewModelBinder;

import app.spot.grid2.GridFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import spot.binding.RefreshListBinding2;

import gridorder.GridOrderDetail;

public final class GridHistoryResultHandler implements Function1 {

    // Selects which of the two callbacks this instance serves.
    public final int kind;
    public final WeldaNiaHistoryFragment fragment;

    public GridHistoryResultHandler(WeldaNiaHistoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                GridOrderDetail detail = (GridOrderDetail) o;
                OpenGrid grid = detail.getGrid();
                // A detail without a grid leaves the binder unchanged and starts no request.
                if (grid != null) {
                    ViewModelBinder binder = fragment.weldaNiaLoader;
                    String symbol = detail.getSymbol();
                    double amount = detail.getProfit();
                    // The total profit is formatted from the grid using the detail's tick-size
                    // magnitude, while amount keeps the raw profit as a double.
                    String totalProfit = GridFormatter.formatTotalProfit(grid, detail.getTickSizeMagnitude());
                    String pendingValue = detail.getDurationText();
                    // The binder is filled in before the request is launched, so the request
                    // starts with these values already in place.
                    binder.setSelectedSymbol(symbol);
                    binder.amount = amount;
                    binder.setLastValue(totalProfit);
                    binder.pendingValue = pendingValue;
                    BaseViewModel viewModel = binder.viewModel;
                    // The request is launched only when the binder holds a view model.
                    if (viewModel != null) {
                        viewModel.launchRequest(new d_2(17, symbol, viewModel));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // The cast assumes the error callback always passes a Throwable; any other object
                // would throw ClassCastException here.
                Throwable t = (Throwable) o;
                FinanceApiErrorHandleUtil.reportError(fragment, t);
                RefreshListBinding2 binding = fragment.getBinding();
                if (binding != null) {
                    // The empty text and the list are made INVISIBLE, which keeps their layout
                    // space, and the adapter's root view is made VISIBLE. A null binding skips all
                    // three steps.
                    binding.emptyText.setVisibility(View.INVISIBLE);
                }
                if (binding != null) {
                    binding.list.setVisibility(View.INVISIBLE);
                }
                if (binding != null) {
                    binding.adapter.root.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
