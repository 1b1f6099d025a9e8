// Stand-in for the WalletConnect pairing engine (not rebuilt): only the body of the error callback
// the compiled lambdas hand on, passing the error to the caller's callback.
package com.valtatix.android.pairing.engine.domain;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PairingEngine {
    public static Unit i(Function1 onError, Throwable error) {
        onError.invoke(error);
        return Unit.INSTANCE;
    }
}
