/*
 * Writes the language and languageCountry keys into StorageManager's kvStore and reads
 * LanguageIndex.getLanguageIndex after each write. Each step overwrites only one key, so earlier
 * values stay in effect.
 */
package app.core2;

import static org.junit.Assert.assertEquals;

import app.settings2.StorageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The share card's language: 1 English (Korean too), 2 Traditional Chinese, 3 Simplified Chinese, 0 other. */
@RunWith(RobolectricTestRunner.class)
public class LanguageIndexTest {
    @Test
    public void storedLanguageAndCountryPickTheCard() {
        StorageManager manager = StorageManager.getInstance();
        manager.kvStore.putString("language", "zh");
        assertEquals(3, LanguageIndex.INSTANCE.getLanguageIndex());
        // With language still zh, TW gives 2 and CN gives 3 again.
        manager.kvStore.putString("languageCountry", "TW");
        assertEquals(2, LanguageIndex.INSTANCE.getLanguageIndex());
        manager.kvStore.putString("languageCountry", "CN");
        assertEquals(3, LanguageIndex.INSTANCE.getLanguageIndex());
        // languageCountry is still CN here, yet ko gives 1 and ja gives 0, so the country only
        // matters for zh.
        manager.kvStore.putString("language", "ko");
        assertEquals(1, LanguageIndex.INSTANCE.getLanguageIndex());
        manager.kvStore.putString("language", "ja");
        assertEquals(0, LanguageIndex.INSTANCE.getLanguageIndex());
    }
}
