/*
 * Kotlin callback used by the grid history fragment, where kind selects one of two behaviours.
 * With kind 0 it takes a GridOrderDetail and rebuilds a WeldaNiaOrderRequest from its symbol and
 * grid settings. It then posts that request to the grid view model's orderRequest LiveData. Any
 * other kind ignores its argument and ends the pull-to-refresh on the fragment's binding. Both
 * branches return Unit.INSTANCE because Function1 must return a value.
 */
package com.landaza.spot.grid.history.fragment;

import androidx.lifecycle.MutableLiveData;

import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid;
import com.landaza.trade.sdk.remote.bean.weldania.WeldaNiaOrderRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import spot.binding.RefreshListBinding2;

import gridorder.GridOrderDetail;

public final class GridHistoryRequestHandler implements Function1 {

    /**
     * Only 0 is handled on its own; every other value falls through to the refresh-finishing
     * branch.
     */
    public final int kind;
    public final WeldaNiaHistoryFragment fragment;

    public GridHistoryRequestHandler(WeldaNiaHistoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                GridOrderDetail detail = (GridOrderDetail) value;
                WeldaNiaOrderRequest request = new WeldaNiaOrderRequest();
                request.setSymbol(detail.getSymbol());
                String upperLimit = "";
                String str;
                OpenGrid openGrid = detail.getGrid();
                // A missing grid or a null type becomes "", so the request never receives null.
                // For example, when getGrid() returns null the type, lower limit and upper limit
                // are all "" and the grid count is "0".
                if (openGrid == null || (str = openGrid.getGridType()) == null) {
                    str = "";
                }
                request.setType(str);
                OpenGrid openGrid2 = detail.getGrid();
                if (openGrid2 == null || (str = openGrid2.getGridLowerLimit()) == null) {
                    str = "";
                }
                request.setLowerLimit(str);
                OpenGrid openGrid3 = detail.getGrid();
                if (openGrid3 != null) {
                    String txt = openGrid3.getGridUpperLimit();
                    if (txt != null) {
                        upperLimit = txt;
                    }
                }
                request.setUpperLimit(upperLimit);
                OpenGrid openGrid4 = detail.getGrid();
                // The count is sent as text, so a grid count of 10 becomes "10".
                request.setGridCount(String.valueOf(openGrid4 != null ? openGrid4.getGridCount() : 0));
                // setValue only works on the main thread, so this branch must be invoked there. A
                // null LiveData means the request is built and then thrown away.
                MutableLiveData<WeldaNiaOrderRequest> orderRequest = fragment.getGridViewModel().orderRequest;
                if (orderRequest != null) {
                    orderRequest.setValue(request);
                }
                return Unit.INSTANCE;
            }
            // The argument is ignored here; a null binding, for example after the view is gone,
            // skips finishing the refresh.
            default: {
                RefreshListBinding2 binding = fragment.getBinding();
                if (binding != null) {
                    binding.refreshLayout.finishRefresh();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
