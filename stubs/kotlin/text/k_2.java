// Stand-in for the Kotlin standard library's indent functions (kotlin.text.StringsKt__IndentKt) under
// the short name the code calls.
package kotlin.text;

public final class k_2 {
    private k_2() {
    }

    /** trimIndent */
    public static String b(String s) {
        return StringsKt.trimIndent(s);
    }
}
