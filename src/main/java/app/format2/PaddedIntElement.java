/*
 * Format element holding a function from T to Integer; the constructor accepts a minimum digit
 * count only from 0 to 9 inclusive.
 */
package app.format2;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class PaddedIntElement<T> implements FormatElement<T> {
    @NotNull
    public final Function1<T, Integer> transform;

    public PaddedIntElement(@NotNull Function1 transform, int minDigits) {
        super();

        this.transform = (Function1<T, Integer>) transform;

        // Out-of-range counts throw IllegalArgumentException: -1 is reported as negative, and 10
        // as exceeding the length of an Int.
        if (minDigits < 0) {
            throw new IllegalArgumentException(androidx.core.view.e_2.m(minDigits, "The minimum number of digits (", ") is negative"));
        } else if (minDigits > 9) {
            throw new IllegalArgumentException(androidx.core.view.e_2.m(minDigits, "The minimum number of digits (", ") exceeds the length of an Int"));
        }
    }
}
