/*
 * Receives a TransactionData from the gas estimate and keeps only its gas price and gas limit. It
 * merges them with the withdraw call data, amount, decimals, raw data and deadline held since
 * construction into a new TransactionData. It then posts an approve-request message and passes a
 * transaction JSON to DappDelegate.sendTransaction for the connected chain and address. On
 * success, SendTransactionTrigger continues with the rebuilt record. On failure,
 * WithdrawErrorHandler code 1 hides loading and reports the error without posting a result.
 */
package com.landaza.dexasset.withdraw.viewmodel;

import com.landaza.base.ext.ViewExt;
import com.landaza.common.R;
import com.landaza.dex.walletconnect.v2.dapp.DappDelegate;
import com.landaza.dex.walletconnect.v2.dapp.TransactionJsonBuilder;
import com.landaza.dexcore.datablock.CurrentConnectPo;

import dispatch.ConnectionService;

import java.math.BigInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import locator.ServiceLocator;

import org.web3j.utils.Numeric;

import dex.withdraw.TransactionData;

public final class DexWithdrawApproveAction implements Function1 {
    /**
     * Deadline from the sign data. It may be null, and then 0 is stored in the rebuilt
     * transaction.
     */
    public final Long deadline;
    public final String walletAddress;
    public final String withdrawContract;
    public final String contractAddress;
    public final String encodedData;
    public final double amount;
    public final int decimals;
    public final String rawData;
    public final DexWithdrawViewModel viewModel;

    public DexWithdrawApproveAction(Long deadline, String walletAddress, String withdrawContract, String contractAddress, String encodedData, double amount, int decimals, String rawData, DexWithdrawViewModel viewModel) {
        this.deadline = deadline;
        this.walletAddress = walletAddress;
        this.withdrawContract = withdrawContract;
        this.contractAddress = contractAddress;
        this.encodedData = encodedData;
        this.amount = amount;
        this.decimals = decimals;
        this.rawData = rawData;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        TransactionData transactionData = (TransactionData) it;
        BigInteger gasPrice = transactionData.gasPrice;
        BigInteger gasLimit = transactionData.gasLimit;
        Long l = this.deadline;
        Long deadlineValue = l != null ? l.longValue() : 0L;
        // Only the two gas values come from the argument. Every other field is a constructor
        // value, so the rebuilt record pairs fresh gas with this withdraw's own call data.
        TransactionData transactionData2 = new TransactionData(this.walletAddress, this.withdrawContract, this.contractAddress, this.encodedData, gasPrice, gasLimit, this.amount, this.decimals, this.rawData, deadlineValue);
        // A missing service or connection gives an empty chain id and address rather than null,
        // and the send is still attempted.
        ConnectionService connectionService = ServiceLocator.get(ConnectionService.class);
        CurrentConnectPo currentConnectPo = connectionService != null ? connectionService.getValue() : null;
        String chainId2 = currentConnectPo != null ? currentConnectPo.getChainId() : null;
        if (chainId2 == null) {
            chainId2 = "";
        }
        String address = currentConnectPo != null ? currentConnectPo.getAddress() : null;
        if (address == null) {
            address = "";
        }
        DexWithdrawViewModel dexWithdrawViewModel = this.viewModel;
        // postValue hands the message to the main thread, so this works even if the callback runs
        // on another thread.
        dexWithdrawViewModel.getMessage().postValue(ViewExt.getStringOrEmpty(R.string.dex_approve_request));
        DappDelegate dappDelegate = DappDelegate.INSTANCE;
        Numeric.toHexStringWithPrefix(gasPrice);
        Numeric.toHexStringWithPrefix(gasLimit);
        Function1 wCWithdrawCallback = new SendTransactionTrigger(dexWithdrawViewModel, transactionData2);
        WithdrawErrorHandler withdrawErrorHandler = new WithdrawErrorHandler(dexWithdrawViewModel, 1);
        dappDelegate.getClass();
        // The transaction goes from the connected address to withdrawContract with the encoded
        // withdraw call. The token contractAddress travels only inside transactionData2.
        DappDelegate.sendTransaction(chainId2, TransactionJsonBuilder.buildTransactionJson(address, this.withdrawContract, this.encodedData, "", "", ""), wCWithdrawCallback, withdrawErrorHandler);
        return Unit.INSTANCE;
    }
}
