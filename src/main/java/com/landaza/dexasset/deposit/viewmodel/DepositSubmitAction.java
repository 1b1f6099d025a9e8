/*
 * Starts a USDF deposit once the target address arrives as a String. It queries the allowance for
 * the captured wallet, token contract and amount against that address. A UsdfDepositAction,
 * wrapped as the success consumer, then decides from the Boolean whether to deposit directly or
 * approve first. Errors go to the view model through a LambdaDispatcher wrapped in a
 * StateActionAdapter.
 */
package com.landaza.dexasset.deposit.viewmodel;

import app.adapters.StateActionAdapter;

import dispatch.LambdaDispatcher;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.Single;

import java.math.BigInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DepositSubmitAction implements Function1 {
    public final double amount;
    public final BigInteger amountBigInt;
    public final String contractAddress;
    public final int decimals;
    public final long finalChainId;
    public final double price;
    public final DexDepositViewModel viewModel;
    public final String walletAddress;

    public DepositSubmitAction(DexDepositViewModel dexDepositViewModel, String contractAddress, BigInteger bigInteger, String walletAddress, long finalChainId, double amount, double price, int decimals) {
        this.viewModel = dexDepositViewModel;
        this.contractAddress = contractAddress;
        this.amountBigInt = bigInteger;
        this.walletAddress = walletAddress;
        this.finalChainId = finalChainId;
        this.amount = amount;
        this.price = price;
        this.decimals = decimals;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Single createDepositSingle = DexDepositViewModel.queryAllowance(this.walletAddress, this.contractAddress, this.amountBigInt, it, this.finalChainId);
        // The received string becomes the contractAddress of UsdfDepositAction, and this action's
        // contractAddress becomes its tokenContractAddress, so the deposit call targets the
        // received address.
        UsdfDepositAction usdfDepositAction = new UsdfDepositAction(this.viewModel, this.amount, this.price, this.decimals, this.finalChainId, this.walletAddress, it, this.contractAddress, this.amountBigInt);
        com.airbnb.lottie.c successConsumer = new com.airbnb.lottie.c(usdfDepositAction, 1);
        LambdaDispatcher viewModelCallback = new LambdaDispatcher(this.viewModel, 16);
        StateActionAdapter errorConsumer = new StateActionAdapter(viewModelCallback, 4);
        ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver(successConsumer, errorConsumer);
        createDepositSingle.subscribe(consumerSingleObserver);
        // The ConsumerSingleObserver is also the Disposable of the subscription, and it is handed
        // to the view model's addDisposable.
        this.viewModel.addDisposable(consumerSingleObserver);
        return Unit.INSTANCE;
    }
}
