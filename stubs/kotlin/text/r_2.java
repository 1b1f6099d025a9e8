// Stand-in for the Kotlin standard library's JVM string functions (kotlin.text.StringsKt, JVM part)
// under the short name the code calls; each method hands on to the served kotlin-stdlib.
package kotlin.text;

public final class r_2 {
    private r_2() {
    }

    /** equals(other, ignoreCase) */
    public static boolean q(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    /** replace(oldValue, newValue) */
    public static String s(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean u(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    /** endsWith(suffix, ignoreCase) */
    public static boolean p(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    /** repeat */
    public static String r(int n, CharSequence s) {
        return StringsKt.repeat(s, n);
    }

    /** decodeToString */
    public static String n(byte[] bytes) {
        return StringsKt.decodeToString(bytes);
    }
}
