/*
 * Packs four deferred actions into one Function0, each built from a receiver and an argument
 * chosen at construction. invoke casts both fields to the types its kind needs and runs the
 * action. Kind 0 passes an asset to a callback, and kinds 2 and 3 register a lifecycle observer.
 * Those three return Unit. Kind 1 returns a list, so callers of that kind must use the return
 * value.
 */
package com.landaza.dexasset.deposit;

import androidx.fragment.app.FragmentActivity;

import com.landaza.dexasset.deposit.model.DexDepositAsset;
import com.landaza.shield.trade.ShieldSymbolDataFragment;

import observers.ActivityLifecycleObserver;
import observers.FragmentLifecycleObserver;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public DeferredAction(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    // Dispatches on kind to one of several merged lambdas
    @Override
    public final Object invoke() {
        // Any kind other than 0, 1 or 2 takes the fragment branch, so a wrong receiver type fails
        // on the cast.
        switch (kind) {
            case 0:
                {
                    ((Function1) this.receiver).invoke((DexDepositAsset) argument);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Kind 1 returns the result of CollectionsKt.toList instead of Unit.
                    DeserializedClassDescriptor descriptor = (DeserializedClassDescriptor) this.receiver;
                    ProtoBuf.EnumEntry enumEntry = (ProtoBuf.EnumEntry) argument;
                    // The annotations loaded for the enum entry, from the descriptor's proto
                    // container, are copied into a List by toList and returned.
                    return CollectionsKt.toList(descriptor.getC().getComponents().getAnnotationAndConstantLoader().loadEnumEntryAnnotations(descriptor.getThisAsProtoContainer$deserialization(), enumEntry));
                }
            case 2:
                ((FragmentActivity) this.receiver).getLifecycle().addObserver((ActivityLifecycleObserver) argument);
                // An ActivityLifecycleObserver is added to the activity's Lifecycle, the same way
                // the default branch does it for the fragment.
                return Unit.INSTANCE;
            // Default branch, used for every kind of 3 or more and for negative kinds: receiver
            // must be a ShieldSymbolDataFragment and argument a FragmentLifecycleObserver.
            default:
                ((ShieldSymbolDataFragment) this.receiver).getLifecycle().addObserver((FragmentLifecycleObserver) argument);
                return Unit.INSTANCE;
        }
    }
}
