/*
 * Action with two modes chosen by $type. Type 0 reads a LazyListState target; any other type
 * passes value to a Function1 target. A target of the wrong kind fails its cast.
 */
package com.landaza.grid.perp.trade;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PerpGridScrollAction implements Function0 {
    public final int $type;
    public final Object target;
    public final int value;

    public PerpGridScrollAction(int value, int type, Object target) {
        this.$type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return switch (this.$type) {
            case 0 -> {
                LazyListState state = (LazyListState) this.target;
                // First visible index 0 at offset 37 yields 37; first visible index 3 yields value
                // instead.
                yield state.getFirstVisibleItemIndex() == 0 ? state.getFirstVisibleItemScrollOffset() : this.value;
            }
            default -> {
                ((Function1) this.target).invoke(this.value);
                yield Unit.INSTANCE;
            }
        };
    }
}
