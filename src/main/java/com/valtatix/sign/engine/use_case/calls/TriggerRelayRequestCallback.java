/*
 * Passes the Result from TriggerRelayResponseCollector, together with the captured CoroutineScope,
 * to SessionRequestUseCase$triggerRelayRequest$1$1$1.a and returns that call's value.
 */
package com.valtatix.sign.engine.use_case.calls;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class TriggerRelayRequestCallback implements Function1 {
    public final CoroutineScope scope;

    public TriggerRelayRequestCallback(CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return SessionRequestUseCase$triggerRelayRequest$1$1$1.a(this.scope, (Result) obj);
    }
}
