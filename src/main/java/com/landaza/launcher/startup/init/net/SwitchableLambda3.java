/*
 * A TriFunction whose kind picks its behaviour. Kind 0 forwards a string, a stream parameter and a
 * listener to HappyWssInitializer.debugNotifyWorkloadExecutionCallback and returns its result; any
 * other kind works on a boolean, a k_2 and an int of bit flags, and returns Unit.
 */
package com.landaza.launcher.startup.init.net;

import androidx.compose.runtime.k_2;

import websocket.WsStreamParam;

import com.valtatix.appkit.ui.components.internal.commons.t_2;

import functions.TriFunction;

import kotlin.Unit;

import app.websocket.WsListener;

public final class SwitchableLambda3 implements TriFunction {
    public final int kind;

    public SwitchableLambda3(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        if (i != 0) {
            boolean z = (Boolean) obj;
            k_2 p0 = (k_2) obj2;
            int intValue = (Integer) obj3;
            // When bits 2 and 4 are both clear, exactly one of them is set from p0.a(z). For
            // example, 0 becomes 4 if that call returns true, or 2 otherwise.
            if ((intValue & 6) == 0) {
                intValue |= p0.a(z) ? 4 : 2;
            }
            // The second argument is false only when the bits under mask 19 equal exactly 18. For
            // example, 18 gives false and 22 gives true.
            if (p0.o(intValue & 1, (intValue & 19) != 18)) {
                // Only the bits under mask 14 are passed on. For example, 22 becomes 6.
                t_2.b(z, p0, intValue & 14);
            } else {
                vector.parser.D();
            }
            return Unit.INSTANCE;
        } else {
            return HappyWssInitializer.debugNotifyWorkloadExecutionCallback((String) obj, (WsStreamParam) obj2, (WsListener) obj3);
        }
    }
}
