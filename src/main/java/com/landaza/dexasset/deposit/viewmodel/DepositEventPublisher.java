/*
 * Success callback for a DappDelegate transaction sent by WalletConnectDepositAction. It unboxes
 * the Long it receives and builds an ApproveAllowanceAction from the captured fields plus that
 * Long. Its invoke is then handed to TaskExecutor.execute as a method reference.
 */
package com.landaza.dexasset.deposit.viewmodel;

import java.math.BigInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.cloud.hydrogen.utils.TaskExecutor;

public final class DepositEventPublisher implements Function1 {
    public final String chainId;
    public final String contractAddress;
    public final long finalChainId;
    public final String from;
    public final String method;
    public final BigInteger amountWei;
    public final DexDepositViewModel viewModel;

    public DepositEventPublisher(long finalChainId, DexDepositViewModel dexDepositViewModel, String from, String method, String chainId, String contractAddress, BigInteger bigInteger) {
        this.finalChainId = finalChainId;
        this.viewModel = dexDepositViewModel;
        this.from = from;
        this.method = method;
        this.chainId = chainId;
        this.contractAddress = contractAddress;
        this.amountWei = bigInteger;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null argument would fail here on unboxing.
        long longValue = (Long) obj;
        TaskExecutor.execute(new ApproveAllowanceAction(this.from, this.method, this.chainId, this.finalChainId, this.contractAddress, this.amountWei, this.viewModel, longValue)::invoke);
        return Unit.INSTANCE;
    }
}
