/*
 * Wraps one of four deferred actions as a Kotlin Function0; kind chooses the action, and first and
 * second are its operands when invoke runs. Kind 0 registers a lifecycle observer on a main
 * activity and returns Unit. Kind 1 resolves the Cloneable class's default type, kind 2 returns a
 * set of nested class names, and any other kind loads type annotations. The operands are untyped,
 * so each branch casts them; a mismatched pair fails with ClassCastException when invoked, not
 * when constructed.
 */
package app.deferred;

import com.landaza.launcher.dex.feature.main.DexMainActivity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.ReflectPrivates;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.i_2;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class DeferredAction implements Function0 {

    /**
     * Selects the branch in invoke; every value other than 0, 1 and 2 takes the annotation-loading
     * branch.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public DeferredAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((DexMainActivity) first).getLifecycle().addObserver((observers.ActivityLifecycleObserver) second);
                return Unit.INSTANCE;
            case 1:
                JvmBuiltInsCustomizer customizer = (JvmBuiltInsCustomizer) first;
                LockBasedStorageManager storageManager = (LockBasedStorageManager) second;
                // The customizer's Cloneable type, found in its settings' owner module.
                ModuleDescriptor b = ReflectPrivates.settings(customizer).getOwnerModuleDescriptor();
                // The search runs across the module's dependencies, and a new NotFoundClasses over
                // the given storage manager is passed along with it.
                return FindClassInModuleKt.findNonGenericClassAcrossDependencies(b, JvmBuiltInClassDescriptorFactory.Companion.getCLONEABLE_CLASS_ID(), new NotFoundClasses(storageManager, b)).getDefaultType();
            case 2:
                // The class scope's generated nested class names, from the synthetic parts provider.
                LazyJavaResolverContext owner = (LazyJavaResolverContext) first;
                i_2 typeParameter = (i_2) second;
                // The provider's result is copied into a Set by toSet before it is returned.
                return CollectionsKt.toSet(owner.getComponents().getSyntheticPartsProvider().getNestedClassNames(typeParameter.n, owner));
            default:
                TypeDeserializer deserializer = (TypeDeserializer) first;
                kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type proto = (kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type) second;
                // The type's annotations, loaded in the deserializer's context.
                DeserializationContext context = ReflectPrivates.context(deserializer);
                return context.getComponents().getAnnotationAndConstantLoader().loadTypeAnnotations(proto, context.getNameResolver());
        }
    }
}
