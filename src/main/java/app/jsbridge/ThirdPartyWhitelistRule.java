/*
 * Matches URLs whose exact host is in the stored third-party whitelist set, returning 2002 on a
 * match and -1 otherwise. In debug mode, a stored false under jsEnableKey makes it return 2002 for
 * every URL.
 */
package app.jsbridge;

import app.settings2.StorageManager;

import app.webview.UrlMatcher;

import com.landaza.util.AppConfig;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ThirdPartyWhitelistRule extends UrlMatcher {
    @Override
    public final int match(String url) {
        // This is true unless debug mode is on and jsEnableKey is false, which is the same bypass
        // the other rules use.
        if (!AppConfig.debugEnabled || StorageManager.getInstance().kvStore.getBoolean("jsEnableKey", true)) {
            try {
                Set<String> whitelist = StorageManager.getInstance().kvStore.getStringSet("webviewThridPartWhitelist", null);
                if (whitelist == null) {
                    whitelist = new LinkedHashSet<>();
                }

                // An absent or empty set matches nothing, so the URL is not even parsed.
                if (whitelist.isEmpty()) {
                    return -1;
                }

                // Only a malformed URL is caught here and mapped to -1.
                return whitelist.contains((new URL(url)).getHost()) ? 2002 : -1;
            } catch (MalformedURLException ex) {
                ex.printStackTrace();
                return -1;
            }
        } else {
            return 2002;
        }
    }
}
