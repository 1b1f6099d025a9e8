/*
 * Success callback for a signing request. It receives a numeric request id, logs it when debugging
 * is enabled, and resumes the waiting continuation with a SignResult.Pending that carries the id,
 * through AgentHelper.resumeOnce. The AtomicBoolean and continuation come from the constructor,
 * matching SignFailureHandler's pair.
 */
package com.landaza.dexaccount.devrive;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;

import com.landaza.util.AppConfig;

public final class SignSuccessHandler implements Function1 {
    public final AtomicBoolean resumed;
    public final CancellableContinuationImpl continuation;

    public SignSuccessHandler(AtomicBoolean atomicBoolean, CancellableContinuationImpl cancellableContinuationImpl) {
        this.resumed = atomicBoolean;
        this.continuation = cancellableContinuationImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument may be any Number, and longValue() converts it; for example, an Integer 42
        // becomes 42L.
        long requestId = ((Number) obj).longValue();
        String message = androidx.appcompat.widget.v_2.m(requestId, "Request success Signed typed data: ");
        // The message is built on every call; only the Log.d call depends on AppConfig.debugEnabled.
        if (AppConfig.debugEnabled) {
            Log.d("ApproveAgentViewModel", message);
        }
        // Success yields Pending rather than a final result, and the request id is the only data
        // passed on.
        SignResult.Pending pending = new SignResult.Pending(requestId);
        AgentHelper.INSTANCE.resumeOnce(this.resumed, this.continuation, pending);
        return Unit.INSTANCE;
    }
}
