/*
 * Turns the result of loading a working grid's open orders into view-model state. On failure it
 * records the error and publishes an empty list. On success it fills in the total item's title and
 * per-grid quantity, builds buy rows from bids and sell rows from asks, stores the two counts, and
 * publishes a total-count label and one merged list.
 */
package com.landaza.spot.grid.orderdetail.working.viewmodel;

import androidx.compose.foundation.text.input.internal.e1_2;

import com.landaza.base.ext.ViewExt;
import com.landaza.spot.R;

import java.util.ArrayList;
import java.util.List;

import app.format.FormatUtils;
import app.observer2.ResultObserver;
import app.lorvero.WeldaNiaOpenItems;

public final class WorkingDataCallback extends ResultObserver<WeldaNiaOpenItems> {

    public final WeldaNiaWorkingViewModel viewModel;
    public final int scale;

    public WorkingDataCallback(WeldaNiaWorkingViewModel viewModel, int scale) {
        this.viewModel = viewModel;
        this.scale = scale;
    }

    @Override
    public final void onFailure(Throwable e) {
        viewModel.setError(e);
        viewModel.orderItemsLiveData.setValue(new ArrayList<>());
    }

    @Override
    public final void onSuccess(WeldaNiaOpenItems data) {


        // Null data changes nothing, so the previously published values stay in place.
        if (data == null) {
            return;
        }

        final WeldaNiaWorkingViewModel vm = viewModel;

        vm.totalItem.title = ViewExt.getStringOrEmpty(R.string.spot_grid_working_qty_per_order);

        // The per-grid quantity is formatted with the scale given to the constructor.
        String str = FormatUtils.formatWithFlags(scale, 12, data.getPerGridQty());
        vm.totalItem.subtitle = str;

        // buildItems fills these two view-model lists, and the merge below reads them back.
        final ArrayList items = vm.getGridItems();
        final ArrayList viewItems = vm.getAuxItems();
        int buyCount = 0;
        int sellCount = 0;

        List<String> bids = data.getBids();
        if (bids != null) {
            WeldaNiaWorkingViewModel.Companion.buildItems(vm, items, bids, true);
        }

        List<String> bids2 = data.getBids();
        // The count is the size of the raw bids list, not the number of rows built from it.
        buyCount = bids2 == null ? 0 : bids2.size();
        vm.buyCount = buyCount;


        List<String> asks = data.getAsks();
        if (asks != null) {
            WeldaNiaWorkingViewModel.Companion.buildItems(vm, viewItems, asks, false);
        }

        List<String> asks2 = data.getAsks();
        sellCount = asks2 == null ? 0 : asks2.size();
        vm.sellCount = sellCount;

        // For example, 3 bids and 2 asks publish the label "5".
        vm.labelLiveData.setValue(String.valueOf(0 + buyCount + sellCount));

        ArrayList<Object> result = new ArrayList();
        // When both sides have rows, an e1_2(12) item is placed between them. When only one side
        // has rows, that side is published alone, and when neither does, an empty list is
        // published.
        if (!items.isEmpty() && !viewItems.isEmpty()) {
            result.addAll(items);
            result.add(new e1_2(12));
            result.addAll(viewItems);
        } else if (!items.isEmpty()) {
            result.addAll(items);
        } else if (!viewItems.isEmpty()) {
            result.addAll(viewItems);
        }

        vm.orderItemsLiveData.setValue(result);
    }

}
