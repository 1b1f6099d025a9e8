/*
 * Deferred action that puts the stored sender, contract address, call data, chain id, spender and
 * amount into a PendingTransactionData. It then moves the view model to the
 * RequestApproveAllowance step, tagged with the stored timestamp.
 */
package com.landaza.dexasset.deposit.viewmodel;

import java.math.BigInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ApproveAllowanceAction implements Function0<Object> {
    public final String fromAddress;
    public final String contractAddress;
    public final String data;
    public final long chainId;
    public final String spenderAddress;
    public final BigInteger amount;
    public final DexDepositViewModel viewModel;
    public final long timestamp;

    public ApproveAllowanceAction(String fromAddress, String contractAddress, String data, long chainId, String spenderAddress, BigInteger amount, DexDepositViewModel viewModel, long timestamp) {
        this.fromAddress = fromAddress;
        this.contractAddress = contractAddress;
        this.data = data;
        this.chainId = chainId;
        this.spenderAddress = spenderAddress;
        this.amount = amount;
        this.viewModel = viewModel;
        this.timestamp = timestamp;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The amount is stored as decimal text from BigInteger.toString, so 1500000 becomes
        // "1500000", not hex.
        String amountText = this.amount.toString();
        PendingTransactionData pendingTransactionData = new PendingTransactionData(this.fromAddress, this.contractAddress, this.data, this.chainId, this.spenderAddress, amountText);
        long timestamp = this.timestamp;
        this.viewModel.setDepositStep(new DepositStep.RequestApproveAllowance(timestamp, pendingTransactionData));
        // Returns Unit even though it is typed as Function0<Object>.
        return Unit.INSTANCE;
    }
}
