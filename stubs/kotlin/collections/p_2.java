// Stand-in for the Kotlin standard library's JVM array functions (kotlin.collections.ArraysKt) under the
// short name the code calls.
package kotlin.collections;

import java.util.Arrays;

public final class p_2 {
    private p_2() {
    }

    /** fill(element) */
    public static void p(Object[] array, Object element) {
        Arrays.fill(array, element);
    }

    /** copyInto(destination, destinationOffset, startIndex, endIndex) */
    public static void h(Object[] source, int destinationOffset, Object[] destination, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
