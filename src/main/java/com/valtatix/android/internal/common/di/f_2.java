/*
 * Koin definition callback shared by two kinds. invoke casts its two arguments to a Scope and a
 * ParametersHolder and passes them, with the captured string, to PulseModuleKt.c for kind 0.
 */
package com.valtatix.android.internal.common.di;

import com.valtatix.android.CoreProtocol;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class f_2 implements Function2 {
    // Selects which definition body invoke runs.
    public final int a;
    public final String b;

    public f_2(String value, int kind) {
        a = kind;
        b = value;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int a = this.a;
        Scope scope = (Scope) first;
        ParametersHolder holder = (ParametersHolder) second;
        switch (a) {
            case 0:
                return PulseModuleKt.c(b, scope, holder);
            // Every kind other than 0, negatives included, goes to CoreProtocol.s.
            default:
                return CoreProtocol.s(b, scope, holder);
        }
    }
}
