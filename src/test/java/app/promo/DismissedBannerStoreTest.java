/*
 * Checks loadDismissedBanners. With nothing stored it returns an empty set. For the stored text
 * "a1, b2,,a1 , " it returns only a1 and b2: spaces are trimmed, empty entries are dropped and the
 * repeated a1 is counted once.
 */
package app.promo;

import static org.junit.Assert.assertEquals;

import app.settings2.StorageManager;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The portfolio's dismissed banners: the ids stored comma-joined, blanks dropped, each once. */
@RunWith(RobolectricTestRunner.class)
public class DismissedBannerStoreTest {
    @Test
    public void storedIdsComeBackTrimmedAndOnce() {
        StorageManager manager = StorageManager.getInstance();
        assertEquals(new HashSet<>(), DismissedBannerStore.loadDismissedBanners(manager));
        manager.kvStore.putString("portfolio_banner_dismissed", "a1, b2,,a1 , ");
        assertEquals(new HashSet<>(Arrays.asList("a1", "b2")), DismissedBannerStore.loadDismissedBanners(manager));
    }
}
