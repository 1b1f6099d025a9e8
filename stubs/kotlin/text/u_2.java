// Stand-in for the Kotlin standard library's string collection functions (kotlin.text.StringsKt___StringsKt)
// under the short name the code calls; each method hands on to the served kotlin-stdlib.
package kotlin.text;

import java.util.List;

public final class u_2 {
    private u_2() {
    }

    /** take(n) */
    public static String m0(int n, String s) {
        return StringsKt.take(s, n);
    }

    /** chunked(size) */
    public static List<String> g0(int size, CharSequence s) {
        return StringsKt.chunked(s, size);
    }
}
