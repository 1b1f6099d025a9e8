package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A callback that stores what it is given in one remembered state: a checkbox's new checked value
 * (case 2), the metric whose tip is to be shown (case 3), the chosen feedback template (case 4).
 */
public final class StateValueSetter implements Function1 {
    public final MutableState a;
    public final int b;

    public StateValueSetter(MutableState state, int kind) {
        this.a = state;
        this.b = kind;
    }

    @Override
    public final Object invoke(Object value) {
        a.setValue(value);
        return Unit.INSTANCE;
    }
}
