/*
 * Receives a contract address and sends a transaction through the view model from the stored
 * sender, using the stored chain and amount. It also attaches a WalletConnectDepositCallback built
 * from the same chain, the addresses and the hex form of the amount.
 */
package com.landaza.dexasset.deposit.viewmodel;

import java.math.BigInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.web3j.utils.Numeric;

public final class AllowanceResultHandler implements Function1<String, Unit> {
    public final DexDepositViewModel viewModel;
    public final long chainId;
    public final String fromAddress;
    public final String depositContractAddress;
    public final BigInteger amount;

    public AllowanceResultHandler(DexDepositViewModel viewModel, long chainId, String fromAddress, String depositContractAddress, BigInteger amount) {
        this.viewModel = viewModel;
        this.chainId = chainId;
        this.fromAddress = fromAddress;
        this.depositContractAddress = depositContractAddress;
        this.amount = amount;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(String contractAddress) {
        // The amount is turned into 0x-prefixed hex and parsed back, so the value sent matches the
        // amount. For example, 255 becomes "0xff" and then 255 again. The callback gets the hex
        // text.
        String amountHex = Numeric.toHexStringWithPrefix(this.amount);
        BigInteger value = Numeric.toBigInt(amountHex);
        long chainId = this.chainId;
        String fromAddress = this.fromAddress;
        String depositContractAddress = this.depositContractAddress;
        DexDepositViewModel viewModel = this.viewModel;
        viewModel.sendTransaction(fromAddress, contractAddress, depositContractAddress, chainId, value, new WalletConnectDepositCallback(chainId, fromAddress, contractAddress, depositContractAddress, amountHex, viewModel));
        return Unit.INSTANCE;
    }
}
