/*
 * Receives an open-grid list for OpenGridViewModel and shows its first grid together with the
 * index range fixed at construction.
 */
package app.grid.callbacks;

import app.observer2.ResultObserver;
import app.lorvero.SpotOpenGridList;

import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GridOpenCallback extends ResultObserver<SpotOpenGridList> {
    public final int endIndex;
    /**
     * Both indices are captured when the callback is created and passed unchanged to showGrid.
     */
    public final int startIndex;
    public final OpenGridViewModel viewModel;

    public GridOpenCallback(OpenGridViewModel openGridViewModel, int startIndex, int endIndex) {
        this.viewModel = openGridViewModel;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final void onFailure(Throwable error) {
        this.viewModel.setError(error);
    }

    @Override
    public final void onResult(SpotOpenGridList result) {
        // A null result does nothing: the view model is not called and no error is set.
        if (result != null) {
            List<OpenGrid> openGrids = result.getOpenGrids();
            // A null grid list gives a null grid. Otherwise one grid is taken from the list with
            // CollectionsKt.firstOrNull.
            OpenGrid openGrid = openGrids == null ? null : CollectionsKt.firstOrNull(openGrids);
            // An empty list also yields a null grid, which showGrid receives as is.
            this.viewModel.showGrid(openGrid, this.startIndex, this.endIndex);
        }
    }
}
