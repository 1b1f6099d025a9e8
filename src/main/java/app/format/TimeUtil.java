/*
 * Formats epoch-millisecond timestamps as text with SimpleDateFormat instances held in static
 * fields and shared by every caller. They are built without a locale or time zone, so output
 * follows the device defaults. No method propagates an exception: each returns an empty string
 * instead, and the two fixed-pattern methods log only when AppConfig.debugEnabled is set.
 */
package app.format;

import app.wallet.types.SwitchFactory;

import io.sentry.android.core.b1_2;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

import com.landaza.util.AppConfig;

public final class TimeUtil {
    @NotNull
    public static final SimpleDateFormat dateTimeFormat;
    @NotNull
    public static final SimpleDateFormat patternFormat;
    @NotNull
    public static final Lazy lazyFormat;
    private static final String TAG = "TimeUtil";

    @NotNull
    public static String formatDateTimeString(@NotNull final String pattern) {
        try {
            return TimeUtil.dateTimeFormat.format(new Date(Long.parseLong(pattern)));
        } catch (Exception ex) {
            final String string = ex.toString();
            if (AppConfig.debugEnabled) {
                b1_2.c(TAG, string);
            }
            return "";
        }
    }

    @NotNull
    public static String formatWithPattern(final long nativePtr, @NotNull final String s) {
        Object format;
        try {
            final SimpleDateFormat simpleDateFormat = TimeUtil.patternFormat;
            simpleDateFormat.applyPattern(s);
            format = simpleDateFormat.format((Object)nativePtr);
        } catch (Exception ex) {
            format = "";
        }
        return (String)format;
    }

    @NotNull
    public static String formatDateTime(final long n) {
        try {
            return TimeUtil.dateTimeFormat.format(new Date(n));
        } catch (Exception ex) {
            final String string = ex.toString();
            if (AppConfig.debugEnabled) {
                b1_2.c(TAG, string);
            }
            return "";
        }
    }

    static {
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        patternFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        lazyFormat = LazyKt.lazy(new SwitchFactory(4));
    }
}
