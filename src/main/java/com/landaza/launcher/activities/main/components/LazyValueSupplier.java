package com.landaza.launcher.activities.main.components;

import androidx.fragment.app.Fragment;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorFactory;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.q0_2;
import kotlin.reflect.jvm.internal.p0_2;
import kotlin.reflect.jvm.internal.s0_2;

import observers.FragmentLifecycleObserver;

public final class LazyValueSupplier implements Function0 {

    public final int kind;
    public final Object value;

    public LazyValueSupplier(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * A value whose type does not match its kind fails with ClassCastException here, not at
     * construction.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Fragment) (Object) "MARKET_EXCHANGE_RATE").getLifecycle().addObserver((FragmentLifecycleObserver) this.value);
                return Unit.INSTANCE;
            case 1:
                return (q0_2) this.value;
            case 2: {
                s0_2 property = (p0_2) this.value;
                return property.A(property.y(), null, null);
            }
            // Returns the declared setter when there is one, otherwise a generated default.
            case 3: {
                s0_2.a_2 accessor = (s0_2.c) this.value;
                kotlin.reflect.jvm.internal.impl.descriptors.p0_2 setter = accessor.z().p().getSetter();
                // Falls back to a generated default setter when the property declares none.
                return setter == null
                        ? DescriptorFactory.createDefaultSetter(accessor.z().p(), Annotations.Companion.getEMPTY(), Annotations.Companion.getEMPTY())
                        : setter;
            }
            case 4:
                return (ArrayList) this.value;
            // Any kind above 4 returns the value as a List.
            default:
                return (List) this.value;
        }
    }

}
