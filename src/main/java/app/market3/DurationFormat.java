/*
 * Turns a count of seconds into a compact days, hours and minutes string.
 */
package app.market3;

import androidx.appcompat.widget.x_2;

import org.jetbrains.annotations.NotNull;

public final class DurationFormat {
    @NotNull
    public static String formatDuration(long seconds, boolean showSeconds) {
        long secondsPerMinute = 60;
        long totalMinutes = seconds / secondsPerMinute;
        String secondsPart = "";
        // Under one minute the result is "0m", or "45s" for 45 seconds when showSeconds is true
        // and the count is positive.
        if (totalMinutes <= 0) {
            if (!showSeconds || seconds <= 0) {
                return "0m";
            }
            return seconds + "s";
        }
        // The value 60 is reused here as minutes per hour. For example, 90061 seconds gives 1501
        // total minutes, which leaves 1 minute.
        long minutes = totalMinutes % secondsPerMinute;
        long hoursPerDay = 24;
        long hours = (seconds / 3600) % hoursPerDay;
        // For 90061 seconds this gives 25 whole hours, so 1 hour and 1 day. Days wrap at 365, and
        // zero parts are left empty.
        long days = ((seconds / 3600) / hoursPerDay) % 365;
        String daysPart = days > 0 ? days + "d " : "";
        String hoursPart = hours > 0 ? hours + "h " : "";
        String minutesPart = minutes > 0 ? minutes + "m" : "";
        if (showSeconds) {
            long remainingSeconds = seconds % secondsPerMinute;
            if (remainingSeconds > 0) {
                secondsPart = x_2.m(remainingSeconds, " ", "s");
            }
        }
        return x_2.q(daysPart, hoursPart, minutesPart, secondsPart);
    }
}
