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
}
