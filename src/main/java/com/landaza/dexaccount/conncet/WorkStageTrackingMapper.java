package com.landaza.dexaccount.conncet;

import com.landaza.base.track.EventParams;

import kotlin.jvm.functions.Function1;

/**
 * Stateless mapper that adds request-id-mismatch tracking params.
 */
public final class WorkStageTrackingMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return DexConnectOtherActivity$work$8.wrapRequestIdMismatchTrack((EventParams) obj);
    }
}
