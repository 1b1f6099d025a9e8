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

/**
 * Continues a USDF deposit from a Boolean. It either sends the depositUSDF call directly or
 * approves an allowance on tokenContractAddress first.
 */
public final class UsdfDepositAction implements Function1 {
    public final double amount;
    public final BigInteger amountBigInt;
    public final String contractAddress;
    public final String tokenContractAddress;
    public final int decimals;
    public final long finalChainId;
    public final double price;
    public final DexDepositViewModel viewModel;
    public final String walletAddress;

    public UsdfDepositAction(DexDepositViewModel dexDepositViewModel, double d10, double d12, int i2, long j10, String str, String str2, String str3, BigInteger bigInteger) {
        this.viewModel = dexDepositViewModel;
        this.amount = d10;
        this.price = d12;
        this.decimals = i2;
        this.finalChainId = j10;
        this.walletAddress = str;
        this.contractAddress = str2;
        this.tokenContractAddress = str3;
        this.amountBigInt = bigInteger;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // The last argument is always 1 here, unlike DepositTransactionAction, where Spot accounts
        // pass 1000.
        BigInteger valueOf = BigInteger.ONE;
        int i2 = this.decimals;
        // Amount and price are both scaled by the same decimals.
        String encode = FunctionEncoder.encode(new Function("depositUSDF", Arrays.asList(new Uint256(DexDepositViewModel.toScaledBigInteger(i2, this.amount)), new Uint256(DexDepositViewModel.toScaledBigInteger(i2, this.price)), new Uint256(valueOf)), Collections.singletonList(new PausedStatusTypeReference())));
        DexDepositViewModel dexDepositViewModel = this.viewModel;
        long j10 = this.finalChainId;
        String str = this.walletAddress;
        String str2 = this.contractAddress;
        if (booleanValue) {
            BigInteger bigInt = Numeric.toBigInt("0x0");
            dexDepositViewModel.sendTransaction(str, str2, encode, j10, bigInt, new WalletConnectDepositCallback(j10, str, str2, encode, "0x0", dexDepositViewModel));
        } else {
            // The encoded call is passed along so it can be sent after the allowance step.
            dexDepositViewModel.approveAllowance(this.tokenContractAddress, str2, str, j10, encode, this.amountBigInt);
        }
        return Unit.INSTANCE;
    }
}
