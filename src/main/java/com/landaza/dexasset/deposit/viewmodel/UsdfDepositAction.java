/*
 * Finishes a USDF deposit once the allowance check reports a Boolean. It ABI-encodes depositUSDF
 * with the amount and the price, both scaled by the same decimals, and a final uint256 of 1. When
 * the flag is true it sends that call to contractAddress with zero value. When the flag is false
 * it passes the call, the token contract and the raw amount to approveAllowance.
 */
package com.landaza.dexasset.deposit.viewmodel;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.utils.Numeric;

public final class UsdfDepositAction implements Function1 {
    public final double amount;
    public final BigInteger amountBigInt;
    public final String contractAddress;
    /**
     * contractAddress is the contract the deposit is sent to, and tokenContractAddress is the
     * token handed to approveAllowance. DepositSubmitAction fills them in that order from its
     * received string and its own contractAddress.
     */
    public final String tokenContractAddress;
    public final int decimals;
    public final long finalChainId;
    public final double price;
    public final DexDepositViewModel viewModel;
    public final String walletAddress;

    public UsdfDepositAction(DexDepositViewModel dexDepositViewModel, double amount, double price, int decimals, long chainId, String walletAddress, String contractAddress, String tokenContractAddress, BigInteger amountBigInt) {
        this.viewModel = dexDepositViewModel;
        this.amount = amount;
        this.price = price;
        this.decimals = decimals;
        this.finalChainId = chainId;
        this.walletAddress = walletAddress;
        this.contractAddress = contractAddress;
        this.tokenContractAddress = tokenContractAddress;
        this.amountBigInt = amountBigInt;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        BigInteger valueOf = BigInteger.ONE;
        int decimals = this.decimals;
        // The call data is built before the branch, so both the direct send and the approval path
        // receive it.
        String encode = FunctionEncoder.encode(new Function("depositUSDF", Arrays.asList(new Uint256(DexDepositViewModel.toScaledBigInteger(decimals, this.amount)), new Uint256(DexDepositViewModel.toScaledBigInteger(decimals, this.price)), new Uint256(valueOf)), Collections.singletonList(new PausedStatusTypeReference())));
        DexDepositViewModel dexDepositViewModel = this.viewModel;
        long chainId = this.finalChainId;
        String walletAddress = this.walletAddress;
        String contractAddress = this.contractAddress;
        if (booleanValue) {
            // The zero value appears as a BigInteger here and as "0x0" in the callback.
            BigInteger bigInt = Numeric.toBigInt("0x0");
            dexDepositViewModel.sendTransaction(walletAddress, contractAddress, encode, chainId, bigInt, new WalletConnectDepositCallback(chainId, walletAddress, contractAddress, encode, "0x0", dexDepositViewModel));
        } else {
            dexDepositViewModel.approveAllowance(this.tokenContractAddress, contractAddress, walletAddress, chainId, encode, this.amountBigInt);
        }
        return Unit.INSTANCE;
    }
}
