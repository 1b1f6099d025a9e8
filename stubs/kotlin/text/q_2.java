// Stand-in for the Kotlin standard library's integer parsing (kotlin.text.StringsKt, *OrNull) under the
// short name the code calls; each method hands on to the served kotlin-stdlib.
package kotlin.text;

public final class q_2 {
    private q_2() {
    }

    /** toIntOrNull(radix) */
    public static Integer j(int radix, String s) {
        return StringsKt.toIntOrNull(s, radix);
    }

    /** toLongOrNull (its one caller, Kotlin, passes a nullable String) */
    public static Long k(String s) {
        return StringsKt.toLongOrNull(s);
    }
}
