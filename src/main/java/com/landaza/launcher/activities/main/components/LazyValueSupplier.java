/*
 * A Function0 whose kind selects what invoke produces from the stored value. Kind 0 adds a
 * lifecycle observer to its subscriber's fragment and returns Unit. Kind 2 returns a property's
 * delegate, and kind 3 resolves a setter descriptor. Kinds 1 and 4, and any other kind, return the
 * value itself cast to a descriptor, an ArrayList or a List.
 */
package com.landaza.launcher.activities.main.components;

import androidx.fragment.app.Fragment;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorFactory;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.KProperty0Impl;
import kotlin.reflect.jvm.internal.KPropertyImpl;

import observers.FragmentLifecycleObserver;

public final class LazyValueSupplier implements Function0 {

    public final int kind;
    public final Object value;

    /**
     * The value and kind must match; a mismatched pair fails with ClassCastException only when
     * invoke runs.
     */
    public LazyValueSupplier(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The observer is bound to the fragment that owns its subscriber.
                ((Fragment) ((FragmentLifecycleObserver) this.value).getSubscriber().lifecycleOwner).getLifecycle().addObserver((FragmentLifecycleObserver) this.value);
                // Registration happens as a side effect, so each call of invoke adds the observer
                // again.
                return Unit.INSTANCE;
            case 1:
                return (PropertyDescriptor) this.value;
            case 2: {
                KProperty0Impl property = (KProperty0Impl) this.value;
                return property.getDelegate();
            }
            case 3: {
                // For kind 3 the value must be a KPropertyImpl.Setter; its property's descriptor
                // supplies the setter.
                KPropertyImpl.Accessor accessor = (KPropertyImpl.Setter) this.value;
                kotlin.reflect.jvm.internal.impl.descriptors.PropertySetterDescriptor setter = accessor.getProperty().getDescriptor().getSetter();
                // Falls back to a generated default setter when the property declares none.
                return setter == null
                        ? DescriptorFactory.createDefaultSetter(accessor.getProperty().getDescriptor(), Annotations.Companion.getEMPTY(), Annotations.Companion.getEMPTY())
                        : setter;
            }
            // Kinds 1, 4 and the default do only a cast, so the same object comes back unchanged.
            case 4:
                return (ArrayList) this.value;
            default:
                return (List) this.value;
        }
    }

}
