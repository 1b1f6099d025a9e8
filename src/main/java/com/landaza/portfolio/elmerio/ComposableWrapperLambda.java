/*
 * Wraps a ComposableLambdaImpl in a two-argument callback that either passes it to
 * ElmeRioScreenKt.ContentBox or invokes it directly. Which of the two happens is fixed by the
 * constructor that built the object.
 */
package com.landaza.portfolio.elmerio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapperLambda implements Function2 {
    public final int mode;

    /**
     * The one-argument constructor selects mode 1, direct invocation. The two-argument one selects
     * mode 0 and does not store i.
     */
    public ComposableWrapperLambda(ComposableLambdaImpl it) {
        this.mode = 1;
        this.content = it;
    }

    public ComposableWrapperLambda(ComposableLambdaImpl it, int i) {
        this.mode = 0;
        this.content = it;
    }

    @Override
    public final Object invoke(Object deps, Object cond2) {
        Composer $composer_param = (Composer) deps;
        Integer changed = (Integer) cond2;

        switch (mode) {
            case 0 -> {
                final int $dirty = com.google.firebase.b_2.p(7);
                ElmeRioScreenKt.ContentBox(content, $composer_param, $dirty);
            }
            default -> {
                // changed is unboxed here, so a null second argument throws NullPointerException
                // in this branch only.
                int changedValue = changed;
                // For changed = 2 the call gets (0, false). For changed = 3 it gets (1, true). A
                // true result runs content with 0, and a false one calls D() instead.
                if ($composer_param.o(changedValue & 1, (changedValue & 3) != 2)) {
                    content.invoke($composer_param, 0);
                } else {
                    $composer_param.D();
                }
            }
        }

        return Unit.INSTANCE;
    }

    public final ComposableLambdaImpl content;
}
