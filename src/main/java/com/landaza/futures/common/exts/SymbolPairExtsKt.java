/*
 * Helpers for futures symbol data: a lenient check that text holds a positive number, and the
 * display name of a symbol, which is its pair for perpetual contracts and a formatted delivery
 * symbol otherwise.
 */
package com.landaza.futures.common.exts;

import com.landaza.data.beans.Symbol;
import com.landaza.futures.common.utils.FutureSymbolUtils;

import kotlin.text.r_2;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class SymbolPairExtsKt {
    /**
     * Empty text, zero, negatives and unparsable text give false; for example "0,0" parses as zero
     * and returns false, while "1,5" returns true.
     */
    public static boolean isPositiveNumber(String str) {
        try {
            // A decimal comma is accepted as well as a decimal point
            if (str.length() != 0 && Double.parseDouble(StringsKt.contains(str, ",", false) ? r_2.s(str, ",", ".") : str) > 0.0d) {
                return true;
            }
            return false;
        } catch (NumberFormatException unused) {
            return false;
        }
    }

    @NotNull
    public static final String symbolPairOrName(@NotNull Symbol symbol) {
        // The match ignores case, and a null pair gives an empty string.
        if ("PERPETUAL".equalsIgnoreCase(symbol.getContractType())) {
            String pair = symbol.getPair();
            return pair == null ? "" : pair;
        }
        return FutureSymbolUtils.INSTANCE.formatDeliverySymbol(symbol.getSymbol());
    }
}
