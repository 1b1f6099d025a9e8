// Stand-in for the Kotlin standard library's number parsing (kotlin.text.StringsKt, *OrNull) under the
// short name the code calls; each method hands on to the served kotlin-stdlib.
package kotlin.text;

import java.math.BigDecimal;

public final class p_2 {
    private p_2() {
    }

    /** toBigDecimalOrNull */
    public static BigDecimal e(String s) {
        return StringsKt.toBigDecimalOrNull(s);
    }

    /** toDoubleOrNull */
    public static Double g(String s) {
        return StringsKt.toDoubleOrNull(s);
    }

    /** toFloatOrNull */
    public static Float h(String s) {
        return StringsKt.toFloatOrNull(s);
    }
}
