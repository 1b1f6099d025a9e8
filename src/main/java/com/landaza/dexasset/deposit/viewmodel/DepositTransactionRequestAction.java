/*
 * Deferred action that moves the view model to the RequestDepositTransaction step with the stored
 * long value. When AppConfig.debugEnabled is set, it also logs a success line under the
 * DexDepositViewModel tag.
 */
package com.landaza.dexasset.deposit.viewmodel;

import android.util.Log;

import com.landaza.util.AppConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DepositTransactionRequestAction implements Function0<Unit> {
    public final DexDepositViewModel viewModel;
    public final long amount;

    public DepositTransactionRequestAction(DexDepositViewModel viewModel, long amount) {
        this.viewModel = viewModel;
        this.amount = amount;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.viewModel.setDepositStep(new DepositStep.RequestDepositTransaction(this.amount));
        // The step is set before this check, so it changes whatever the debug flag is.
        if (AppConfig.debugEnabled) {
            Log.d("DexDepositViewModel", "[sendDepositTokenTransactionInternal] ✅ ERC20 请求WalletConnect成功");
        }
        return Unit.INSTANCE;
    }
}
