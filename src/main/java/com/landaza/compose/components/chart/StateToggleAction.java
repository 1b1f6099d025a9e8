/*
 * A no-argument callback whose kind picks the single write made to the captured state on invoke.
 * Kind 1 negates the current Boolean, kind 2 stores MarginMode.CROSS, kind 7 stores null and kind
 * 8 stores com.valtatix.appkit.ui.routes.account.chain_redirect.a_2.a_3.a. Kinds 3, 6 and 9 store
 * true, while 0, 4, 5 and every unlisted kind store false. ChartDragHandler passes kind 0 to clear
 * its drag flag.
 */
package com.landaza.compose.components.chart;

import androidx.compose.runtime.MutableState;

import com.landaza.grid.model.MarginMode;
import com.landaza.grid.perp.trade.panel.MarginModeComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateToggleAction implements Function0 {

    public final int kind;

    public final MutableState state;

    public StateToggleAction(final MutableState mutableState, final int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // The current value must be a non-null Boolean. A null held here fails the
                // unboxing with a NullPointerException before anything is written.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 2: {
                final MarginMode mode = MarginMode.CROSS;
                // The panel constant is read here but not used.
                final float spacing = MarginModeComponents.smallSpacing;
                this.state.setValue(mode);
                return Unit.INSTANCE;
            }
            case 3:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(com.valtatix.appkit.ui.routes.account.chain_redirect.a_2.a_3.a);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
