/*
 * Parses numeric strings into BigDecimal and renders them as compact scaled amounts, percentages
 * or grouped decimals, and also checks a date shape. parseDecimal is the shared entry: it returns
 * null for null, blank, unparseable or zero input, so every number formatter returns null for that
 * input too. toPlainStringTrimmed prints the rounded results without trailing zeros or exponents.
 */
package com.landaza.marketdetail.tokeninfo;

import androidx.appcompat.widget.x_2;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.text.u_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TokenNumberFormatter {

    /**
     * The list runs from largest to smallest, so the loop stops at the biggest scale the value
     * reaches.
     */
    @NotNull
    public static final List<Pair<BigDecimal, String>> SCALE_SUFFIXES =
            Arrays.asList(
                    new Pair<>(new BigDecimal("1000000000000"), "T"),
                    new Pair<>(new BigDecimal("1000000000"), "B"),
                    new Pair<>(new BigDecimal("1000000"), "M"),
                    new Pair<>(new BigDecimal("1000"), "K")
            );

    public static String formatWithSuffix(
            int flags,
            String raw,
            String prefix,
            String suffix
    ) {
        // Bit 2 drops the prefix, bit 4 drops the unit suffix.
        if ((flags & 0x2) != 0) prefix = "";
        if ((flags & 0x4) != 0) suffix = "";

        BigDecimal parsed = parseDecimal(raw);
        if (parsed == null) return null;

        BigDecimal absValue = parsed.abs();
        String separator = suffix.length() > 0 ? " " + suffix : "";

        for (Pair<BigDecimal, String> entry : SCALE_SUFFIXES) {
            BigDecimal threshold = entry.component1();
            String tag = entry.component2();

            // The magnitude picks the scale, but the signed value is divided, so -2500000 becomes
            // -2.50 and is printed as -2.5 with tag M.
            if (absValue.compareTo(threshold) >= 0) {
                // Rounding happens after the scale is chosen, so 999999999 gives 1000 with tag M.
                BigDecimal normalized = parsed.divide(
                        threshold,
                        2,
                        RoundingMode.HALF_UP
                );
                String body = toPlainStringTrimmed(normalized);
                return x_2.q(prefix, body, tag, separator);
            }
        }

        // Below 1000 no tag applies, so 12.345 rounds half up to 12.35, and 5 becomes 5.00,
        // printed as 5.
        BigDecimal fallback = parsed.setScale(2, RoundingMode.HALF_UP);
        String body = toPlainStringTrimmed(fallback);
        return x_2.p(prefix, body, separator);
    }

    @Nullable
    public static String normalizeDate(@Nullable String raw) {
        if (raw == null || StringsKt.isBlank(raw)) {
            return null;
        }

        String candidate = u_2.m0(10, raw);

        Regex pattern = new Regex("^\\d{4}-\\d{2}-\\d{2}$");
        // Accepts only four, two and two digits joined by hyphens, checking the shape but not
        // whether month or day are in range.
        return pattern.matches(candidate) ? candidate : null;
    }

    public static BigDecimal parseDecimal(String input) {
        if (input == null) return null;

        String trimmed = StringsKt.trim(input).toString();
        String normalized = trimmed != null && trimmed.length() > 0 ? trimmed : null;

        if (normalized == null) return null;

        BigDecimal value = StringsKt.toBigDecimalOrNull(normalized);
        // Zero counts as missing, so both "0" and "0.00" give null.
        return (value == null || value.compareTo(BigDecimal.ZERO) == 0) ? null : value;
    }

    public static String toPlainStringTrimmed(BigDecimal value) {
        if (value.compareTo(BigDecimal.ZERO) == 0) return "0";

        BigDecimal stripped = value.signum() == 0
                ? new BigDecimal(BigInteger.ZERO, 0)
                : value.stripTrailingZeros();

        // toPlainString avoids the exponent form that stripping can produce: 1500 strips to 1.5E+3
        // but prints as 1500.
        return stripped.toPlainString();
    }

    @Nullable
    public static String formatPercent(@Nullable String raw, boolean scaleUp) {
        BigDecimal value = parseDecimal(raw);
        if (value == null) return null;

        // With scaleUp false the input is treated as a fraction, so 0.1234 becomes 12.34 before
        // the percent sign is added.
        if (!scaleUp) {
            value = value.multiply(new BigDecimal(100));
        }

        BigDecimal scaled = value.setScale(2, RoundingMode.HALF_UP);
        return app.version2.CryptoSerializer.concat(toPlainStringTrimmed(scaled), "%");
    }

    @Nullable
    public static String formatDecimal(@Nullable String raw, @NotNull String prefix) {
        BigDecimal value = parseDecimal(raw);
        if (value == null) return null;

        // Magnitudes below 1 keep up to six fraction digits and others keep two, so 0.00012345
        // prints as 0.000123 and 1234.567 prints as 1,234.57, with grouping fixed to the US
        // locale.
        int fractionDigits = value.abs().compareTo(BigDecimal.ONE) < 0 ? 6 : 2;

        NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
        nf.setMaximumFractionDigits(fractionDigits);
        nf.setMinimumFractionDigits(0);

        return app.version2.CryptoSerializer.concat(prefix, nf.format(value));
    }

    @Nullable
    public static String formatTwoDecimals(@Nullable String raw) {
        BigDecimal value = parseDecimal(raw);
        if (value == null) return null;

        // 1.005 rounds half up to 1.01, and 2.10 prints as 2.1.
        BigDecimal scaled = value.setScale(2, RoundingMode.HALF_UP);
        return toPlainStringTrimmed(scaled);
    }
}
