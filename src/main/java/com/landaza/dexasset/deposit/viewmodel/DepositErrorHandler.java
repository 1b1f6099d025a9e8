/*
 * Turns a Throwable from a deposit step into a failure the view model can show. The variant chosen
 * at construction decides how: variant 0 hands the error to depositFailed, while any other variant
 * hides loading and posts a failed DexTransactionResult itself. DepositTransactionAction builds it
 * with variant 1 as the error handler of the allowance query.
 */
package com.landaza.dexasset.deposit.viewmodel;

import app.dex.DexTransactionResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DepositErrorHandler implements Function1 {
    public final int variant;
    public final DexDepositViewModel viewModel;

    public DepositErrorHandler(DexDepositViewModel dexDepositViewModel, int variant) {
        this.variant = variant;
        this.viewModel = dexDepositViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // depositSplToken's sign-error lambda: { error -> depositFailed(error) }.
                this.viewModel.depositFailed((Throwable) obj);
                return Unit.INSTANCE;
            default:
                Throwable it = (Throwable) obj;
                DexDepositViewModel dexDepositViewModel = this.viewModel;
                dexDepositViewModel.hideLoading();
                String message = it.getMessage();
                // A null error message is posted as an empty string.
                dexDepositViewModel.getResultState().setValue(new DexTransactionResult(false, message == null ? "" : message));
                return Unit.INSTANCE;
        }
    }
}
