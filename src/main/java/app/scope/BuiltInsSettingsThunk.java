package app.scope;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.ReflectPrivates;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;

/**
 * A merged Function0 of the app's kotlin-reflect copies; kind picks the body. Kind 2 is JvmBuiltIns'
 * settings for the customizer that app.deferred2.ThunkTask kind 1 builds: what the built-ins'
 * settings computation gives. No file constructs another kind; those give null.
 */
public final class BuiltInsSettingsThunk<T> implements Function0<T> {
    public final Object a;
    public final int kind;

    public BuiltInsSettingsThunk(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T invoke() {
        if (kind == 2) {
            return (T) ReflectPrivates.settings((JvmBuiltIns) a);
        }
        return null;
    }
}
