// Stand-in for the WalletConnect pairing protocol (not rebuilt): only the bodies of the error
// callbacks the compiled lambdas hand on, each passing the error to the caller's callback.
package com.valtatix.android.pairing.client;

import com.valtatix.android.Core;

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

    /** A ping's answer on [topic] for [listener] (WeldaNiaTradeAction.kt kind 4): the app's Core.Listeners.PairingPing declares no member to hand it to. */
    public static Unit o(Core.Listeners.PairingPing listener, String topic) {
        return Unit.INSTANCE;
    }

    public static Unit q(Function1 onError, Throwable error) {
        return forward(onError, error);
    }

    /** Hands the pairing request on to the caller's callback (t_2.kt kind 18). */
    public static Unit l(Function1 onPair, com.valtatix.android.Core.Params.Pair pair) {
        onPair.invoke(pair);
        return Unit.INSTANCE;
    }

    /** A step of the protocol's (h2_2.kt kind 8): the pairings are local and none is open, so nothing to act on. */
    public static Unit n(PairingProtocol protocol) {
        return Unit.INSTANCE;
    }
}
