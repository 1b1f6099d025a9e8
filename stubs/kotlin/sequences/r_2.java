// Stand-in for the Kotlin standard library's sequence builders and filter (kotlin.sequences.SequencesKt)
// under the short names the code calls; they hand on to the served stdlib.
package kotlin.sequences;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class r_2 {
    private r_2() {
    }

    /** Iterator.asSequence() */
    public static <T> Sequence<T> b(Iterator<? extends T> iterator) {
        return SequencesKt.asSequence(iterator);
    }

    /** filter */
    @SuppressWarnings("unchecked")
    public static <T> Sequence<T> e(Sequence<? extends T> sequence, Function1<? super T, ?> predicate) {
        return SequencesKt.filter((Sequence<T>) sequence, item -> (Boolean) predicate.invoke(item));
    }
}
