/*
 * Success callback for typed-data signing. It passes the resulting String and the AccountType held
 * since construction to the view model's onSignSuccess, with the view model as both receiver and
 * first argument. It always returns Unit.
 */
package com.landaza.dexasset.withdraw.viewmodel;

import com.landaza.dex.common.AccountType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SignTypeDataSuccessLambda implements Function1 {
    public final AccountType accountType;
    public final DexWithdrawLanviraViewModel viewModel;

    public SignTypeDataSuccessLambda(DexWithdrawLanviraViewModel dexWithdrawLanviraViewModel, AccountType accountType) {
        this.viewModel = dexWithdrawLanviraViewModel;
        this.accountType = accountType;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        this.viewModel.onSignSuccess(this.viewModel, this.accountType, (String) obj);
        return Unit.INSTANCE;
    }
}
