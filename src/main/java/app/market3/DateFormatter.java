/*
 * Formats epoch-millisecond timestamps as text in the device's default time zone.
 */
package app.market3;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DateFormatter {
    @NotNull
    public static final String formatDateTime(@Nullable Long timestamp) {
        // A new SimpleDateFormat is built on each call; instances of that class are not
        // thread-safe.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm (z)");
        format.setTimeZone(TimeZone.getDefault());
        try {
            // A null timestamp throws when it is unboxed, and the catch below turns that into an
            // empty string.
            return format.format(new Date(timestamp.longValue()));
        } catch (Exception e) {
            return "";
        }
    }

    /** The time in the default zone, in the given SimpleDateFormat pattern. */
    @NotNull
    public static final String format(long timestamp, @NotNull String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(timestamp));
    }
}
