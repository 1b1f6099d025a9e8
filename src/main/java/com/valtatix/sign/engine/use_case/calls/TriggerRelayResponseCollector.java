/*
 * Uses the same mapping as PingResponseCollector but feeds a TriggerRelayRequestCallback. Each
 * Result is boxed before the callback gets it, and the callback casts it back. A response that is
 * neither a result nor an error stops collection with NoWhenBranchMatchedException. emit returns
 * Unit after the callback returns.
 */
package com.valtatix.sign.engine.use_case.calls;

import com.valtatix.android.internal.common.JsonRpcResponse;
import com.valtatix.android.internal.common.model.WCResponse;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector that turns each WCResponse into a Result for the stored TriggerRelayRequestCallback. A
 * JSON-RPC result becomes a success holding the response; a JSON-RPC error becomes a failure.
 */
public final class TriggerRelayResponseCollector<T> implements FlowCollector {
    public final TriggerRelayRequestCallback sink;

    public TriggerRelayResponseCollector(TriggerRelayRequestCallback triggerRelayCallback) {
        this.sink = triggerRelayCallback;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        TriggerRelayRequestCallback triggerRelayCallback;
        Object result;
        JsonRpcResponse response = ((WCResponse) obj).getResponse();
        if (response instanceof JsonRpcResponse.JsonRpcResult) {
            triggerRelayCallback = this.sink;
            result = kotlin.ResultImpls.constructor_impl(response);
        } else {
            if (!(response instanceof JsonRpcResponse.JsonRpcError)) {
                throw new NoWhenBranchMatchedException();
            }
            triggerRelayCallback = this.sink;
            Result.Companion companion = Result.Companion;
            // Only the message survives. For example, an error whose message is "timeout" reaches
            // the callback as a failed Result whose Throwable has that message.
            result = kotlin.ResultImpls.constructor_impl(new Result.Failure(new Throwable(((JsonRpcResponse.JsonRpcError) response).getErrorMessage())));
        }
        // The value must be boxed because the callback's invoke takes an Object and casts it to
        // Result.
        triggerRelayCallback.invoke(kotlin.ResultImpls.box_impl(result));
        return Unit.INSTANCE;
    }
}
