/*
 * Checks the date formatter under a fixed Tokyo zone and US locale, so the result does not depend
 * on the machine that runs it.
 */
package app.market3;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Pair removal and message dates show date, minute and the device's zone. */
public class DateFormatterTest {
    private TimeZone zone;
    private Locale locale;

    @Before
    public void inTokyo() {
        // The JVM-wide defaults are saved here and put back after, since setDefault affects every
        // later test in the same JVM.
        zone = TimeZone.getDefault();
        locale = Locale.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        Locale.setDefault(Locale.US);
    }

    @After
    public void restore() {
        TimeZone.setDefault(zone);
        Locale.setDefault(locale);
    }

    /**
     * Tokyo is nine hours ahead of UTC, so 15:30 UTC shows as 00:30 on the next day, and the
     * seconds are dropped.
     */
    @Test
    public void timesReadInTheDevicesZoneAndAMissingTimeShowsNothing() {
        // 2024-03-01 15:30:45 UTC
        assertEquals("2024-03-02 00:30 (JST)", DateFormatter.formatDateTime(1709307045000L));
        // A null time gives an empty string.
        assertEquals("", DateFormatter.formatDateTime(null));
    }
}
