// Stand-in for the WalletConnect pairing controller (not rebuilt): only the body of the error
// callback the compiled lambdas hand on, passing the error to the caller's callback.
package com.valtatix.android.pairing.handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PairingController {
    public static Unit g(Function1 onError, Throwable error) {
        onError.invoke(error);
        return Unit.INSTANCE;
    }

    /** A step of the controller's (k1_2.kt kind 11): the pairings are local and none is open, so nothing to act on. */
    public static Unit d(PairingController controller) {
        return Unit.INSTANCE;
    }
}
