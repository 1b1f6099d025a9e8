/*
 * Relays a Boolean result to the owning LoadingViewModel: a failure goes to setError, and any
 * success posts TRUE to successLiveData, even when the result is false.
 */
package app.vm;

import app.observer2.ResultObserver;

public final class ResultSuccessCallback extends ResultObserver<Boolean> {
    public final LoadingViewModel owner;

    public ResultSuccessCallback(LoadingViewModel vm) {
        owner = vm;
    }

    @Override
    public final void onFailure(Throwable th) {
        owner.setError(th);
    }

    @Override
    public final void onSuccess(Boolean res) {
        owner.successLiveData.postValue(Boolean.TRUE);
    }

}
