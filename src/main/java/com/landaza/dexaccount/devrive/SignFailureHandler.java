/*
 * Failure callback for a signing request. It wraps the received Throwable in SignResult.Failure
 * and passes it, with the AtomicBoolean and continuation given at construction, to
 * AgentHelper.resumeOnce. SignSuccessHandler takes the same pair of constructor arguments, so both
 * handlers can be built over one flag and one continuation.
 */
package com.landaza.dexaccount.devrive;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class SignFailureHandler implements Function1 {
    public final AtomicBoolean resumed;
    public final CancellableContinuationImpl continuation;

    public SignFailureHandler(AtomicBoolean atomicBoolean, CancellableContinuationImpl cancellableContinuationImpl) {
        this.resumed = atomicBoolean;
        this.continuation = cancellableContinuationImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        SignResult.Failure failure = new SignResult.Failure(it);
        // Both fields are handed to resumeOnce unchanged on every call. What happens when the
        // handler runs more than once is decided inside that method and by the shared flag.
        AgentHelper.INSTANCE.resumeOnce(this.resumed, this.continuation, failure);
        return Unit.INSTANCE;
    }
}
