package com.landaza.dexaccount.conncet;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stateless mapper that adds request-id-mismatch tracking params.
 */
public final class WorkStageTrackingMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // work's sign-result tracking lambda for a response to another request id.
        EventParams params = (EventParams) obj;
        params.putString("error_stage", "personal_sign_response");
        params.putString("data", "requestId not match");
        return Unit.INSTANCE;
    }
}
