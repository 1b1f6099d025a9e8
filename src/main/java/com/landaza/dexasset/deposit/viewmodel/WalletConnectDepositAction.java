/*
 * Sends a zero-value transaction through DappDelegate once a gas value arrives as a hex String.
 * DepositEventPublisher is passed as the third argument, and an h0_2 over the view model as the
 * fourth.
 */
package com.landaza.dexasset.deposit.viewmodel;

import androidx.compose.foundation.h0_2;

import com.landaza.dex.walletconnect.v2.dapp.DappDelegate;
import com.landaza.dex.walletconnect.v2.dapp.TransactionJsonBuilder;

import java.math.BigInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WalletConnectDepositAction implements Function1 {
    public final BigInteger amountWei;
    public final String chainId;
    public final String contractAddress;
    public final long finalChainId;
    public final String from;
    public final String method;
    public final String tokenAddress;
    public final DexDepositViewModel viewModel;

    public WalletConnectDepositAction(long finalChainId, String chainId, String contractAddress, String method, String tokenAddress, String from, BigInteger bigInteger, DexDepositViewModel dexDepositViewModel) {
        this.finalChainId = finalChainId;
        this.chainId = chainId;
        this.contractAddress = contractAddress;
        this.method = method;
        this.tokenAddress = tokenAddress;
        this.from = from;
        this.amountWei = bigInteger;
        this.viewModel = dexDepositViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String gasHex = (String) obj;
        DappDelegate dappDelegate = DappDelegate.INSTANCE;
        // The numeric finalChainId is passed to DappDelegate as a decimal string.
        String str = String.valueOf(this.finalChainId);
        // chainId, contractAddress and method fill the slots where WalletConnectDepositCallback
        // passes address, contractAddress and data, and "0x0" fills the value slot.
        String json = TransactionJsonBuilder.buildTransactionJson(this.chainId, this.contractAddress, this.method, "0x0", gasHex, "");
        // The arguments follow DepositEventPublisher's own parameter order, so its from, method
        // and chainId receive this action's chainId, tokenAddress and from.
        DepositEventPublisher depositEventPublisher = new DepositEventPublisher(this.finalChainId, this.viewModel, this.chainId, this.tokenAddress, this.from, this.contractAddress, this.amountWei);
        h0_2 errorCallback = new h0_2(this.viewModel, 10);
        dappDelegate.getClass();
        DappDelegate.sendTransaction(str, json, depositEventPublisher, (Function1) errorCallback);
        return Unit.INSTANCE;
    }
}
