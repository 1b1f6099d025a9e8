/*
 * Fills a wallet-connect attempt event by taking wallet and failure properties from FundTracker
 * helpers. It then adds the duration and retry count of the attempt's settled record when one
 * exists. When settled is null both keys are left out together, rather than the retry count
 * defaulting to zero.
 */
package com.landaza.dexcore.track;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConnectAttemptTrack implements Function1 {
    public final String symbol;
    public final String size;
    public final String chainName;
    public final String ecosystem;
    public final FundTracker.FailInfo trackingContext;
    public final ConnectAttemptGuard.Terminal attempt;

    public ConnectAttemptTrack(String symbol, String size, String chainName, String ecosystem,
            FundTracker.FailInfo failInfo, ConnectAttemptGuard.Terminal terminal) {
        this.symbol = symbol;
        this.size = size;
        this.chainName = chainName;
        this.ecosystem = ecosystem;
        this.trackingContext = failInfo;
        this.attempt = terminal;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventParams params = (EventParams) obj;
        FundTracker fundTracker = FundTracker.INSTANCE;
        FundTracker.fillWalletProps(params, this.symbol, this.size, this.chainName, this.ecosystem);
        FundTracker.fillFailProps(params, this.trackingContext);
        // attempt must be non-null, since its settled field is read unconditionally.
        DurationThrottle.Settled settled = this.attempt.settled;
        if (settled != null) {
            params.putLong(settled.durationMs, "duration_ms");
            params.putInt(settled.retryCount, "retry_count");
        }
        return Unit.INSTANCE;
    }
}
