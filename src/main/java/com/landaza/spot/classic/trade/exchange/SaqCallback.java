/*
 * Passes the outcome of a request back to a two-argument callback supplied by the caller, and
 * updates a fragment's view along the way. The constructor hides the fragment's loading indicator
 * and sets up the success and error handlers. onSuccess passes the result model's status with a
 * null error, or FALSE when the result is null. onError shows the error on the view first, then
 * passes FALSE with the throwable.
 */
package com.landaza.spot.classic.trade.exchange;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.ui.input.pointer.z_2;

import com.landaza.spot.classic.trade.SpotTradeFragment;
import com.landaza.spot.classic.trade.model.SAQResultModel;
import com.landaza.spot.grid.trade.dialog.TradeDialogCallback;
import com.landaza.util.model.MvpView;

import jx.CallbackAdapter;

import lifecycle.callbacks.FragmentCallback;

public final class SaqCallback extends FragmentCallback {
    public final MvpView fragment;
    public final d_2 callback;

    public SaqCallback(SpotTradeFragment spotTradeFragment, d_2 dispatchLambda) {
        super(spotTradeFragment);
        this.fragment = spotTradeFragment;
        this.callback = dispatchLambda;
        if (spotTradeFragment != null) {
            spotTradeFragment.hideLoading();
        }
        this.successHandler = new TradeDialogCallback(this, 18);
        this.errorHandler = new CallbackAdapter(this, 4);
    }

    @Override
    public final void onError(Throwable th) {
        MvpView mvpView = this.fragment;
        if (mvpView != null) {
            mvpView.showError(th);
        }
        // The callback runs even when no fragment was given, so the caller always gets an answer
        // on failure.
        this.callback.invoke(Boolean.FALSE, th);
    }

    @Override
    public final void onSuccess(Object obj) {
        SAQResultModel sAQResultModel = (SAQResultModel) obj;
        d_2 dispatchLambda = this.callback;
        if (sAQResultModel != null) {
            // The status is also assigned to z_2.d before being handed on.
            dispatchLambda.invoke(z_2.d = sAQResultModel.getStatus(), null);
        } else {
            dispatchLambda.invoke(Boolean.FALSE, null);
        }
    }
}
