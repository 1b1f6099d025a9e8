// Stand-in: reads the served kotlin-reflect's private state that the app's copies of kotlin-reflect
// lambdas (app.deferred.DeferredAction, app.deferred2.ThunkTask, app.scope.i_2) reach under R8 names
// (JvmBuiltInsCustomizer.g(), TypeDeserializer.a, the package fragment provider's .a). kotlin-reflect
// 2.2.21 keeps these private and has no getter for them, so they are read by reflection, field by field.
package kotlin.reflect.jvm.internal.impl;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;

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
