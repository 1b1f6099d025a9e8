// Stand-in for the WalletConnect sign engine's handler of a peer's ping answer (not rebuilt): the
// answer (calls.PingResponseCollector makes a JSON-RPC result a success and a JSON-RPC error a failure) goes to the
// caller's callbacks: a success hands on the pinged topic, a failure its error.
package com.valtatix.sign.engine.use_case.calls;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class PingUseCase$onPingSuccess$1$1 {
    private PingUseCase$onPingSuccess$1$1() {
    }

    public static Object a(CoroutineScope scope, PingUseCase useCase, Function1 onError, String topic, Function1 onSuccess, Result result) {
        Object value = kotlin.ResultImpls.unbox_impl(result);
        Throwable error = kotlin.ResultImpls.exceptionOrNull_impl(value);
        if (error == null) {
            onSuccess.invoke(topic);
        } else {
            onError.invoke(error);
        }
        return Unit.INSTANCE;
    }
}
