/*
 * Fills the parameters of an arrival event from values captured at construction, as a one-argument
 * Kotlin function that receives an EventParams and returns Unit. Chain id and tx hash are each
 * taken from two sources with opposite precedence, and empty strings count as absent. An elapsed
 * time since the pending fund's success is added only when a pending fund is present.
 */
package com.landaza.dexcore.track;

import android.os.SystemClock;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArrivalTrack implements Function1 {
    public final String symbol;
    public final String size;
    /**
     * May be null, and every read of it in invoke is guarded by a null check.
     */
    public final FundTracker.PendingFund arrival;
    public final String fallbackChainId;
    public final String chainName;
    public final String ecosystem;
    public final String txHash;
    public final String accountType;

    public ArrivalTrack(String symbol, String size, FundTracker.PendingFund pendingFund, String fallbackChainId,
            String chainName, String ecosystem, String txHash, String accountType) {
        this.symbol = symbol;
        this.size = size;
        this.arrival = pendingFund;
        this.fallbackChainId = fallbackChainId;
        this.chainName = chainName;
        this.ecosystem = ecosystem;
        this.txHash = txHash;
        this.accountType = accountType;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventParams params = (EventParams) obj;
        params.putString("symbol", this.symbol);
        params.putString("size", this.size);
        FundTracker.PendingFund pendingFund = this.arrival;
        // A non-empty chain id of the pending fund wins over the fallback one
        String chainId = null;
        if (pendingFund != null) {
            chainId = pendingFund.getChainId();
            if (chainId.length() <= 0) {
                chainId = null;
            }
        }
        // Example: a pending fund with chain id "" and a null fallback give "". A pending fund
        // with chain id "x" keeps "x" whatever the fallback is.
        if (chainId == null) {
            chainId = this.fallbackChainId;
            if (chainId == null) {
                chainId = "";
            }
        }
        params.putString("chain_id", chainId);
        String chainName = this.chainName;
        // A null chain name is written as an empty string, while ecosystem and account type are
        // written as given, null included.
        params.putString("chain_name", chainName == null ? "" : chainName);
        params.putString("ecosystem", this.ecosystem);
        // A non-empty given tx hash wins over the one of the pending fund
        String txHash = this.txHash;
        if (txHash != null && txHash.length() <= 0) {
            txHash = null;
        }
        if (txHash == null) {
            String pendingTxHash = pendingFund != null ? pendingFund.getTxHash() : null;
            txHash = pendingTxHash != null ? pendingTxHash : "";
        }
        params.putString("tx_hash", txHash);
        params.putString("account_type", this.accountType);
        if (pendingFund != null) {
            // putLong takes the value first and the key second. The difference is a duration only
            // when getSuccessTs was read from the same elapsedRealtime clock, which counts from
            // boot and includes sleep.
            params.putLong(SystemClock.elapsedRealtime() - pendingFund.getSuccessTs(), "arrived_duration_ms");
        }
        return Unit.INSTANCE;
    }
}
