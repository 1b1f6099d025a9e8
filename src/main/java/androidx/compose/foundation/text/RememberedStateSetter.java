package androidx.compose.foundation.text;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A callback that stores what it is given in one remembered state: the layout coordinates of a
 * positioned area (case 1), the position metric whose tip is to be shown (case 2).
 */
public final class RememberedStateSetter implements Function1 {
    public final MutableState a;
    public final int b;

    public RememberedStateSetter(MutableState state, int kind) {
        this.a = state;
        this.b = kind;
    }

    @Override
    public final Object invoke(Object value) {
        a.setValue(value);
        return Unit.INSTANCE;
    }
}
