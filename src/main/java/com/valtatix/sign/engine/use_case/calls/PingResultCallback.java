/*
 * Receives the boxed Result that PingResponseCollector sends and casts it back. It then passes the
 * Result with the captured scope, use case, callbacks and topic to PingUseCase$onPingSuccess$1$1.a
 * and returns that call's value.
 */
package com.valtatix.sign.engine.use_case.calls;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class PingResultCallback implements Function1 {
    public final CoroutineScope $scope;
    public final PingUseCase this$0;
    public final Function1 $onError;
    public final String $topic;
    public final Function1 $onSuccess;

    /**
     * The first Function1 is stored as the error callback and the second one, which comes after
     * the topic, as the success callback.
     */
    public PingResultCallback(CoroutineScope coroutineScope, PingUseCase pingUseCase, Function1 function1, String str, Function1 function12) {
        this.$scope = coroutineScope;
        this.this$0 = pingUseCase;
        this.$onError = function1;
        this.$topic = str;
        this.$onSuccess = function12;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        return PingUseCase$onPingSuccess$1$1.a(this.$scope, this.this$0, this.$onError, this.$topic, this.$onSuccess, result);
    }
}
