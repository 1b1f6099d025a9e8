/*
 * Receives a completed-page result for CompletedGridViewModel and publishes its items to the
 * completed LiveData, following the same pattern FeeCallback uses for the filtered one.
 */
package app.grid.callbacks;

import androidx.lifecycle.MutableLiveData;

import app.observer2.ResultObserver;
import app.lorvero.WeldaNiaCompletedPage;

import com.landaza.trade.sdk.remote.bean.weldania.WeldaNiaCompletedModel;

import java.util.ArrayList;
import java.util.List;

public final class GridListCallback extends ResultObserver<WeldaNiaCompletedPage> {
    public final CompletedGridViewModel viewModel;

    public GridListCallback(CompletedGridViewModel completedGridViewModel) {
        this.viewModel = completedGridViewModel;
    }

    @Override
    public final void onFailure(Throwable error) {
        CompletedGridViewModel completedGridViewModel = this.viewModel;
        completedGridViewModel.setError(error);
        // Null signals failure to observers, unlike the empty list that a successful load
        // publishes.
        completedGridViewModel.getCompletedLiveData().setValue(null);
    }

    @Override
    public final void onResult(WeldaNiaCompletedPage result) {
        MutableLiveData<List<WeldaNiaCompletedModel>> liveData = this.viewModel.getCompletedLiveData();
        List<WeldaNiaCompletedModel> items = result == null ? null : (List) result.getItems();
        // A null page or a null item list becomes an empty list, so success never publishes null.
        if (items == null) {
            items = new ArrayList<>();
        }
        liveData.setValue(items);
    }
}
