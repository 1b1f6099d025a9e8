/*
 * Error callback for typed-data signing. It passes the Throwable and the AccountType held since
 * construction to the view model's onSignError, with the view model as both receiver and first
 * argument. It always returns Unit.
 */
package com.landaza.dexasset.withdraw.viewmodel;

import com.landaza.dex.common.AccountType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SignTypeDataErrorLambda implements Function1 {
    public final AccountType accountType;
    public final DexWithdrawLanviraViewModel viewModel;

    public SignTypeDataErrorLambda(DexWithdrawLanviraViewModel dexWithdrawLanviraViewModel, AccountType accountType) {
        this.viewModel = dexWithdrawLanviraViewModel;
        this.accountType = accountType;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        this.viewModel.onSignError(this.viewModel, this.accountType, (Throwable) obj);
        return Unit.INSTANCE;
    }
}
