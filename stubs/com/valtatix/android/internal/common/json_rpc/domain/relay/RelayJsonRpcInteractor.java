// Stand-in for the WalletConnect relay's JSON-RPC interactor (not rebuilt): only the bodies of the
// callbacks the compiled lambdas hand on, each passing its result or error to the caller's callback; an
// error with no callback is logged, as the pairing engine's stand-in logs its own.
package com.valtatix.android.internal.common.json_rpc.domain.relay;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class RelayJsonRpcInteractor implements com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface {
    public static Unit A(Function1 onFailure, Throwable error) {
        onFailure.invoke(error);
        return Unit.INSTANCE;
    }

    public static Unit m(Function1 onFailure, Throwable error) {
        onFailure.invoke(error);
        return Unit.INSTANCE;
    }

    public static Unit e(RelayJsonRpcInteractor interactor, Throwable error) {
        Log.e("RelayJsonRpcInteractor", String.valueOf(error.getMessage()), error);
        return Unit.INSTANCE;
    }

    public static Unit D(Function0 onSuccess) {
        onSuccess.invoke();
        return Unit.INSTANCE;
    }

    public static Unit f(Function0 onSuccess) {
        onSuccess.invoke();
        return Unit.INSTANCE;
    }

    public static Unit t(Function0 onSuccess) {
        onSuccess.invoke();
        return Unit.INSTANCE;
    }

    public static Unit w(Function1 onRequest, com.valtatix.android.internal.common.model.WCRequest request) {
        onRequest.invoke(request);
        return Unit.INSTANCE;
    }

    public static Unit v(Function1 onFailure, RelayJsonRpcInteractor interactor, Throwable error) {
        onFailure.invoke(error);
        return Unit.INSTANCE;
    }

    public static Unit x(Function1 onFailure, RelayJsonRpcInteractor interactor, Throwable error) {
        onFailure.invoke(error);
        return Unit.INSTANCE;
    }

    /** A step on the relay's subscriptions, of which there are none: nothing to act on. */
    public static Unit F(RelayJsonRpcInteractor interactor, java.util.Map<String, String> subscriptions) {
        return Unit.INSTANCE;
    }

    /** A publish's result (a boxed kotlin.Result): success goes to onSuccess, an error to onFailure. */
    public static Unit u(Function0 onSuccess, RelayJsonRpcInteractor interactor, Function1 onFailure, Object result) {
        return publishResult(onSuccess, onFailure, result);
    }

    public static Unit z(Function0 onSuccess, RelayJsonRpcInteractor interactor, Function1 onFailure, Object result) {
        return publishResult(onSuccess, onFailure, result);
    }

    /** A topic's publish result (PluginCallbackAdapter selector 1): success hands the topic to onSuccess, an error goes to onFailure. */
    public static Unit handlePublishResult(RelayJsonRpcInteractor interactor, app.messaging.Topic topic, Function1 onSuccess, Function1 onFailure, kotlin.Result result) {
        Throwable error = RelayResults.resultError(result);
        if (error == null) {
            onSuccess.invoke(topic);
        } else {
            onFailure.invoke(error);
        }
        return Unit.INSTANCE;
    }

    /** No relay connection is made here, so no topic is ever subscribed and there is nothing to stop. */
    @Override
    public void unsubscribe(topic.SubscriptionTopic subscriptionTopic) {
    }

    private static Unit publishResult(Function0 onSuccess, Function1 onFailure, Object result) {
        Throwable error = RelayResults.resultError(result);
        if (error == null) {
            onSuccess.invoke();
        } else {
            onFailure.invoke(error);
        }
        return Unit.INSTANCE;
    }
}
