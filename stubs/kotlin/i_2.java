// Stand-in for the Kotlin standard library's lazy(initializer) (kotlin.LazyKt) under the short name the
// code calls; the value is computed once, on first use, by the served stdlib's synchronized lazy.
package kotlin;

import kotlin.jvm.functions.Function0;

public final class i_2 {
    private i_2() {
    }

    public static <T> Lazy<T> b(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
