/*
 * Picks one of three failure paths by the code given at construction. All three report through
 * DexWithdrawViewModel.Companion.reportWithdrawError, but they differ in what the user sees. The
 * withdraw path publishes a failed DexTransactionResult. The sign path settles the in-flight sign
 * state, logs, and sets the view model error on the main thread. The transaction-request path only
 * hides loading.
 */
package com.landaza.dexasset.withdraw.viewmodel;

import androidx.compose.animation.core.u0_2;
import androidx.compose.foundation.lazy.layout.d_2;
import androidx.lifecycle.MutableLiveData;

import com.landaza.base.track.AppEventTracker;
import com.landaza.util.AppConfig;

import io.sentry.android.core.b1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import logging.AppLogger;

import logging.LogSink;

import app.telemetry.TelemetryUtils;

import app.log.AsterLogger;

import app.dex.DexTransactionResult;

/**
 * Error callback of the withdraw flow: 0 handles a failed signing, 1 a failed
 * transaction request, any other value a failed withdraw.
 */
public final class WithdrawErrorHandler implements Function1 {
    public final int action;
    public final DexWithdrawViewModel viewModel;

    public WithdrawErrorHandler(DexWithdrawViewModel dexWithdrawViewModel, int action) {
        this.action = action;
        this.viewModel = dexWithdrawViewModel;
    }

    /**
     * Code 2, which WithdrawSignObserver builds for a failed estimate. A null throwable or a null
     * message gives an empty message in the false result.
     */
    private final Object onWithdrawFailed(DexWithdrawViewModel dexWithdrawViewModel, Throwable it) {
        dexWithdrawViewModel.hideLoading();
        DexWithdrawViewModel.Companion.reportWithdrawError(dexWithdrawViewModel, it, null);
        MutableLiveData<DexTransactionResult> resultLiveData = dexWithdrawViewModel.resultLiveData;
        String message;
        if (it == null || (message = it.getMessage()) == null) {
            message = "";
        }
        // setValue requires the main thread.
        resultLiveData.setValue(new DexTransactionResult(false, message));
        return Unit.INSTANCE;
    }

    /**
     * Code 1, which DexWithdrawApproveAction builds for sendTransaction failures. No result is
     * posted, so resultLiveData keeps its earlier value.
     */
    private final Object onSendTransactionFailed(DexWithdrawViewModel dexWithdrawViewModel, Throwable it) {
        dexWithdrawViewModel.hideLoading();
        it.getMessage();
        DexWithdrawViewModel.Companion.reportWithdrawError(dexWithdrawViewModel, it, null);
        return Unit.INSTANCE;
    }

    /**
     * Code 0. settleSignInFlight runs before any tracking or logging. Hiding loading and setting
     * the error are deferred to WithdrawErrorRunnable via TelemetryUtils.runOnMain.
     */
    private final Object onSignFailed(DexWithdrawViewModel dexWithdrawViewModel, Throwable e) {
        dexWithdrawViewModel.settleSignInFlight();
        AppEventTracker.logEventWithTracker("DexWithdrawPage", "withdraw_sign_error", new d_2(3, dexWithdrawViewModel, e));
        DexWithdrawViewModel.Companion.reportWithdrawError(dexWithdrawViewModel, e, null);
        LogSink logSink = AsterLogger.logger;
        AppLogger.logErrorTagged("DexWithdrawViewModel", "sign Withdraw send error: " + e.getMessage(), e);
        TelemetryUtils.runOnMain(new WithdrawErrorRunnable(dexWithdrawViewModel, e));
        String strConcat = u0_2.m("sign Withdraw send error: ", kotlin.ExceptionsKt.stackTraceToString(e));
        // The full stack-trace text is built on every call but passed on only when
        // AppConfig.debugEnabled is true.
        if (AppConfig.debugEnabled) {
            b1_2.c("DexWithdrawViewModel", strConcat);
        }
        return Unit.INSTANCE;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DexWithdrawViewModel dexWithdrawViewModel = this.viewModel;
        // Codes other than 0 and 1 fall to onWithdrawFailed. A non-Throwable argument throws
        // ClassCastException.
        switch (this.action) {
            case 0:
                return onSignFailed(dexWithdrawViewModel, (Throwable) obj);
            case 1:
                return onSendTransactionFailed(dexWithdrawViewModel, (Throwable) obj);
            default:
                return onWithdrawFailed(dexWithdrawViewModel, (Throwable) obj);
        }
    }
}
