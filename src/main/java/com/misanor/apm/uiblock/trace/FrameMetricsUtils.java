/*
 * Converts FrameMetrics durations from nanoseconds to milliseconds rounded to two decimals.
 */
package com.misanor.apm.uiblock.trace;

import android.os.HandlerThread;
import android.view.FrameMetrics;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

public final class FrameMetricsUtils {
    static {
        new HashMap();
        new HandlerThread("UIBlockFrameMetricsTracer");
    }

    // Converts a nanosecond metric to milliseconds, rounded to two decimals when formatting succeeds.
    public static final float getMetricMillis(FrameMetrics frameMetrics, int i) {
        // Multiplying by 1.0E-6 turns nanoseconds into milliseconds: 16,666,667 ns becomes about
        // 16.6667 ms.
        float value = ((float) frameMetrics.getMetric(i)) * 1.0E-6f;
        try {
            Object[] objArr = {Float.valueOf(value)};
            // Locale.ENGLISH keeps '.' as the decimal point so parseFloat can read the text back;
            // about 16.6667 becomes "16.67", then 16.67f.
            return Float.parseFloat(String.format(Locale.ENGLISH, "%.2f", Arrays.copyOf(objArr, objArr.length)));
        } catch (Exception unused) {
            return value;
        }
    }

}
