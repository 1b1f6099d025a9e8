/*
 * Writes the kLineSubIndicators string set straight into StorageManager's MMKV store and checks
 * what SubIndicatorResolver.getSubIndicators returns. No stored set gives VOL, and a stored set
 * comes back unchanged.
 */
package app.chart.subindicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.settings2.StorageManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The k-line's sub-charts: VOL until chosen, the chosen set after, and "-" (all deselected) for none. */
@RunWith(RobolectricTestRunner.class)
public class SubIndicatorResolverTest {
    @Test
    public void volByDefaultDashForNone() {
        StorageManager manager = StorageManager.getInstance();
        // Relies on the key being absent when the test starts, since it runs before any write.
        assertEquals(Collections.singleton("VOL"), SubIndicatorResolver.getSubIndicators(manager));

        manager.kvStore.getMmkv().putStringSet("kLineSubIndicators", new HashSet<>(Arrays.asList("MACD", "RSI")));
        assertEquals(new HashSet<>(Arrays.asList("MACD", "RSI")), SubIndicatorResolver.getSubIndicators(manager));

        // The marker is stored as a one-element set and comes back as an empty set, not as a set
        // holding "-".
        manager.kvStore.getMmkv().putStringSet("kLineSubIndicators", Collections.singleton("-"));
        assertTrue(SubIndicatorResolver.getSubIndicators(manager).isEmpty());
    }
}
