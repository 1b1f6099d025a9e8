/*
 * Receives the Boolean outcome of a shield position request and updates the screen. Both paths
 * first call finishView on the MvpView. Failure logs the stack trace in debug builds, shows a
 * dialog with the error message or the localized failed text, and invokes the k3_2 callback with
 * false. Success shows the success message, reloads open positions through DataCentral when that
 * service is found, and invokes the callback with true.
 */
package com.landaza.shield.history;

import android.content.Context;

import androidx.compose.foundation.text.k3_2;

import com.data.datacentral.DataCentral;
import com.data.datacentral.ServiceHandle;
import com.landaza.util.AppConfig;
import com.landaza.util.model.MvpView;

import io.sentry.android.core.b1_2;

import app.observer2.ResultObserver;
import app.position.live.OpenPositionLiveData;

public final class ShieldTpSlSubscriber extends ResultObserver<Boolean> {
    public final MvpView model;
    public final Context context;
    public final k3_2 onResult;

    public ShieldTpSlSubscriber(MvpView model, Context context, k3_2 onResult) {

        this.model = model;
        this.context = context;
        this.onResult = onResult;
    }

    @Override
    public final void onFailure(Throwable error) {
        this.model.finishView();

        // The full stack trace is built on every failure, even though it is only logged when
        // AppConfig.debugEnabled is set.
        String stackTrace = kotlin.ExceptionsKt.stackTraceToString(error);
        if (AppConfig.debugEnabled) {
            b1_2.c("ShieldPositionTpSlViewModel", stackTrace);
        }

        MvpView view = this.model;

        String errorMsg = error.getMessage();
        // A null error message falls back to the localized failed string, so the dialog always has
        // text.
        if (errorMsg == null) {
            errorMsg = context.getString(com.landaza.common.R.string.failed);
        }

        MvpView.ViewDefaults.showDialogDefault(view, errorMsg, (String) null, 6);
        onResult.invoke(false);
    }

    @Override
    public final void onResult(Boolean data) {
        model.finishView();

        model.showMessage(context.getString(com.landaza.common.R.string.success));
        ServiceHandle service = DataCentral.getService(OpenPositionLiveData.class, true);
        // When the service lookup returns null the reload is skipped, but the callback is still
        // invoked with true.
        if (service != null) {
            OpenPositionLiveData positions = (OpenPositionLiveData) service;
            positions.loadPositions();
        }

        onResult.invoke(true);
    }
}
