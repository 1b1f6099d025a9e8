/*
 * Maps token symbols to display symbols through a one-entry alias table looked up
 * case-insensitively, and returns the input unchanged when no alias matches.
 */
package com.landaza.dexasset.ellezo;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class TokenSymbolMapper {

    @NotNull
    public static final BigDecimal DECIMAL_TEN = BigDecimal.TEN;

    // Upper-cased symbol -> display symbol
    @NotNull
    public static final Map<String, String> SYMBOL_ALIASES;

    static {
        Pair<String, String> pair = new Pair<>("USDCE", "USDC.e");
        // singletonMap yields an immutable map, so a put on SYMBOL_ALIASES throws
        // UnsupportedOperationException.
        SYMBOL_ALIASES = Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }

    @NotNull
    public static final String normalizeSymbol(@NotNull String symbol) {
        // Locale.ROOT keeps upper-casing independent of the device locale: "usdce" becomes
        // "USDCE", matches, and "USDC.e" is returned, while "eth" has no alias and comes back as
        // "eth", not "ETH".
        String upperCase = symbol.toUpperCase(Locale.ROOT);
        String str = SYMBOL_ALIASES.get(upperCase);
        if (str != null) {
            symbol = str;
        }
        return symbol;
    }
}
