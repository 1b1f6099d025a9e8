/*
 * Handles the result of a swap order request for ElleZoViewModel, keeping the source asset, target
 * asset and amount it was created with for tracking. Both outcomes clear the swapping flag, hide
 * loading and refresh the UI state, and failure also posts the error text. Success instead posts a
 * success event, zeroes the amount, refetches max withdraw amounts, and starts a user-limit reload
 * whose result goes to PostSwapUserLimitObserver, registered with the view model through
 * addDisposable.
 */
package com.landaza.dexasset.ellezo;

import androidx.compose.foundation.text.k3_2;

import com.landaza.base.track.AppEventTracker;
import com.landaza.util.model.SingleLiveEvent;

import swap.currency.SwapOrderResultBean;
import swap.currency.SwapUserLimitBean;

import io.reactivex.Observable;

import java.math.BigDecimal;

import kotlin.Unit;

import mainthread.MainScheduler;
import app.observer2.ResultObserver;
import response.ResponseWrapper;
import schedulers.IoScheduler;

public final class SwapExecutionObserver extends ResultObserver<SwapOrderResultBean> {
    public final ElleZoViewModel viewModel;
    public final String $fromAsset;
    public final String $toAsset;
    public final BigDecimal $amount;

    public SwapExecutionObserver(ElleZoViewModel elleZoViewModel, String str, String str2, BigDecimal bigDecimal) {
        this.viewModel = elleZoViewModel;
        this.$fromAsset = str;
        this.$toAsset = str2;
        this.$amount = bigDecimal;
    }

    @Override
    public final void onFailure(Throwable th) {
        // Swapping is cleared first on both paths, before updateUiState runs. The amount is
        // kept on failure.
        this.viewModel.setSwapping(false);
        this.viewModel.hideLoading();
        SingleLiveEvent<String> errorEvent = this.viewModel.getMessageEvent();
        String message = th.getMessage();
        // A null exception message becomes "", so this path never posts null to the message event.
        errorEvent.setValue(message == null ? "" : message);
        this.viewModel.updateUiState(null);
    }

    @Override
    public final void onSuccess(SwapOrderResultBean swapOrderResultBean) {
        this.viewModel.setSwapping(false);
        this.viewModel.hideLoading();
        // The tracker gets the assets and amount captured at construction, so it records the
        // request's values even though the view model's amount is reset to zero just after.
        AppEventTracker.logEventWithTracker("stable_swap_screen", "swap_completed", new k3_2(this.$fromAsset, 2, this.$toAsset, this.$amount));
        this.viewModel.getSuccessEvent().setValue(Unit.INSTANCE);
        // Input is reset only on success, and updateUiState gets "" here where the other callers
        // pass null.
        this.viewModel.setAmount(BigDecimal.ZERO);
        this.viewModel.updateUiState("");
        this.viewModel.fetchMaxWithdrawAmounts();
        // Reload the user's swap limit once the swap went through
        Observable<ResponseWrapper<SwapUserLimitBean>> user = this.viewModel.getUserLimitRequest().getUserLimit();
        // Each of the three chained calls is null-checked, and a null at any step skips the reload
        // without reporting anything or touching the UI.
        if (user != null) {
            Observable<ResponseWrapper<SwapUserLimitBean>> subscribeOn = user.subscribeOn(IoScheduler.io());
            if (subscribeOn != null) {
                Observable observeOn = subscribeOn.observeOn(MainScheduler.mainThread());
                if (observeOn != null) {
                    PostSwapUserLimitObserver limitObserver = (PostSwapUserLimitObserver) observeOn.subscribeWith(new PostSwapUserLimitObserver(this.viewModel));
                    if (limitObserver != null) {
                        this.viewModel.addDisposable(limitObserver);
                    }
                }
            }
        }
    }
}
