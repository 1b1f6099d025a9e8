package com.landaza.compose.components.market;

import androidx.fragment.app.FragmentActivity;

import com.landaza.data.beans.MarketItemViewData;
import com.landaza.shield.trade.ShieldSymbolDataFragment;

import constructors.AliasConstructorDescriptor;
import constructors.FunctionDescriptorBase;
import constructors.SubstitutedReceiver;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import observers.ActivityLifecycleObserver;

/**
 * Deferred supplier in which kind chooses an unrelated task. The types of source and target depend
 * on kind and are checked only on invoke.
 */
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
            // Kind 0 passes the item to a callback and returns Unit.
            case 0:
                ((Function1) this.source).invoke((MarketItemViewData) this.target);
                return Unit.INSTANCE;
            case 1: {
                // Kind 1 builds a copy of the type-alias constructor for copyConstructor. It
                // returns null when no substitutor can be made.
                AliasConstructorDescriptor descriptor = (AliasConstructorDescriptor) this.source;
                kotlin.reflect.jvm.internal.impl.descriptors.c copyConstructor = (kotlin.reflect.jvm.internal.impl.descriptors.c) this.target;
                kotlin.reflect.jvm.internal.impl.descriptors.x0_2 original;
                FunctionDescriptorBase copy = new AliasConstructorDescriptor(descriptor.storageManager, descriptor.typeAlias, copyConstructor, descriptor,
                        copyConstructor.getAnnotations(), copyConstructor.e(), (original = descriptor.typeAlias).getSource());
                AliasConstructorDescriptor.Companion.getClass();
                kotlin.reflect.jvm.internal.impl.descriptors.d_2 classDescriptor = original.j0();
                SubstitutedReceiver noReceiver = null;
                TypeSubstitutor substitutor;
                // When original.j0() is null, no substitutor is created.
                if (classDescriptor == null) {
                    substitutor = null;
                } else {
                    substitutor = TypeSubstitutor.d(original.C());
                }
                // Without a substitutor the new descriptor is discarded, so callers never get one
                // that missed initialize.
                if (substitutor == null) {
                    copy = null;
                } else {
                    kotlin.reflect.jvm.internal.impl.descriptors.q0_2 extensionReceiverParameter = copyConstructor.G();
                    // A missing extension receiver stays null instead of being substituted.
                    SubstitutedReceiver substitutedReceiver = extensionReceiverParameter != null ? extensionReceiverParameter.b(substitutor) : noReceiver;
                    // Every element of r0() is substituted in order, and the results become the
                    // value parameters.
                    Iterable receivers = copyConstructor.r0();
                    ArrayList valueParameters = new ArrayList<>(kotlin.collections.v_2.n(receivers, 10));
                    for (kotlin.reflect.jvm.internal.impl.descriptors.q0_2 parameter : (Iterable<kotlin.reflect.jvm.internal.impl.descriptors.q0_2>) receivers) {
                        valueParameters.add(parameter.b(substitutor));
                    }
                    // The copy is always FINAL and takes the type alias's visibility.
                    copy.initialize(null, substitutedReceiver, valueParameters, original.p(), descriptor.getParameterList(), descriptor.returnType,
                            Modality.FINAL, original.getVisibility());
                }
                return copy;
            }
            case 2: {
                LazyJavaResolverContext context = (LazyJavaResolverContext) this.source;
                JavaAnnotationDescriptor lazyAnnotationDescriptor = (JavaAnnotationDescriptor) this.target;
                // Kind 2 looks up the annotation's class by name among the module built-ins and
                // returns its default type.
                return context.getModule().getBuiltIns().getBuiltInClassByFqName(lazyAnnotationDescriptor.getFqName()).getDefaultType();
            }
            // Any kind other than 0, 1 or 2 lands here.
            default:
                ((FragmentActivity) (Object) (ShieldSymbolDataFragment) this.source).getLifecycle().addObserver((ActivityLifecycleObserver) this.target);
                return Unit.INSTANCE;
        }
    }
}
