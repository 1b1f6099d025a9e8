// Stand-in for the Kotlin standard library's JVM string functions (kotlin.text.StringsKt, JVM part)
// under the short name the code calls; each method hands on to the served kotlin-stdlib.
package kotlin.text;

public final class r_2 {
    private r_2() {
    }

    /** replace(oldValue, newValue) */
    public static String s(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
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
