/*
 * Acts as a two-argument function in one of three ways chosen by mode: mode 0 draws LeverageBadge
 * from a string with a composer, while modes 1 and 2 take a Koin Scope and ParametersHolder and
 * return whatever CoreNetworkModuleKt.g or CoreProtocol.o returns for the payload.
 */
package com.landaza.compose.components.market;

import androidx.compose.runtime.Composer;

import com.valtatix.android.CoreProtocol;
import com.valtatix.android.internal.common.di.CoreNetworkModuleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SwitchableLambda implements Function2 {
    public final int mode;
    public final Object payload;

    public SwitchableLambda(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    /**
     * A String-typed payload selects this overload, which always sets mode 0 whatever the int is;
     * the Object overload keeps the given mode.
     */
    public SwitchableLambda(String payload, int i) {
        this.mode = 0;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                String str = (String) this.payload;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                MarketItemKt.LeverageBadge(str, composer, com.google.firebase.b_2.p(7));
                return Unit.INSTANCE;
            case 1:
                return CoreNetworkModuleKt.g((String) this.payload, (Scope) p1, (ParametersHolder) p2);
            default:
                return CoreProtocol.o((CoreProtocol) this.payload, (Scope) p1, (ParametersHolder) p2);
        }
    }
}
