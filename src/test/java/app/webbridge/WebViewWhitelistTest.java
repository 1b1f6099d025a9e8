/*
 * Checks WebViewWhitelist against the host set stored in MMKV under webviewThridPartWhitelist.
 * Before the set is written the checkout URL fails; afterwards only URLs whose host equals a
 * stored entry pass.
 */
package app.webbridge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.settings2.StorageManager;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Third-party pages in the web view: only hosts of the stored whitelist pass, by exact host. */
@RunWith(RobolectricTestRunner.class)
public class WebViewWhitelistTest {
    @Test
    public void onlyStoredHostsPass() {
        assertFalse(new WebViewWhitelist().isWhitelisted("https://pay.partner.example/checkout"));

        StorageManager.getInstance().kvStore.getMmkv().putStringSet("webviewThridPartWhitelist",
                Collections.singleton("pay.partner.example"));
        // A fresh instance is made after the write so it sees the stored set.
        WebViewWhitelist whitelist = new WebViewWhitelist();

        assertTrue(whitelist.isWhitelisted("https://pay.partner.example/checkout?id=1"));
        // The host showing up in the path, or as the parent of a subdomain, doesn't count.
        assertFalse(whitelist.isWhitelisted("https://evil.example/pay.partner.example"));
        assertFalse(whitelist.isWhitelisted("https://sub.pay.partner.example/"));
        assertFalse(whitelist.isWhitelisted(""));
    }
}
