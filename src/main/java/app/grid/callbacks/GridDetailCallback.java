/*
 * Receives a match-count result for CompletedGridViewModel. Success stores it, null included, in
 * the state LiveData; failure only hands the error to the view model and leaves that LiveData's
 * last value in place.
 */
package app.grid.callbacks;

import androidx.lifecycle.MutableLiveData;

import app.observer2.ResultObserver;
import app.lorvero.WeldaNiaMatchCount;

public final class GridDetailCallback extends ResultObserver<WeldaNiaMatchCount> {
    public final CompletedGridViewModel viewModel;

    public GridDetailCallback(CompletedGridViewModel completedGridViewModel) {
        this.viewModel = completedGridViewModel;
    }

    @Override
    public final void onFailure(Throwable error) {
        this.viewModel.setError(error);
    }

    @Override
    public final void onResult(WeldaNiaMatchCount result) {
        MutableLiveData liveData = this.viewModel.getStateLiveData();
        liveData.setValue(result);
    }
}
