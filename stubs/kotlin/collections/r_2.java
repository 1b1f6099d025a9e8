// Stand-in for the Kotlin standard library's array functions (kotlin.collections.ArraysKt) under the
// short name the code calls; each method hands on to the served kotlin-stdlib.
package kotlin.collections;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class r_2 {
    private r_2() {
    }

    /** filterNotNull */
    public static <T> ArrayList<T> v(T[] array) {
        ArrayList<T> result = new ArrayList<>();
        for (T item : array) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    /** contains(element) */
    public static <T> boolean r(T element, T[] array) {
        return ArraysKt.contains(array, element);
    }

    /** indexOf(element) */
    public static <T> int B(T[] array, T element) {
        return ArraysKt.indexOf(array, element);
    }

    /** getOrNull(index) */
    public static <T> T A(int index, T[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    /** joinToString(separator, transform) over bytes; a set bit of mask takes that argument's default. */
    public static String D(byte[] array, CharSequence separator, Function1<? super Byte, ? extends CharSequence> transform,
            int mask) {
        return ArraysKt.joinToString(array, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
