// Stand-in for the WalletConnect relay's interface type (not rebuilt): only the default callback of a
// relay call's result under the R8 name the compiled lambdas call (SdkCallbackDispatcher kind 6).
package com.valtatix.foundation.network;

import kotlin.Unit;

public interface RelayInterface {
    /** The default callback of a relay call's result: nothing to do. */
    static Unit c(Object result) {
        return Unit.INSTANCE;
    }
}
