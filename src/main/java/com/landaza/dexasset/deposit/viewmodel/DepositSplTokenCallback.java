package com.landaza.dexasset.deposit.viewmodel;

import com.ixririo.core.Transaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives a Long request id and hands it, with the transaction captured here, to the view
 * model's depositCallback.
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
        // depositSplToken's sign-sent lambda: { requestId -> depositCallback(requestId, transaction) }.
        this.viewModel.depositCallback(longValue, this.account);
        return Unit.INSTANCE;
    }
}
