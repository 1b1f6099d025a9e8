/*
 * Fills an event from captured wallet and chain fields, failure info and an optional settled
 * record. FundTracker helpers supply the transaction and failure properties, and the record
 * supplies the timing keys.
 */
package com.landaza.dexcore.track;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettledContextTrack implements Function1 {
    public final String symbol;
    public final String size;
    public final String chainName;
    public final String ecosystem;
    public final String chainId;
    public final String accountType;
    public final FundTracker.FailInfo trackingContext;
    public final DurationThrottle.Settled settled;

    public SettledContextTrack(String symbol, String size, String chainName, String ecosystem, String chainId,
            String accountType, FundTracker.FailInfo failInfo, DurationThrottle.Settled settled) {
        this.symbol = symbol;
        this.size = size;
        this.chainName = chainName;
        this.ecosystem = ecosystem;
        this.chainId = chainId;
        this.accountType = accountType;
        this.trackingContext = failInfo;
        this.settled = settled;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventParams params = (EventParams) obj;
        FundTracker fundTracker = FundTracker.INSTANCE;
        // Passed by position: symbol, size, chain name, ecosystem and chain id, then null for the
        // last two parameters.
        FundTracker.INSTANCE.fillTxProps(params, this.symbol, this.size, this.chainName, this.ecosystem, this.chainId, null, null);
        FundTracker.fillFailProps(params, this.trackingContext);
        DurationThrottle.Settled settled = this.settled;
        if (settled != null) {
            params.putLong(settled.durationMs, "duration_ms");
        }
        // retry_count is always written, as 0 without a record, while duration_ms appears only
        // with one. Example: Settled(1200, 2) yields duration_ms 1200 and retry_count 2.
        params.putInt(settled != null ? settled.retryCount : 0, "retry_count");
        return Unit.INSTANCE;
    }
}
