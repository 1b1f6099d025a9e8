package androidx.compose.foundation.layout;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * FlowLayout's content slot (kind 0): invoked with (composer, changed), it runs the captured content in
 * the flow row's scope.
 */
public final class n0_2 implements Function2 {
    public final ComposableLambdaImpl a;
    public final int b;

    public n0_2(ComposableLambdaImpl content, int kind) {
        this.a = content;
        this.b = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        a.invoke(FlowRowScopeInstance.INSTANCE, (k_2) composer, 6);
        return Unit.INSTANCE;
    }
}
