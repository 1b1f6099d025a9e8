/*
 * Receives the list of open spot grids and publishes it to the running view model. On success it
 * stores a sorted copy in openGrids and clears the error. On failure it stores the error instead.
 * Both paths emit true on refreshEvents, so observers learn that the load ended either way.
 */
package com.landaza.spot.grid.running;

import com.landaza.grid.repo.net.SortComparator;
import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid;

import app.observer2.ResultObserver;
import app.lorvero.SpotOpenGridList;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class GridListCallback extends ResultObserver<SpotOpenGridList> {

    public final WeldaNiaRunningViewModel viewModel;

    public GridListCallback(WeldaNiaRunningViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Throwable e) {
        viewModel.errorState.setValue(e);
        viewModel.refreshEvents.tryEmit(true);
    }

    @Override
    public final void onSuccess(SpotOpenGridList openGridList) {

        WeldaNiaRunningViewModel viewModel = this.viewModel;

        MutableStateFlow<List<OpenGrid>> mutableStateFlow = viewModel.openGrids;
        List<OpenGrid> openGrids = null;
        // A null response or a null grid list stores null in openGrids, not an empty list.
        List<OpenGrid> list = openGridList != null ? openGridList.getOpenGrids() : null;
        if (list != null) {
            // sortedWith returns a new list ordered by SortComparator(5) and leaves the response's
            // list untouched.
            openGrids = CollectionsKt.sortedWith(list, new SortComparator(5));
        }

        mutableStateFlow.setValue(openGrids);
        viewModel.refreshEvents.tryEmit(true);
        // The error is cleared only after the refresh event has been emitted.
        viewModel.errorState.setValue(null);

    }
}
