// Stand-in for the WalletConnect pairing engine (not rebuilt): only the bodies the compiled lambdas
// hand on. Error callbacks pass the error to the caller's callback; errors with no callback are logged;
// the engine holds no pairing, so a step on a pairing topic (or a pairing) has nothing to act on.
package com.valtatix.android.pairing.engine.domain;

import android.util.Log;

import com.valtatix.android.internal.common.model.Pairing;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class PairingEngine {
    public static Unit c(PairingEngine engine, Function1 onError, Throwable error) {
        onError.invoke(error);
        return Unit.INSTANCE;
    }

    public static Unit d(PairingEngine engine, String topic) {
        return Unit.INSTANCE;
    }

    public static Unit e(PairingEngine engine, Pairing pairing) {
        return Unit.INSTANCE;
    }

    /** A step over the engine's pairings: the stand-in holds none, so nothing is acted on. */
    public static Unit g(ArrayList list, Function0 onDone, PairingEngine engine, l20.d_2 first, l20.d_2 second) {
        return Unit.INSTANCE;
    }

    public static Unit f(PairingEngine engine, Throwable error) {
        Log.e("PairingEngine", String.valueOf(error.getMessage()), error);
        return Unit.INSTANCE;
    }

    public static Unit h(PairingEngine engine, Throwable error) {
        Log.e("PairingEngine", String.valueOf(error.getMessage()), error);
        return Unit.INSTANCE;
    }

    /** A pairing step's failure on a topic (PluginCallbackAdapter's default selector): the error goes to the caller's callback. */
    public static Unit handlePairingFailure(Function1 onError, PairingEngine engine, ArrayList list, app.messaging.Topic topic, Throwable error) {
        onError.invoke(error);
        return Unit.INSTANCE;
    }

    public static Unit i(Function1 onError, Throwable error) {
        onError.invoke(error);
        return Unit.INSTANCE;
    }
}
