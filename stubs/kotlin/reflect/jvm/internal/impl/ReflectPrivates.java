// Stand-in: reads the served kotlin-reflect's private state that the app's copies of kotlin-reflect
// lambdas (app.deferred.DeferredAction, app.deferred2.ThunkTask, app.scope.BuiltInsSettingsThunk, MarketDelegateSupplier) reach under R8 names
// (JvmBuiltInsCustomizer.g(), TypeDeserializer.a, the package fragment provider's .a, a type-alias constructor's
// storage manager and private constructor). kotlin-reflect
// 2.2.21 keeps these private and has no getter for them, so they are read by reflection, field by field.
package kotlin.reflect.jvm.internal.impl;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public final class ReflectPrivates {
    private ReflectPrivates() {
    }

    /** The customizer's settings (its private lazy {@code settings}). */
    public static JvmBuiltIns.Settings settings(JvmBuiltInsCustomizer customizer) {
        return (JvmBuiltIns.Settings) ((NotNullLazyValue<?>) read(customizer, "settings$delegate")).invoke();
    }

    /** What the built-ins' settings computation gives, failing as JvmBuiltIns does when it was never set. */
    public static JvmBuiltIns.Settings settings(JvmBuiltIns builtIns) {
        Function0<?> computation = (Function0<?>) read(builtIns, "settingsComputation");
        if (computation == null) {
            throw new AssertionError("JvmBuiltins instance has not been initialized properly");
        }
        return (JvmBuiltIns.Settings) computation.invoke();
    }

    /** The deserialization context a type deserializer works in. */
    public static DeserializationContext context(TypeDeserializer deserializer) {
        return (DeserializationContext) read(deserializer, "c");
    }

    /** The resolver context a Java package fragment provider builds its fragments in. */
    public static LazyJavaResolverContext context(LazyJavaPackageFragmentProvider provider) {
        return (LazyJavaResolverContext) read(provider, "c");
    }

    /** The storage manager a type-alias constructor builds its lazy values in. */
    public static StorageManager storageManager(TypeAliasConstructorDescriptorImpl descriptor) {
        return (StorageManager) read(descriptor, "storageManager");
    }

    /** A new type-alias constructor through its private constructor (the one its own lazy copy uses). */
    public static TypeAliasConstructorDescriptorImpl typeAliasConstructor(StorageManager storageManager,
            TypeAliasDescriptor typeAlias, ClassConstructorDescriptor underlying, TypeAliasConstructorDescriptor original,
            Annotations annotations, CallableMemberDescriptor.Kind kind, SourceElement source) {
        try {
            Constructor<TypeAliasConstructorDescriptorImpl> constructor = TypeAliasConstructorDescriptorImpl.class.getDeclaredConstructor(
                    StorageManager.class, TypeAliasDescriptor.class, ClassConstructorDescriptor.class,
                    TypeAliasConstructorDescriptor.class, Annotations.class, CallableMemberDescriptor.Kind.class, SourceElement.class);
            constructor.setAccessible(true);
            return constructor.newInstance(storageManager, typeAlias, underlying, original, annotations, kind, source);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(TypeAliasConstructorDescriptorImpl.class.getName(), e);
        }
    }

    private static Object read(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getClass().getName() + "." + name, e);
        }
    }
}
