/*
 * Receives a record page for CompletedGridViewModel and publishes its items to the view model's
 * filtered LiveData, logging each outcome when debug logging is enabled.
 */
package app.grid.callbacks;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.observer2.ResultObserver;
import app.lorvero.WeldaNiaRecordPage;

import com.landaza.trade.sdk.remote.bean.weldania.WeldaNiaCompletedModel;
import com.landaza.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

public final class FeeCallback extends ResultObserver<WeldaNiaRecordPage> {
    public final CompletedGridViewModel viewModel;

    public FeeCallback(CompletedGridViewModel completedGridViewModel) {
        this.viewModel = completedGridViewModel;
    }

    @Override
    public final void onFailure(Throwable error) {
        if (AppConfig.debugEnabled) {
            Log.d("devlog", "--->fee error");
        }
        CompletedGridViewModel completedGridViewModel = this.viewModel;
        completedGridViewModel.setError(error);
        // Null marks a failed load, as distinct from the empty list that a successful load without
        // items publishes.
        completedGridViewModel.getFilteredLiveData().setValue(null);
    }

    @Override
    public final void onResult(WeldaNiaRecordPage result) {
        if (AppConfig.debugEnabled) {
            Log.d("devlog", "--->fee success");
        }
        MutableLiveData<List<WeldaNiaCompletedModel>> liveData = this.viewModel.getFilteredLiveData();
        List<WeldaNiaCompletedModel> items = result == null ? null : result.getItems();
        // A null page and a null item list both become an empty list, so a successful response
        // never publishes null.
        if (items == null) {
            items = new ArrayList<>();
        }
        liveData.setValue(items);
    }
}
