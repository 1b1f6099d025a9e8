/*
 * Formats a numeric string for display, returning null when the string does not parse as a double
 * or when formatting throws.
 */
package com.landaza.marketdetail.utils;

import java.text.NumberFormat;
import java.util.Locale;

import kotlin.ResultKt;

import kotlin.Result;
import kotlin.collections.d0_2;
import kotlin.text.StringsKt;
import kotlin.text.s_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NumberFormatUtils {
    @Nullable
    public static final String formatPlainNumber(@NotNull String s) {
        Double parseOrNull = StringsKt.toDoubleOrNull(s);
        String str = null;
        if (parseOrNull != null) {
            double doubleValue = parseOrNull.doubleValue();
            // keep as many fraction digits as the input has
            String str2 = d0_2.L(1, s_2.T(s, new String[]{"."}, 6));
            // A null part counts as zero minimum fraction digits.
            int i = str2 != null ? str2.length() : 0;
            Object result;
            try {
                Result.Companion companion = Result.Companion;
                // Locale.US fixes '.' as the decimal point and ',' for grouping on any device
                // locale; for example, with two fraction digits 1234.5 prints as "1,234.50".
                NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
                numberFormat.setMaximumIntegerDigits(Integer.MAX_VALUE);
                numberFormat.setMaximumFractionDigits(Integer.MAX_VALUE);
                // At least one integer digit makes 0.5 print as "0.5" rather than ".5".
                numberFormat.setMinimumIntegerDigits(1);
                numberFormat.setMinimumFractionDigits(i);
                result = kotlin.ResultImpls.constructor_impl(numberFormat.format(doubleValue));
            } catch (Throwable e) {
                Result.Companion companion = Result.Companion;
                result = ResultKt.createFailure(e);
            }
            // A failure result gives null, the same as unparseable input.
            if (!kotlin.ResultImpls.isFailure_impl(result)) {
                str = (String) result;
            }
        }
        return str;
    }
}
