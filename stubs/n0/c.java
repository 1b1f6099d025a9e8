// Stand-in for Compose's rememberSaveable (runtime-saveable's RememberSaveableKt) under its R8 name: the composition
// runs once and saves no instance state, so it remembers as remember does and hands the saver on unused.
package n0;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class c {
    private c() {
    }

    /** rememberSaveable(inputs, saver, init). */
    public static Object c(Object[] inputs, Object saver, Function0<?> init, Composer composer, int changed) {
        Object value = composer.w();
        if (value == Composer.Companion.getEmpty()) {
            value = init.invoke();
            composer.p(value);
        }
        return value;
    }

    /** rememberSaveable(inputs, saver, key, init) with the key left to its default. */
    public static Object d(Object[] inputs, Object saver, Function0<?> init, Composer composer, int changed, int defaults) {
        return c(inputs, saver, init, composer, changed);
    }
}
