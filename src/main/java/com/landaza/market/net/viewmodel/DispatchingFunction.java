/*
 * Zero-argument function whose behaviour depends on kind. Kind 0 registers an
 * ActivityLifecycleObserver on a FragmentActivity's lifecycle. Any other kind returns a set that
 * joins keys from one object with items from another. The two untyped fields must hold whatever
 * types the chosen kind casts them to.
 */
package com.landaza.market.net.viewmodel;

import androidx.fragment.app.FragmentActivity;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import observers.ActivityLifecycleObserver;

public final class DispatchingFunction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchingFunction(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        // If kind and the stored objects don't match, the ClassCastException appears at invoke
        // time, not at construction.
        switch (this.kind) {
            case 0:
                ((FragmentActivity) this.first).getLifecycle().addObserver((ActivityLifecycleObserver) this.second);
                return Unit.INSTANCE;
            // Any other kind passes the key set of entries.b and descriptor.p() to SetsKt.plus and
            // returns that result.
            default:
                kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.i_2.b_2 entries = (kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.i_2.b_2) this.first;
                kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.i_2 descriptor = (kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.i_2) this.second;

                Set keySet = entries.b.keySet();
                Iterable others = (Iterable) descriptor.p();
                // SetsKt.plus returns a new set, so an item found in both sources appears once.
                return SetsKt.plus(keySet, others);
        }
    }
}
