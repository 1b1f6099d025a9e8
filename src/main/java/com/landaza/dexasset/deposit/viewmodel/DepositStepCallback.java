package com.landaza.dexasset.deposit.viewmodel;

import com.landaza.base.track.EventParams;
import com.landaza.dexcore.track.FundTracker;

import java.math.BigInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.web3j.utils.Numeric;

/**
 * Two uses share these fields. Variant 0 continues a token deposit from a Boolean, and variant 1
 * fills tracking event params.
 */
public final class DepositStepCallback implements Function1 {
    public final int variant;
    public final Object payload;
    public final long startTime;
    public final String step;
    public final Object target;
    public final String api;
    public final String chainId;
    public final String ecosystem;

    /**
     * In this constructor the names do not match the contents. startTime holds the chain id, step
     * the sender address, api the target address, chainId the encoded call, ecosystem the token
     * contract and payload the scaled amount.
     */
    public DepositStepCallback(long j10, DexDepositViewModel dexDepositViewModel, String str, String str2, String str3, String str4, BigInteger bigInteger) {
        this.variant = 0;
        this.target = dexDepositViewModel;
        this.startTime = j10;
        this.step = str;
        this.api = str2;
        this.chainId = str3;
        this.ecosystem = str4;
        this.payload = bigInteger;
    }

    public DepositStepCallback(String str, String str2, String str3, String str4, String str5, FundTracker.FailInfo failInfo, long j10) {
        this.variant = 1;
        this.step = str;
        this.api = str2;
        this.chainId = str3;
        this.ecosystem = str4;
        this.target = str5;
        this.payload = failInfo;
        this.startTime = j10;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Object obj2 = this.payload;
                Object obj3 = this.target;
                long j10 = this.startTime;
                String str = this.api;
                String str2 = this.chainId;
                String str3 = this.step;
                // When true, the deposit is sent with zero value. Otherwise an allowance is
                // requested first for the scaled amount.
                if (booleanValue) {
                    DexDepositViewModel dexDepositViewModel = (DexDepositViewModel) obj3;
                    dexDepositViewModel.getClass();
                    BigInteger zeroValue = Numeric.toBigInt("0x0");
                    dexDepositViewModel.sendTransaction(str3, str, str2, j10, zeroValue, new WalletConnectDepositCallback(j10, str3, str, str2, "0x0", dexDepositViewModel));
                } else {
                    ((DexDepositViewModel) obj3).approveAllowance(this.ecosystem, str, str3, j10, str2, (BigInteger) obj2);
                }
                return Unit.INSTANCE;
            default:
                String str4 = (String) this.target;
                FundTracker.FailInfo failInfo = (FundTracker.FailInfo) this.payload;
                EventParams params = (EventParams) obj;
                params.putString("step", this.step);
                params.putString("api", this.api);
                String str5 = this.chainId;
                // Null chain id, ecosystem and account type are written as empty strings, never
                // null.
                params.putString("chain_id", str5 == null ? "" : str5);
                String str6 = this.ecosystem;
                params.putString("ecosystem", str6 == null ? "" : str6);
                params.putString("account_type", str4 == null ? "" : str4);
                FundTracker tracker = FundTracker.INSTANCE;
                params.putString("status", FundTracker.walletConnectionState());
                FundTracker.fillFailProps(params, failInfo);
                // startTime is stored under duration_ms exactly as passed; no elapsed time is
                // computed here.
                params.putLong(this.startTime, "duration_ms");
                return Unit.INSTANCE;
        }
    }
}
