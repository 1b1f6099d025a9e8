/*
 * Collects WCResponse values from a flow and passes each one to the stored PingResultCallback as a
 * Kotlin Result. A JSON-RPC result becomes a successful Result holding the response. A JSON-RPC
 * error becomes a failure whose Throwable carries only the error message. Any other response
 * subtype ends collection with NoWhenBranchMatchedException. emit calls the callback directly and
 * then returns Unit.
 */
package com.valtatix.sign.engine.use_case.calls;

import com.valtatix.android.internal.common.JsonRpcResponse;
import com.valtatix.android.internal.common.model.WCResponse;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PingResponseCollector<T> implements FlowCollector {
    public final PingResultCallback sink;

    public PingResponseCollector(PingResultCallback pingRelayCallback) {
        this.sink = pingRelayCallback;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        PingResultCallback pingRelayCallback;
        Object result;
        JsonRpcResponse response = ((WCResponse) obj).getResponse();
        if (response instanceof JsonRpcResponse.JsonRpcResult) {
            pingRelayCallback = this.sink;
            result = kotlin.ResultImpls.constructor_impl(response);
        } else {
            if (!(response instanceof JsonRpcResponse.JsonRpcError)) {
                throw new NoWhenBranchMatchedException();
            }
            pingRelayCallback = this.sink;
            Result.Companion companion = Result.Companion;
            // The new Throwable holds getErrorMessage's text and has no cause.
            result = kotlin.ResultImpls.constructor_impl(new Result.Failure(new Throwable(((JsonRpcResponse.JsonRpcError) response).getErrorMessage())));
        }
        // The Result is boxed because PingResultCallback.invoke receives it as a plain Object and casts it back.
        pingRelayCallback.invoke(kotlin.ResultImpls.box_impl(result));
        return Unit.INSTANCE;
    }
}
