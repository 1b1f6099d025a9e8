// Stand-in for the Kotlin standard library's string functions (kotlin.text.StringsKt) under the
// short name the code calls; each method hands on to the served kotlin-stdlib.
package kotlin.text;

import java.util.List;

public final class s_2 {
    private s_2() {
    }

    /** trim */
    public static CharSequence b0(CharSequence s) {
        return StringsKt.trim(s);
    }

    /** indexOf(string, startIndex, ignoreCase) with the default mask of the original call. */
    public static int D(CharSequence s, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** indexOf(char, startIndex, ignoreCase) with the default mask of the original call. */
    public static int C(CharSequence s, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** split(delimiters), ignoreCase and limit at their defaults. */
    public static List<String> T(CharSequence s, String[] delimiters, int mask) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    /** endsWith(char) */
    public static boolean x(CharSequence s, char c) {
        return StringsKt.endsWith(s, c, false);
    }

    /** substringBefore(delimiter) */
    public static String a0(String s, String delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    /** padEnd */
    public static String J(String s, int length, char padChar) {
        return StringsKt.padEnd(s, length, padChar);
    }

    /** replaceRange(startIndex, endIndex, replacement) */
    public static CharSequence P(CharSequence s, CharSequence replacement, int startIndex, int endIndex) {
        return StringsKt.replaceRange(s, startIndex, endIndex, replacement);
    }
}
