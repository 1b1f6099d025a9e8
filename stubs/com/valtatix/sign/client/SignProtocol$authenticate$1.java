// Stand-in for the WalletConnect sign client's authenticate success handler (not rebuilt; the compiled
// callback client.b_2, id 0, reaches it): the string the engine answers with goes to the caller's callback.
package com.valtatix.sign.client;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SignProtocol$authenticate$1 {
    private SignProtocol$authenticate$1() {
    }

    public static Object b(String answer, Function1 onSuccess) {
        onSuccess.invoke(answer);
        return Unit.INSTANCE;
    }
}
