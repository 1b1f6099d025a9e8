/*
 * Receives the result of the blocked-product request and reports it into a LiveData as a
 * CombineResponse. Success carries the list with a true flag, and failure carries the error with a
 * false flag.
 */
package app.spot.trade;

import androidx.lifecycle.MutableLiveData;

import app.observer2.ResultObserver;
import app.resp.model.CombineResponse;

import java.util.List;

public final class BlockedProductObserver extends ResultObserver<List<? extends String>> {
    public final MutableLiveData<CombineResponse<List<String>>> liveData;

    public BlockedProductObserver(MutableLiveData<CombineResponse<List<String>>> mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.liveData.setValue(new CombineResponse<>(null, th, false));
    }

    @Override
    public final void onSuccess(List<? extends String> obj) {
        // On success the list is also stored in BlockedProductLoader's static cache, so later
        // loads return it without a request.
        List list = BlockedProductLoader.blockedProducts = (List) obj;
        this.liveData.setValue(new CombineResponse<>(list, null, true));
    }
}
