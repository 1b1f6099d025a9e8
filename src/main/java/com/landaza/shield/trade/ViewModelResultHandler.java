/*
 * Applies request results to the place-order view model, and the type chosen at construction
 * decides how a result is read. Type 0 takes a response. On success it publishes the data as
 * liquidation price info, clears the margin input, starts an open interest fetch for the current
 * pair and reloads open positions. On failure it publishes an error that carries the code and the
 * message. Any other type takes a pair of a response and a local receive time; it publishes an
 * off-hours baseline built from the next reset time, or logs the failure.
 */
package com.landaza.shield.trade;

import android.os.SystemClock;

import com.teltevo.exception.AquariusNetworkException;
import com.landaza.data.beans.ShieldMarketPair;
import com.landaza.marketdetail.kline.dialog.ActionDispatcher;

import androidx.compose.foundation.lazy.layout.d_2;

import app.adapters.CallbackHandler;
import app.adapters.StateActionAdapter;
import app.futures.api5.ShieldRepositoryHolder;
import app.log.AsterLogger;
import logging.AppLogger;
import app.position.live.OpenPositionLiveData;
import app.shield3.ShieldOpenInterest;
import response.Response;

import com.data.datacentral.DataCentral;
import com.data.datacentral.ServiceHandle;
import com.landaza.base.ext.ContextUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import logging.LogSink;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Handles results for the place-order view model; {@code type} selects the handled request.
 */
public final class ViewModelResultHandler implements Function1 {
    /**
     * 0 selects the response handling; every other value goes to the default branch.
     */
    public final int type;
    public final ShieldPlaceOrderViewModel viewModel;

    public ViewModelResultHandler(ShieldPlaceOrderViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object result) {
        int type = this.type;
        ShieldPlaceOrderViewModel viewModel = this.viewModel;
        // Stays null unless the open interest subscription is created.
        Disposable disposable = null;
        switch (type) {
            case 0: {
                Response response = (Response) result;
                if (response.isSuccess()) {
                    ((MutableStateFlow) viewModel.getLiqPriceInfo()).setValue(response.getData());
                    // The margin input is emptied only on success, so after a failed request the
                    // typed value stays.
                    viewModel.getMarginAmount().setValue("");
                    ShieldMarketPair pair = viewModel.getMarketPair();
                    if (pair != null) {
                        // Skipped when there is no market pair; the positions are still reloaded.
                        Observable<Response<ShieldOpenInterest>> io = ShieldRepositoryHolder.getRepository().fetchOpenInterest(pair.getSymbol());
                        if (io != null) {
                            Observable main = ContextUtils.applyIoToMain(io);
                            if (main != null) {
                                d_2 refreshAction = new d_2(10, viewModel, null);
                                CallbackHandler onResult = new CallbackHandler(refreshAction, 24);
                                ActionDispatcher errorAction = new ActionDispatcher(null, 12);
                                Disposable subscription = main.subscribe(onResult, new StateActionAdapter(errorAction, 18));
                                if (subscription != null) {
                                    // The same subscription is registered with the view model here
                                    // and is also added to its composite disposable below.
                                    viewModel.addDisposable(subscription);
                                    disposable = subscription;
                                }
                            }
                        }
                        if (disposable != null) {
                            viewModel.getCompositeDisposable().add(disposable);
                        }
                    }
                    // Refresh the open positions after a successful order.
                    ServiceHandle handle = DataCentral.getService(OpenPositionLiveData.class, true);
                    if (handle != null) {
                        ((OpenPositionLiveData) handle).loadPositions();
                    }
                } else {
                    // When the message is null nothing is published, so the failure produces no
                    // error.
                    String message = response.getMessage();
                    if (message != null) {
                        MutableStateFlow<Throwable> errorFlow = viewModel.getErrorFlow();
                        // Passes the server code and message to error observers as a single
                        // exception.
                        AquariusNetworkException e = new AquariusNetworkException();
                        e.setErrorCode(response.getCode());
                        e.setTip(message);
                        errorFlow.setValue(e);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Pair pair = (Pair) result;
                Response response = (Response) pair.component1();
                // Local wall-clock time when the response arrived; a value of zero or less is
                // treated as unknown.
                long localTimeOnResponseReceived = ((Number) pair.component2()).longValue();
                if (response.isSuccess()) {
                    // The baseline pairs the reset time with a wall-clock receive time and with
                    // SystemClock.elapsedRealtime, which is monotonic and unaffected by wall-clock
                    // changes. When the given receive time is not positive, the current time is
                    // used instead. Example: data 5000 with a receive time of 0 gives a baseline
                    // of 5000, the current time and the current elapsed time.
                    Long data = (Long) response.getData();
                    long nextResetTimeMs;
                    // Null data is treated as 0, which clears the baseline.
                    if (data != null) {
                        nextResetTimeMs = data;
                    } else {
                        nextResetTimeMs = 0L;
                    }
                    // Without a positive reset time there is no baseline.
                    ((MutableStateFlow) viewModel.getOffHoursBaseline())
                            .setValue(nextResetTimeMs > 0L
                            ? new NextOffHoursBaseline(nextResetTimeMs,
                            localTimeOnResponseReceived <= 0L ? System.currentTimeMillis() : localTimeOnResponseReceived, SystemClock.elapsedRealtime())
                            : null);
                } else {
                    // On failure the baseline flow is left unchanged; only an error with the
                    // response message is logged.
                    LogSink logSink = AsterLogger.logger;
                    AppLogger.logErrorTagged("ShieldPlaceOrderViewModel", "fetchNextOffHoursTime fail: " + response.getMessage(), null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
