/*
 * Fills an event with transaction properties from FundTracker.fillTxProps, plus the transaction
 * hash and the duration and retry count of an optional settled record. A null tx hash becomes an
 * empty string. A missing record still writes a retry count of 0 but no duration.
 */
package com.landaza.dexcore.track;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TxHashTrack implements Function1 {
    public final String symbol;
    public final String size;
    public final String chainName;
    public final String ecosystem;
    public final String chainId;
    public final String accountType;
    public final String txHash;
    public final DurationThrottle.Settled settled;

    public TxHashTrack(String symbol, String size, String chainName, String ecosystem, String chainId,
            String accountType, String txHash, DurationThrottle.Settled settled) {
        this.symbol = symbol;
        this.size = size;
        this.chainName = chainName;
        this.ecosystem = ecosystem;
        this.chainId = chainId;
        this.accountType = accountType;
        this.txHash = txHash;
        this.settled = settled;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventParams params = (EventParams) obj;
        // Passed by position: symbol, size, chain name, ecosystem and chain id, then two nulls.
        FundTracker.INSTANCE.fillTxProps(params, this.symbol, this.size, this.chainName, this.ecosystem, this.chainId, null, null);
        String txHash = this.txHash;
        params.putString("tx_hash", txHash == null ? "" : txHash);
        DurationThrottle.Settled settled = this.settled;
        if (settled != null) {
            params.putLong(settled.durationMs, "duration_ms");
        }
        // Example: with no record, the event carries retry_count 0 and no duration_ms key.
        params.putInt(settled != null ? settled.retryCount : 0, "retry_count");
        return Unit.INSTANCE;
    }
}
