/*
 * Converts number strings to double or BigDecimal without throwing. Null, blank and placeholder
 * input map to zero, and a string containing a comma first goes through r_2.s with a dot.
 */
package app.format;

import app.bridge.PluginBridge;
import app.log.LoganLogger;

import java.math.BigDecimal;

import kotlin.Result;
import kotlin.text.r_2;
import kotlin.text.StringsKt;

public final class NumberParser {
    private static final String TAG = "NumberParser";

    /**
     * A parse failure is caught as a kotlin Result failure, and a failed result reads as null, so
     * 'abc' or '1.2.3' returns 0.0 just like empty input.
     */
    public static double parseDouble(final String n) {
        if (n == null || StringsKt.isBlank(n) || n.equals(".") || n.equals(",") || n.equals("--")) {
            return 0.0;
        }
        String value = n;
        if (StringsKt.contains(n, ",", false)) {
            value = r_2.s(n, ",", ".");
        }
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = kotlin.ResultImpls.constructor_impl(Double.parseDouble(value));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = PluginBridge.toFailure(th);
        }
        Double d = (Double) (kotlin.ResultImpls.isFailure_impl(result) ? null : result);
        return d != null ? d.doubleValue() : 0.0;
    }

    /**
     * '--' has no special case here: the BigDecimal constructor rejects it,
     * LoganLogger.logNonFatal records the exception, and the method returns a zero of scale 0.
     */
    public static BigDecimal parseBigDecimal(final String n) {
        BigDecimal bigDecimal = new BigDecimal(0);
        if (n == null || StringsKt.isBlank(n) || n.equals(".") || n.equals(",")) {
            return bigDecimal;
        }
        String str = n;
        if (StringsKt.contains(n, ",", false)) {
            str = r_2.s(n, ",", ".");
        }
        try {
            return new BigDecimal(str);
        } catch (Exception e) {
            LoganLogger.logNonFatal(TAG, e);
            return bigDecimal;
        }
    }
}
