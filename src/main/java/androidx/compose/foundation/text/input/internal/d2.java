package androidx.compose.foundation.text.input.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A tab's click in AsterTabBar (kind 1): hands the tab's own index to the bar's onTabSelected.
 */
public final class d2 implements Function0 {
    public final int index;
    public final int kind;
    public final Object target;

    public d2(int index, int kind, Object target) {
        this.index = index;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 1) {
            ((Function1) this.target).invoke(Integer.valueOf(this.index));
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("d2: no callback of kind " + this.kind);
    }
}
