/*
 * Checks how ZendeskUrlLocalizer.localizeUrl fills the {lang} segment of a help-centre URL from
 * the stored language and languageCountry keys. Each step changes one key and keeps the other from
 * the step before.
 */
package app.core3;

import static org.junit.Assert.assertEquals;

import app.settings2.StorageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Help-centre links open in the app's language: zh and en have pages, every other language gets en-us. */
@RunWith(RobolectricTestRunner.class)
public class ZendeskUrlLocalizerTest {
    private static final String FAQ = "https://support.example/hc/{lang}/support/faq/1";

    @Test
    public void storedLanguagePicksTheHelpCentrePage() {
        StorageManager.getInstance().kvStore.putString("language", "zh");
        assertEquals("https://support.example/hc/zh-cn/support/faq/1", ZendeskUrlLocalizer.localizeUrl(FAQ));

        // zh combined with TW does not get zh-cn; it falls back to en-us, unlike plain zh or zh
        // with CN.
        StorageManager.getInstance().kvStore.putString("languageCountry", "TW");
        assertEquals("https://support.example/hc/en-us/support/faq/1", ZendeskUrlLocalizer.localizeUrl(FAQ));

        StorageManager.getInstance().kvStore.putString("languageCountry", "CN");
        assertEquals("https://support.example/hc/zh-cn/support/faq/1", ZendeskUrlLocalizer.localizeUrl(FAQ));

        StorageManager.getInstance().kvStore.putString("language", "fr");
        // The country is cleared for fr so the CN left from the step before plays no part in the
        // result.
        StorageManager.getInstance().kvStore.putString("languageCountry", "");
        assertEquals("https://support.example/hc/en-us/support/faq/1", ZendeskUrlLocalizer.localizeUrl(FAQ));
    }
}
