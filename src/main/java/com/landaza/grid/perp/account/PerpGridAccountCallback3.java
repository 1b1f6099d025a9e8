/*
 * Adapts a one-argument callback to one of two targets chosen by kind. Kind 0 treats the argument
 * as a GridDirection and applies it to the account view model; any other kind unwraps a
 * PerpGridFilterChoice and forwards its value to another callback.
 */
package com.landaza.grid.perp.account;

import com.landaza.grid.model.GridDirection;

import app.grid.data.GridRunningFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PerpGridAccountCallback3 implements Function1 {
    /**
     * Only 0 is special and every other value takes the forwarding path, so target must be a view
     * model for 0 and a Function1 otherwise, or the cast in invoke fails.
     */
    public final int kind;
    public final Object target;

    public PerpGridAccountCallback3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    PerpGridAccountViewModel viewModel = (PerpGridAccountViewModel) this.target;
                    GridDirection direction = (GridDirection) obj;
                    // The running filter's direction is updated atomically; symbol and margin mode stay.
                    viewModel.setDirection(direction);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Function1) this.target).invoke(((PerpGridFilterChoice) obj).getValue());
                    return Unit.INSTANCE;
                }
        }
    }
}
