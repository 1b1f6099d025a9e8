package com.landaza.dexasset.deposit.viewmodel;

import com.ixririo.core.Transaction;

import kotlin.jvm.functions.Function1;

/**
 * Receives a Long and forwards it, with the view model and account captured here, to
 * onSplSignatureSent.
 */
public final class DepositSplTokenCallback implements Function1 {
    public final DexDepositViewModel viewModel;
    public final Transaction account;

    public DepositSplTokenCallback(DexDepositViewModel dexDepositViewModel, Transaction account) {
        this.viewModel = dexDepositViewModel;
        this.account = account;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing a null value throws NullPointerException, so the caller must always pass a
        // Long.
        long longValue = (Long) obj;
        return DexDepositViewModel$depositSplToken$1.onSplSignatureSent(this.viewModel, longValue, this.account);
    }
}
