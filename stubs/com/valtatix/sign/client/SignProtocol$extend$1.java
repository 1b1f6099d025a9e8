// Stand-in for the WalletConnect sign client's extend failure handler (not rebuilt; the compiled callback
// client.b_2 reaches it with any other id): the engine's error goes to the caller's callback as the sign
// client's error (Sign.Model.d_2), the form SignClient hands its errors in.
package com.valtatix.sign.client;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SignProtocol$extend$1 {
    private SignProtocol$extend$1() {
    }

    public static Object b(Function1 onError, Throwable error) {
        onError.invoke(new Sign.Model.d_2(error));
        return Unit.INSTANCE;
    }
}
