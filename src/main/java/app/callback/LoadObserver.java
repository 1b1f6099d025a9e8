/*
 * Relays a string load result to its PriceLiveDataViewModel owner: both paths first hide the
 * loading indicator, then a failure becomes the owner's error and a success is posted to the
 * owner's LiveData.
 */
package app.callback;

import app.observer2.ResultObserver;

import com.landaza.util.model.BaseViewModel;

public final class LoadObserver extends ResultObserver<String> {
    public final PriceLiveDataViewModel owner;

    public LoadObserver(PriceLiveDataViewModel priceLiveDataViewModel) {
        this.owner = priceLiveDataViewModel;
    }

    @Override
    public final void onFailure(Throwable th) {
        BaseViewModel baseViewModel = this.owner;
        baseViewModel.hideLoading();
        baseViewModel.setError(th);
    }

    @Override
    public final void onSuccess(String obj) {
        PriceLiveDataViewModel priceLiveDataViewModel = this.owner;
        priceLiveDataViewModel.hideLoading();
        // A null result still hides loading but leaves the LiveData value unchanged.
        if (obj != null) {
            priceLiveDataViewModel.getLiveData().postValue(obj);
        }
    }
}
