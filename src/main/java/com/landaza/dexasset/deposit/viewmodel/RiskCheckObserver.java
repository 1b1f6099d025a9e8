package com.landaza.dexasset.deposit.viewmodel;

import androidx.compose.animation.core.u0_2;

import com.landaza.util.AppConfig;

import io.sentry.android.core.b1_2;

import app.observer2.ResultObserver;

/**
 * Errors are only logged, and only when AppConfig.debugEnabled is set; the deposit-forbidden flag is left as it
 * was.
 */
public final class RiskCheckObserver extends ResultObserver<Boolean> {
    public final DexDepositViewModel viewModel;

    public RiskCheckObserver(DexDepositViewModel dexDepositViewModel) {
        this.viewModel = dexDepositViewModel;
    }

    @Override
    public final void onFailure(Throwable e) {
        String s = u0_2.m("riskCheck error: ", kotlin.ExceptionsKt.stackTraceToString(e));
        if (AppConfig.debugEnabled) {
            b1_2.c("DexDepositViewModel", s);
        }
    }

    @Override
    public final void onResult(Boolean bool) {
        String s = "riskCheck success: " + bool;
        if (AppConfig.debugEnabled) {
            b1_2.c("DexDepositViewModel", s);
        }
        // A null result is ignored, so the flag keeps its previous value.
        if (bool != null) {
            this.viewModel.getFlagState().setValue(bool);
        }
    }
}
