package com.landaza.dexasset.deposit.viewmodel;

import com.landaza.base.track.EventParams;
import com.landaza.dexcore.track.FundTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Properties of a deposit or withdraw page that failed to load: which request failed, how, on
 * which chain and account, why (the fail info) and after how long.
 */
public final class PageLoadFailTrack implements Function1 {
    public final String failedApi;
    public final String outcome;
    public final String errorCode;
    public final String chainName;
    public final String accountType;
    public final FundTracker.FailInfo failInfo;
    public final long durationMs;

    public PageLoadFailTrack(String failedApi, String outcome, String errorCode, String chainName, String accountType,
            FundTracker.FailInfo failInfo, long durationMs) {
        this.failedApi = failedApi;
        this.outcome = outcome;
        this.errorCode = errorCode;
        this.chainName = chainName;
        this.accountType = accountType;
        this.failInfo = failInfo;
        this.durationMs = durationMs;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventParams params = (EventParams) obj;
        params.putString("failed_api", failedApi == null ? "" : failedApi);
        params.putString("outcome", outcome == null ? "" : outcome);
        params.putString("error_code", errorCode == null ? "" : errorCode);
        params.putString("chain_name", chainName == null ? "" : chainName);
        params.putString("account_type", accountType == null ? "" : accountType);
        params.putString("reason", failInfo.getReason());
        params.putString("source", failInfo.getSource());
        params.putString("code", failInfo.getCode());
        params.putString("error_message", failInfo.getMessage());
        params.putLong(durationMs, "duration_ms");
        return Unit.INSTANCE;
    }
}
