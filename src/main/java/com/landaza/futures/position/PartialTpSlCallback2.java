/*
 * Implements one Function1 with two behaviors, chosen by kind. Kind 0 treats target as a
 * PairTrigger and writes a non-null Boolean into slot 1. Every other kind treats target as a
 * UmPartialTpSlFragment and, for any non-null value, reports a result through onTpSlResult(null,
 * true).
 */
package com.landaza.futures.position;

import com.landaza.futures.common.position.dialog.FuturePartialTpSlFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lifecycle.binding.PairTrigger;
import lifecycle.binding.TriggerSlots;

public final class PartialTpSlCallback2 implements Function1 {
    public final int kind;
    public final Object target;

    public PartialTpSlCallback2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                {
                    // The kind must match the target type. Pairing kind 0 with a fragment fails
                    // with ClassCastException here.
                    TriggerSlots trigger = (PairTrigger) this.target;
                    Boolean value = (Boolean) p0;
                    // A null value leaves slot 1 untouched.
                    if (value != null) {
                        trigger.setSlot(1, value);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    FuturePartialTpSlFragment fragment = (UmPartialTpSlFragment) this.target;
                    if (p0 != null) {
                        // The value's content is ignored; only whether it is null matters.
                        fragment.onTpSlResult(null, true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
