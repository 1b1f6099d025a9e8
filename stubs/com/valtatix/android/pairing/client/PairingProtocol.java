// Stand-in for the WalletConnect pairing protocol (not rebuilt): only the bodies of the error
// callbacks the compiled lambdas hand on, each passing the error to the caller's callback.
package com.valtatix.android.pairing.client;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PairingProtocol {
    private static Unit forward(Function1 onError, Throwable error) {
        onError.invoke(error);
        return Unit.INSTANCE;
    }

    public static Unit h(Function1 onError, Throwable error) {
        return forward(onError, error);
    }

    public static Unit i(Function1 onError, Throwable error) {
        return forward(onError, error);
    }

    public static Unit k(Function1 onError, Throwable error) {
        return forward(onError, error);
    }

    public static Unit m(Function1 onError, Throwable error) {
        return forward(onError, error);
    }

    public static Unit q(Function1 onError, Throwable error) {
        return forward(onError, error);
    }
}
