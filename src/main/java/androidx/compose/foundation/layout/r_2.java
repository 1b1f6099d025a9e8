package androidx.compose.foundation.layout;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A range callback that stores the visible range it is given: the first index in one remembered
 * state, the last in the other.
 */
public final class r_2 implements Function2 {
    public final int a;
    public final MutableState b;
    public final MutableState c;

    public r_2(int kind, MutableState startIndex, MutableState endIndex) {
        this.a = kind;
        this.b = startIndex;
        this.c = endIndex;
    }

    @Override
    public final Object invoke(Object start, Object end) {
        b.setValue(start);
        c.setValue(end);
        return Unit.INSTANCE;
    }
}
