// Stand-in for the Kotlin standard library's createListBuilder (kotlin.collections) under the short name
// the code calls.
package kotlin.collections;

import kotlin.collections.builders.ListBuilder;

public final class t_2 {
    private t_2() {
    }

    public static <E> ListBuilder<E> a() {
        return new ListBuilder<>(10);
    }
}
