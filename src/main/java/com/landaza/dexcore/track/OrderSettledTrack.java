/*
 * Fills a settled-order event from captured transaction fields, failure info and an optional
 * settled duration record. Transaction and failure properties come from FundTracker helpers. The
 * duration key is written only when a record exists, while the retry count is always written.
 */
package com.landaza.dexcore.track;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderSettledTrack implements Function1 {
    public final String symbol;
    public final String ecosystem;
    public final String chainName;
    public final String accountType;
    public final String txHash;
    public final FundTracker.FailInfo trackingContext;
    public final DurationThrottle.Settled settled;

    public OrderSettledTrack(String symbol, String ecosystem, String chainName, String accountType, String txHash,
            FundTracker.FailInfo failInfo, DurationThrottle.Settled settled) {
        this.symbol = symbol;
        this.ecosystem = ecosystem;
        this.chainName = chainName;
        this.accountType = accountType;
        this.txHash = txHash;
        this.trackingContext = failInfo;
        this.settled = settled;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventParams params = (EventParams) obj;
        FundTracker fundTracker = FundTracker.INSTANCE;
        // Fields are passed by position in the order symbol, ecosystem, chain name, account type
        // and tx hash, with null for the last two parameters.
        FundTracker.INSTANCE.fillTxProps(params, this.symbol, this.ecosystem, this.chainName, this.accountType, this.txHash, null, null);
        FundTracker.fillFailProps(params, this.trackingContext);
        DurationThrottle.Settled settled = this.settled;
        if (settled != null) {
            params.putLong(settled.durationMs, "duration_ms");
        }
        // Without a record, retry_count is 0, so the key is always present, unlike duration_ms.
        params.putInt(settled != null ? settled.retryCount : 0, "retry_count");
        return Unit.INSTANCE;
    }
}
