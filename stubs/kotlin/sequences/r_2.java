// Stand-in for the Kotlin standard library's filter (kotlin.sequences.SequencesKt) under the
// short name the code calls; it hands on to the served stdlib.
package kotlin.sequences;

import kotlin.jvm.functions.Function1;

public final class r_2 {
    private r_2() {
    }

    /** filter */
    @SuppressWarnings("unchecked")
    public static <T> Sequence<T> e(Sequence<? extends T> sequence, Function1<? super T, ?> predicate) {
        return SequencesKt.filter((Sequence<T>) sequence, item -> (Boolean) predicate.invoke(item));
    }
}
