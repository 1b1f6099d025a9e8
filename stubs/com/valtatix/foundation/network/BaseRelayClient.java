// Stand-in for the WalletConnect relay client (not rebuilt): only the bodies of the error callbacks
// the compiled lambdas hand on, each passing the error to the caller's callback.
package com.valtatix.foundation.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class BaseRelayClient {
    private static Unit forward(Function1 onError, Throwable error) {
        onError.invoke(error);
        return Unit.INSTANCE;
    }

    /** The default error callback, when the caller passes none: nothing to do (app.json.SwitchFunction1's last kind). */
    public static Unit d(Throwable error) {
        return Unit.INSTANCE;
    }

    public static Unit e(Function1 onError, Throwable error) {
        return forward(onError, error);
    }

    public static Unit h(Function1 onError, Throwable error) {
        return forward(onError, error);
    }

    public static Unit j(Function1 onError, Throwable error) {
        return forward(onError, error);
    }

    public static Unit k(Function1 onError, Throwable error) {
        return forward(onError, error);
    }

    /** Runs the client's queued block; the stand-in relay runs it at once. */
    public static Unit l(BaseRelayClient client, Function0 block) {
        block.invoke();
        return Unit.INSTANCE;
    }

    public static Unit o(Function1 onError, Throwable error) {
        return forward(onError, error);
    }

    public static Unit p(Function1 onError, Throwable error) {
        return forward(onError, error);
    }

    public static Unit q(BaseRelayClient client, Function1 onError, Throwable error) {
        return forward(onError, error);
    }

    /** A relay call's pending answer (foundation.network.d_2 id 0): with no relay connection none comes, so the call fails. */
    public static Unit r(Long id, String topic, BaseRelayClient client, Function1 onError) {
        return forward(onError, new IllegalStateException("No relay connection: call " + id + " on topic " + topic));
    }
}
