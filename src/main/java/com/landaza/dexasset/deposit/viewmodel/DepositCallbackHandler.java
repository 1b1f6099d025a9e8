/*
 * One callback class with two modes chosen by the switching code. Code 0 passes a Long argument
 * and the stored transaction to the view model's depositCallback. Any other code treats the
 * argument as a Boolean: true sends a zero-value follow-up transaction, and false reports a
 * timeout error.
 */
package com.landaza.dexasset.deposit.viewmodel;

import com.landaza.base.ext.ViewExt;
import com.landaza.common.R;

import app.dex.DexTransactionResult;

import java.math.BigInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.web3j.utils.Numeric;

public final class DepositCallbackHandler<T> implements Function1<T, Object> {
    public final int switching;
    public final DexDepositViewModel viewModel;
    public final Object payload;

    public DepositCallbackHandler(DexDepositViewModel dexDepositViewModel, Object payload, int switching) {
        this.switching = switching;
        this.viewModel = dexDepositViewModel;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(T t) {
        switch (this.switching) {
            case 0:
                // In mode 0 the payload must be a Transaction and the argument a Long; other types
                // throw ClassCastException.
                com.ixririo.core.Transaction pendingTransaction = (com.ixririo.core.Transaction) this.payload;
                long signatureValue = ((Long) t).longValue();
                // depositSolana's sign-sent lambda: { requestId -> depositCallback(requestId, transaction) }.
                this.viewModel.depositCallback(signatureValue, pendingTransaction);
                return Unit.INSTANCE;
            default:
                // Every switching value other than 0 lands here, so the payload must be a
                // PendingTransactionData and the argument a Boolean.
                PendingTransactionData pendingTransactionData = (PendingTransactionData) this.payload;
                DexDepositViewModel dexDepositViewModel = this.viewModel;
                if (((Boolean) t).booleanValue()) {
                    long chainId = pendingTransactionData.getChainId();
                    String fromAddress = pendingTransactionData.getFromAddress();
                    String depositContractAddress = pendingTransactionData.getDepositContractAddress();
                    String data = pendingTransactionData.getData();
                    // "0x0" parses to zero, so the transaction carries no value, and the same
                    // "0x0" text is given to the callback as its hex amount.
                    BigInteger value = Numeric.toBigInt("0x0");
                    WalletConnectDepositCallback callback = new WalletConnectDepositCallback(chainId, fromAddress, depositContractAddress, data, "0x0", dexDepositViewModel);
                    // The transaction uses the pending data's sender, deposit contract address,
                    // call data and chain id.
                    dexDepositViewModel.sendTransaction(fromAddress, depositContractAddress, data, chainId, value, callback);
                } else {
                    // On false, loading is hidden first, then the result state gets a failed
                    // DexTransactionResult carrying the request-timeout string, or an empty one if
                    // it can't be loaded.
                    dexDepositViewModel.hideLoading();
                    dexDepositViewModel.getResultState().setValue(new DexTransactionResult(false, ViewExt.getStringOrEmpty(R.string.dex_bridge_error_request_timeout)));
                }
                return Unit.INSTANCE;
        }
    }
}
