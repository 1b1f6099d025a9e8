/*
 * Formats numbers as strings with DecimalFormat patterns and US symbols. It keeps one formatter
 * per thread and pattern, so each call reuses the calling thread's instance. The static block
 * builds the ThreadLocalFormat holders; each pairs a pattern with a configurator, which runs once
 * when a thread first asks for its instance. The public methods fetch that instance and format. On
 * any exception they return an empty string, logging through b1_2.c only when
 * AppConfig.debugEnabled is set. The two grouped methods rewrite the pattern and rounding mode of
 * the same per-thread groupedFormat instance on every call.
 */
package app.format;

import androidx.appcompat.widget.x_2;

import io.sentry.android.core.b1_2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.r_2;
import kotlin.text.StringsKt;

import androidx.compose.animation.core.i2_2;
import androidx.compose.animation.core.j2_2;
import androidx.compose.animation.core.k2_2;
import androidx.compose.animation.core.n2;
import androidx.compose.animation.core.o2_2;
import androidx.compose.animation.core.p2_2;
import androidx.compose.animation.core.HalfUpRoundingConfigurator;

import com.landaza.util.AppConfig;

public final class NumberFormatter {
    public static final ThreadLocalFormat percentFormat;
    public static final ThreadLocalFormat wholeNumberFormat;
    public static final ThreadLocalFormat groupedFormat;

    static {
        final int i = 12;
        new ThreadLocalFormat(",##0.00", new n2(i));
        percentFormat = new ThreadLocalFormat("#.##%", new o2_2(15));
        new ThreadLocalFormat("0.00%", (Function1) new p2_2(15));
        new ThreadLocalFormat(",##0.00000000", new HalfUpRoundingConfigurator(14));
        new ThreadLocalFormat(",##0.########", new i2_2(11));
        wholeNumberFormat = new ThreadLocalFormat(",##0", (Function1) new j2_2(i));
        groupedFormat = new ThreadLocalFormat(",##0", new k2_2(10));
    }

    /**
     * Null gives an empty string, and a string without a comma comes back unchanged; only input
     * containing a comma goes through r_2.s.
     */
    public static String stripThousands(final String n) {
        return (n == null || !StringsKt.contains(n, ",", false)) ? (n == null ? "" : n) : r_2.s(n, ",", "");
    }

    /**
     * The pattern ends in %, so DecimalFormat multiplies the value by 100 before formatting; 0.25
     * becomes 25 followed by the percent sign.
     */
    public static String formatPercent(final double n) {
        try {
            return NumberFormatter.percentFormat.getFormat().format(n);
        } catch (Exception ex) {
            final String message = NumberFormatter.class.getSimpleName() + " formatWithPercent: " + n;
            final String string = ex.toString();
            if (AppConfig.debugEnabled) {
                b1_2.c(message, string);
            }
            return "";
        }
    }

    /**
     * The fraction part uses '#' placeholders, so trailing zeros are dropped: a pattern such as
     * ,##0.## prints 1234.5 as 1,234.5. The pattern and rounding mode set here stay on this
     * thread's groupedFormat instance until the next grouped call replaces them.
     */
    public static String formatGroupedOptional(final BigDecimal bigDecimal, final int n, final RoundingMode n2) {
        try {
            final DecimalFormat format = NumberFormatter.groupedFormat.getFormat();
            format.applyPattern(",##0" + (n > 0 ? "." : "") + r_2.r(n, "#"));
            format.setRoundingMode(n2);
            return format.format(bigDecimal);
        }
        catch (Exception obj) {
            final String message = x_2.p(NumberFormatter.class.getSimpleName(), " thousandsDivider: ", bigDecimal.toPlainString());
            final String string = obj.toString();
            if (AppConfig.debugEnabled) {
                b1_2.c(message, string);
            }
            return "";
        }
    }

    /**
     * The fraction part uses '0' placeholders, so every requested place is printed: ,##0.00 turns
     * 1234.5 into 1,234.50. When n is zero the pattern gets no decimal point, and the value is
     * rounded to a whole number with n2.
     */
    public static String formatGroupedDecimals(final BigDecimal bigDecimal, final int n, final RoundingMode n2) {
        try {
            final DecimalFormat format = NumberFormatter.groupedFormat.getFormat();
            format.applyPattern(",##0" + (n > 0 ? "." : "") + r_2.r(n, "0"));
            format.setRoundingMode(n2);
            return format.format(bigDecimal);
        }
        catch (Exception obj) {
            final String message = x_2.p(NumberFormatter.class.getSimpleName(), " thousandsDivider: ", bigDecimal.toPlainString());
            final String string = obj.toString();
            if (AppConfig.debugEnabled) {
                b1_2.c(message, string);
            }
            return "";
        }
    }

    /**
     * Uses wholeNumberFormat, built from the ,##0 pattern; the log message reuses the
     * thousandsDivider label of the grouped methods.
     */
    public static String formatWhole(final double n) {
        try {
            return NumberFormatter.wholeNumberFormat.getFormat().format(n);
        } catch (Exception ex) {
            final String message = NumberFormatter.class.getSimpleName() + " thousandsDivider: " + n;
            final String string = ex.toString();
            if (AppConfig.debugEnabled) {
                b1_2.c(message, string);
            }
            return "";
        }
    }


    /** Per-thread DecimalFormat built from a pattern with US symbols and a configurator. */
    public static final class ThreadLocalFormat extends ThreadLocal {
        public final String pattern;
        public final Function1<DecimalFormat, Unit> configurator;

        public ThreadLocalFormat(final String pattern, final Function1<? super DecimalFormat, Unit> s2) {
            this.pattern = pattern;
            this.configurator = (Function1<DecimalFormat, Unit>) s2;
        }

        /**
         * ThreadLocal.get calls initialValue on a thread's first access. The instance is kept for
         * that thread, so any applyPattern or setRoundingMode made through it persists for that
         * thread's later calls.
         */
        public final DecimalFormat getFormat() {
            DecimalFormat current = (DecimalFormat) this.get();
            if (current == null) {
                current = (DecimalFormat) this.initialValue();
                this.set(current);
            }
            return current;
        }

        @Override
        public final Object initialValue() {
            // Locale.US symbols make the decimal separator a dot and the grouping separator a
            // comma whatever the device locale; the configurator runs after applyPattern, so its
            // settings are not reset here.
            final DecimalFormat decimalFormat = new DecimalFormat(this.pattern, DecimalFormatSymbols.getInstance(Locale.US));
            decimalFormat.applyPattern(this.pattern);
            this.configurator.invoke(decimalFormat);
            return decimalFormat;
        }
    }
}
