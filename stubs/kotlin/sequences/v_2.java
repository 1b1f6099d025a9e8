// Stand-in for the Kotlin standard library's sequence operations (kotlin.sequences.SequencesKt) under the
// short names the code calls; they hand on to the served stdlib.
package kotlin.sequences;

import kotlin.jvm.functions.Function1;

public final class v_2 {
    private v_2() {
    }

    /** filter */
    @SuppressWarnings("unchecked")
    public static <T> Sequence<T> g(Sequence<? extends T> sequence, Function1<? super T, ?> predicate) {
        return SequencesKt.filter((Sequence<T>) sequence, item -> (Boolean) predicate.invoke(item));
    }
}
