// Stand-in for the Kotlin standard library's array range check (kotlin.collections.ArraysKt,
// copyOfRangeToIndexCheck) under the short name the code calls.
package kotlin.collections;

public final class l_2 {
    private l_2() {
    }

    public static void a(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
}
