/*
 * Runs one deferred computation selected by kind, reading the constructor's source and target
 * according to that kind. Kind 0 hands a market item to a one-argument callback; kind 1 builds a
 * constructor descriptor for a type alias; kind 2 looks up the built-in type named by an
 * annotation; any other kind registers an activity lifecycle observer. Kind 0 and the default
 * return Unit, while kinds 1 and 2 return the built descriptor or type.
 */
package com.landaza.compose.components.market;

import androidx.fragment.app.FragmentActivity;

import com.landaza.data.beans.MarketItemViewData;
import com.landaza.shield.trade.ShieldSymbolDataFragment;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import observers.ActivityLifecycleObserver;

public final class MarketDelegateSupplier implements Function0 {
    public final int kind;
    public final Object source;
    public final Object target;

    public MarketDelegateSupplier(int kind, Object source, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.source).invoke((MarketItemViewData) this.target);
                return Unit.INSTANCE;
            case 1: {
                TypeAliasConstructorDescriptorImpl descriptor = (TypeAliasConstructorDescriptorImpl) this.source;
                kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor copyConstructor = (kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor) this.target;
                kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor original;
                // A new descriptor is created first from the alias, the constructor being copied,
                // the original descriptor, the copied constructor's annotations and kind, and the
                // alias's source; it is only returned once initialize has filled it in below.
                FunctionDescriptorImpl copy = kotlin.reflect.jvm.internal.impl.ReflectPrivates.typeAliasConstructor(kotlin.reflect.jvm.internal.impl.ReflectPrivates.storageManager(descriptor), descriptor.getTypeAliasDescriptor(), copyConstructor, descriptor,
                        copyConstructor.getAnnotations(), copyConstructor.getKind(), (original = descriptor.getTypeAliasDescriptor()).getSource());
                TypeAliasConstructorDescriptorImpl.Companion.getClass();
                kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor classDescriptor = original.getClassDescriptor();
                ReceiverParameterDescriptor noReceiver = null;
                TypeSubstitutor substitutor;
                // Without a class descriptor behind the alias there is no substitutor, and the
                // whole branch returns null instead of a descriptor.
                if (classDescriptor == null) {
                    substitutor = null;
                } else {
                    // The substitutor is built from the alias's expanded type, so each receiver
                    // substituted below is rewritten against that type.
                    substitutor = TypeSubstitutor.create(original.getExpandedType());
                }
                if (substitutor == null) {
                    copy = null;
                } else {
                    ReceiverParameterDescriptor extensionReceiverParameter = copyConstructor.getDispatchReceiverParameter();
                    // A constructor without a dispatch receiver leaves the substituted receiver
                    // null.
                    ReceiverParameterDescriptor substitutedReceiver = extensionReceiverParameter != null ? extensionReceiverParameter.substitute(substitutor) : noReceiver;
                    Iterable receivers = copyConstructor.getContextReceiverParameters();
                    // Presized to the receiver collection's size, or 10 when that size is not
                    // known, and filled with one substituted entry per context receiver in the
                    // same order.
                    ArrayList valueParameters = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(receivers, 10));
                    for (ReceiverParameterDescriptor parameter : (Iterable<ReceiverParameterDescriptor>) receivers) {
                        valueParameters.add(parameter.substitute(substitutor));
                    }
                    // Type parameters and visibility come from the alias, value parameters and
                    // return type from the source descriptor, and modality is always FINAL.
                    copy.initialize(null, substitutedReceiver, valueParameters, original.getDeclaredTypeParameters(), descriptor.getValueParameters(), descriptor.getReturnType(),
                            Modality.FINAL, original.getVisibility());
                }
                return copy;
            }
            case 2: {
                LazyJavaResolverContext context = (LazyJavaResolverContext) this.source;
                JavaAnnotationDescriptor lazyAnnotationDescriptor = (JavaAnnotationDescriptor) this.target;
                // Resolves the annotation's fully qualified name among the module's built-in
                // classes and returns that class's default type.
                return context.getModule().getBuiltIns().getBuiltInClassByFqName(lazyAnnotationDescriptor.getFqName()).getDefaultType();
            }
            default:
                ((FragmentActivity) (Object) (ShieldSymbolDataFragment) this.source).getLifecycle().addObserver((ActivityLifecycleObserver) this.target);
                return Unit.INSTANCE;
        }
    }
}
