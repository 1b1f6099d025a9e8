/*
 * Wraps a stored Function1 into a one-argument function. Id 0 passes the argument, as a String,
 * with the function to SignProtocol$authenticate$1.b. Any other id passes the function and the
 * argument, as a Throwable, to SignProtocol$extend$1.b.
 */
package com.valtatix.sign.client;

import kotlin.jvm.functions.Function1;

public final class b_2 implements Function1 {
    public final int $r8$classId;
    public final Function1 f$0;

    public b_2(Function1 function1, int i) {
        this.$r8$classId = i;
        this.f$0 = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return SignProtocol$authenticate$1.b((String) obj, this.f$0);
            default:
                return SignProtocol$extend$1.b(this.f$0, (Throwable) obj);
        }
    }
}
