/*
 * One class for two callbacks, chosen by constructor. Variant 0 is the success handler of the
 * token allowance query in DepositTransactionAction: on true it sends the encoded deposit with
 * zero value through sendTransaction and a WalletConnectDepositCallback, and on false it calls
 * approveAllowance with the token contract and amount. Variant 1 fills an EventParams with
 * tracking properties. In variant 0 the fields are reused: step holds from, api holds to, chainId
 * holds the call data, ecosystem holds the token contract, startTime holds the numeric chain id
 * and payload holds the amount.
 */
package com.landaza.dexasset.deposit.viewmodel;

import com.landaza.base.track.EventParams;
import com.landaza.dexcore.track.FundTracker;

import java.math.BigInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.web3j.utils.Numeric;

public final class DepositStepCallback implements Function1 {
    public final int variant;
    public final Object payload;
    public final long startTime;
    public final String step;
    public final Object target;
    public final String api;
    public final String chainId;
    public final String ecosystem;

    public DepositStepCallback(long numericChainId, DexDepositViewModel dexDepositViewModel, String from, String to, String data, String tokenContract, BigInteger amount) {
        this.variant = 0;
        this.target = dexDepositViewModel;
        this.startTime = numericChainId;
        this.step = from;
        this.api = to;
        this.chainId = data;
        this.ecosystem = tokenContract;
        this.payload = amount;
    }

    public DepositStepCallback(String step, String api, String chainId, String ecosystem, String accountType, FundTracker.FailInfo failInfo, long startTime) {
        this.variant = 1;
        this.step = step;
        this.api = api;
        this.chainId = chainId;
        this.ecosystem = ecosystem;
        this.target = accountType;
        this.payload = failInfo;
        this.startTime = startTime;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Object amount = this.payload;
                Object target = this.target;
                long numericChainId = this.startTime;
                String to = this.api;
                String data = this.chainId;
                String from = this.step;
                // false leads to approveAllowance, which also receives the deposit call data and
                // chain id.
                if (booleanValue) {
                    DexDepositViewModel dexDepositViewModel = (DexDepositViewModel) target;
                    dexDepositViewModel.getClass();
                    // The zero value goes to sendTransaction as a BigInteger and to the callback
                    // as the string "0x0".
                    BigInteger zeroValue = Numeric.toBigInt("0x0");
                    dexDepositViewModel.sendTransaction(from, to, data, numericChainId, zeroValue, new WalletConnectDepositCallback(numericChainId, from, to, data, "0x0", dexDepositViewModel));
                } else {
                    ((DexDepositViewModel) target).approveAllowance(this.ecosystem, to, from, numericChainId, data, (BigInteger) amount);
                }
                return Unit.INSTANCE;
            default:
                String accountType = (String) this.target;
                FundTracker.FailInfo failInfo = (FundTracker.FailInfo) this.payload;
                EventParams params = (EventParams) obj;
                params.putString("step", this.step);
                params.putString("api", this.api);
                String chainId = this.chainId;
                // A null chain id, ecosystem or account type is written as an empty string.
                params.putString("chain_id", chainId == null ? "" : chainId);
                String ecosystem = this.ecosystem;
                params.putString("ecosystem", ecosystem == null ? "" : ecosystem);
                params.putString("account_type", accountType == null ? "" : accountType);
                FundTracker tracker = FundTracker.INSTANCE;
                // The status is read from FundTracker when invoke runs, not when the callback is
                // built.
                params.putString("status", FundTracker.walletConnectionState());
                FundTracker.fillFailProps(params, failInfo);
                // Here startTime is stored under the key duration_ms; putLong takes the value
                // before the key.
                params.putLong(this.startTime, "duration_ms");
                return Unit.INSTANCE;
        }
    }
}
