/*
 * Feeds values into slot 0 of a PairTrigger, chosen by kind. Kind 0 forwards only non-null Boolean
 * values. Every other kind forwards the View argument unchanged, including null. Both kinds write
 * the same slot.
 */
package com.landaza.futures.position;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lifecycle.binding.PairTrigger;

public final class PositionViewCallback implements Function1 {
    public final int kind;
    public final PairTrigger target;

    public PositionViewCallback(PairTrigger target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                {
                    Boolean value = (Boolean) p0;
                    if (value != null) {
                        // A null value is dropped, so slot 0 keeps whatever it held before.
                        this.target.setSlot(0, value);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    View view = (View) p0;
                    // There is no null check on this branch, so a null View is written into the
                    // slot.
                    this.target.setSlot(0, view);
                    return Unit.INSTANCE;
                }
        }
    }
}
