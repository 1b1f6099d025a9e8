/*
 * Delivers the user-leverage result to FuturesPositionViewModel.leverages and then notifies an
 * optional ResultCallback. A failure resets leverages to an empty list, logs the error and passes
 * it to the callback. A success stores a copy of the list, or an empty list for null, and calls
 * onSuccess.
 */
package app.futures.trade;

import logging.AppLogger;
import logging.LogSink;
import app.log.AsterLogger;

import com.landaza.futures.common.bean.FutureUserLeverage;
import com.landaza.util.AppConfig;

import app.observer2.ResultObserver;

import io.sentry.android.core.b1_2;

import java.util.ArrayList;
import java.util.List;

public final class LeverageObserver extends ResultObserver<List<? extends FutureUserLeverage>> {
    public final FuturesPositionViewModel viewModel;
    public final FuturesPositionViewModel.ResultCallback callback;

    public LeverageObserver(FuturesPositionViewModel futuresPositionViewModel, FuturesPositionViewModel.ResultCallback resultCallback) {
        this.viewModel = futuresPositionViewModel;
        this.callback = resultCallback;
    }

    @Override
    public final void onFailure(final Throwable th) {
        FuturesPositionViewModel leverageObserver = this.viewModel;
        leverageObserver.leverages.setValueSafely(new ArrayList<FutureUserLeverage>());
        LogSink logger = AsterLogger.logger;
        AppLogger.logError("refreshUserLeverage error", th);
        FuturesPositionViewModel.ResultCallback resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onError(th);
        }
        // The extra logging below runs only when AppConfig.debugEnabled is true.
        String message = th.toString();
        if (AppConfig.debugEnabled) {
            b1_2.c("AsterLog", message);
        }
    }

    @Override
    public final void onResult(final List<? extends FutureUserLeverage> obj) {
        final List param = (List) obj;
        // Copying into a new ArrayList keeps later changes to the source list out of the LiveData
        // value.
        this.viewModel.leverages.setValueSafely(param != null ? new ArrayList<FutureUserLeverage>(param) : new ArrayList<FutureUserLeverage>());
        final FuturesPositionViewModel.ResultCallback resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onSuccess();
        }
    }
}
