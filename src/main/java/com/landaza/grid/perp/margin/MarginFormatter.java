/*
 * Formats a nullable amount followed by a symbol.
 */
package com.landaza.grid.perp.margin;

public final class MarginFormatter {
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String formatWithSymbol(@org.jetbrains.annotations.NotNull
    java.lang.String symbol, @org.jetbrains.annotations.Nullable
    java.math.BigDecimal value) {
        if (value == null) {
            return "--";
        }
        // The value is rounded toward zero to two places before the space and symbol are added,
        // and the trim removes the trailing space when the symbol is empty.
        return kotlin.text.StringsKt.trim(((app.core2.PriceFormatter.formatDecimalRounded(value, 2, java.math.RoundingMode.DOWN) + " ") + symbol)).toString();
    }
}
