/*
 * Checks the text of a duration given in seconds, with and without the seconds shown.
 */
package app.market3;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DurationFormatTest {
    @Test
    public void durationsReadInDaysHoursMinutes() {
        // 90061 seconds is 86400 + 3600 + 60 + 1, one of each unit.
        assertEquals("1d 1h 1m", DurationFormat.formatDuration(90061, false));
        assertEquals("1d 1h 1m 1s", DurationFormat.formatDuration(90061, true));
        assertEquals("45s", DurationFormat.formatDuration(45, true));
        // Without seconds, 45 seconds still shows as 0m.
        assertEquals("0m", DurationFormat.formatDuration(45, false));
    }
}
