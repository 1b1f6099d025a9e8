/*
 * Turns a loaded position list into the isolated positions, one entry per symbol, and publishes it
 * to the view model. The list is stored both in pendingPositions and in the positions LiveData. A
 * failure goes to positionsError instead.
 */
package app.futures.position;

import androidx.lifecycle.MutableLiveData;

import app.observer2.ResultObserver;

import com.landaza.finance.bean.FuturePosition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;

public final class PositionsCallback extends ResultObserver<java.util.List<? extends FuturePosition>> {
    public final FuturePositionViewModel2 viewModel;

    public PositionsCallback(FuturePositionViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(java.util.List<? extends FuturePosition> value) {
        List isolatedPositions;
        List res = (List) value;
        List result;
        // A null list is published as an empty list, not as null.
        if (res != null) {
            Collection filtered = new ArrayList();
            for (Object element : res) {
                if (((FuturePosition) element).getIsolated()) {
                    filtered.add(element);
                }
            }
            isolatedPositions = (List) filtered;
            // The first occurrence of a symbol wins. For isolated positions BTC, ETH, BTC the
            // result is the first BTC and then ETH, in input order.
            Set seen = new HashSet();
            Collection result2 = new ArrayList();
            for (Object element2 : isolatedPositions) {
                // Set.add returns true only if the element was not already present;
                // combined with List.add in the && it appends each distinct element once.
                if (seen.add(((FuturePosition) element2).getSymbol()) && result2.add(element2)) {
                    // element is a distinct symbol and was kept
                }
            }
            result = (List) result2;
        } else {
            result = EmptyList.INSTANCE;
        }
        // pendingPositions is assigned before setValue, so an observer triggered by the update
        // already finds the same list there.
        viewModel.pendingPositions = result;
        ((MutableLiveData) viewModel.positions).setValue(result);
    }

    @Override
    public void onFailure(Throwable error) {
        viewModel.positionsError.setValue(error);
    }
}
